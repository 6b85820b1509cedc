// Stands in for SmartRefreshLayout 1.x's ScrollBoundaryDecider: whether a pull may start a refresh.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface ScrollBoundaryDecider {
    boolean canRefresh(View content);
}
