/*
 * Grid list that installs its own vertical GridLayoutManager and, once a positive column width is
 * set, recomputes the span count on every measure from the measured width.
 */
package com.garsavan.spapcard.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @功能描述：自动根据宽度填充item
 */

public class MoreRecycler extends RecyclerView {

    /**
     * Created by init from every constructor, so onMeasure can rely on it being non-null.
     */
    private GridLayoutManager manager;
    // 根据列宽设置每行个数
    private int mColumnWidth = -1;

    public MoreRecycler(Context context) {
        super(context);
        init(context);
    }

    public MoreRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MoreRecycler(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        manager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        setLayoutManager(manager);
    }

    // 设置每列的宽度
    public void setColumnWidth(int mColumnWidth) {
        // Only stores the width; it takes effect on the next measure pass, since no layout is
        // requested here.
        this.mColumnWidth = mColumnWidth;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (mColumnWidth > 0) {
            // Width 1080 with column width 300 gives 3 spans; width 200 gives 0, raised to 1. When
            // the width is -1 or not positive, the count is left as it was, which is 1 from init.
            int spanCount = Math.max(1, getMeasuredWidth() / mColumnWidth);
            manager.setSpanCount(spanCount);
        }
    }
}
