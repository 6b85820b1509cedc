// Stands in for SmartRefreshLayout 1.x's ScrollBoundaryDeciderAdapter: refresh only when the content is at its top.
package com.scwang.smartrefresh.layout.impl;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

public class ScrollBoundaryDeciderAdapter implements ScrollBoundaryDecider {
    /** Where the current touch went down, in the refresh layout's coordinates. */
    public PointF mActionEvent = new PointF();

    @Override
    public boolean canRefresh(View content) {
        return !content.canScrollVertically(-1);
    }
}
