// Stands in for SmartRefreshLayout 1.x's ScrollBoundaryDeciderAdapter: refresh only when the content is at its top.
package com.scwang.smartrefresh.layout.impl;

import android.view.View;

import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

public class ScrollBoundaryDeciderAdapter implements ScrollBoundaryDecider {
    @Override
    public boolean canRefresh(View content) {
        return !content.canScrollVertically(-1);
    }
}
