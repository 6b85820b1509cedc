/*
 * Sets spacing around the items of a grid RecyclerView so that outer edges and the gaps between
 * cards match. For each item it reads the span index and span size from the item's layout params
 * and the row or column group from the span-size lookup, then fills the offset rectangle. Along
 * the scroll axis only the first group gets a leading gap, while every item gets a trailing one.
 * Across the axis the gap is split between neighbours, and full-span items take the whole margin
 * on both sides.
 */
package com.garsavan.spapcard.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CardDividerItem extends RecyclerView.ItemDecoration {
    private int leftRight;
    private int topBottom;

    public CardDividerItem(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The parent must use a GridLayoutManager and its items must carry
        // GridLayoutManager.LayoutParams, otherwise these casts throw.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = parent.getChildAdapterPosition(view);
        int spanCount = gridLayoutManager.getSpanCount();
        if (gridLayoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0)
                outRect.top = topBottom;
            outRect.bottom = topBottom;
            if (layoutParams.getSpanSize() == spanCount) {
                outRect.left = leftRight;
                outRect.right = leftRight;
            } else {
                // With 3 spans and leftRight 30, spans 0, 1 and 2 get left 30, 20, 10 and right
                // 10, 20, 30, so both outer edges stay 30 and each inner gap sums to 30.
                outRect.left = (int) ((spanCount - layoutParams.getSpanIndex()) / ((float) spanCount) * leftRight);
                outRect.right = (int) ((float) leftRight * (spanCount + 1) / ((float) spanCount) - outRect.left);
            }
        } else {
            if (gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0)
                outRect.left = leftRight;
            outRect.right = leftRight;
            if (layoutParams.getSpanSize() == spanCount) {
                outRect.top = topBottom;
                outRect.bottom = topBottom;
            } else {
                outRect.top = (int) ((spanCount - layoutParams.getSpanIndex()) / ((float) spanCount) * topBottom);
                outRect.bottom = (int) ((float) topBottom * (spanCount + 1) / ((float) spanCount) - outRect.top);
            }
        }
    }
}
