/*
 * Vertical stack of cards produced by a StackAdapter, laid out by position instead of flow.
 * mSelectPosition stores the state: -1 means collapsed, otherwise it is the index of the expanded
 * card. A click toggles that index, tells every holder whether it is expanded, and requests
 * layout. onLayout then either fans the cards from the top or puts the selected card at the top
 * with the rest piled below. refreshViews rebuilds everything from the adapter and resets the
 * stack to collapsed.
 */
package com.garsavan.spapcard.widget.cardstack;

import android.content.Context;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Cards laid over each other from the top, each showing only its head except the last, which is
 * shown whole. A tap on a card expands it: it moves to the top, shown whole, and the others pile
 * up at the bottom. A second tap collapses the stack again.
 */
public class CardStackView extends ViewGroup {
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private StackAdapter mAdapter;
    private ItemExpendListener mItemExpendListener;
    /**
     * Child index of the expanded card, or -1 when the stack is collapsed.
     */
    private int mSelectPosition = -1;
    private int mAnimationType;

    public interface ItemExpendListener {
        void onItemExpend(boolean expend);
    }

    public abstract static class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void onItemExpand(boolean expanded);

        /**
         * The collapse paths call this variant, so a holder can style each card by its index. The
         * expand path calls the one-argument variant.
         */
        public void onItemExpand(boolean expanded, int position) {
            onItemExpand(expanded);
        }
    }

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(StackAdapter adapter) {
        mAdapter = adapter;
        // The adapter keeps this view so that its notifyDataSetChanged can call refreshViews.
        adapter.attach(this);
        refreshViews();
    }

    public void setItemExpendListener(ItemExpendListener listener) {
        mItemExpendListener = listener;
    }

    /**
     * 0 moves cards at once; any other type animates them to their new places.
     */
    public void setAnimationType(int type) {
        mAnimationType = type;
    }

    @SuppressWarnings("unchecked")
    void refreshViews() {
        // Every view is recreated and the selection cleared, so an expanded card collapses after
        // any data change.
        removeAllViews();
        mHolders.clear();
        mSelectPosition = -1;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ViewHolder holder = mAdapter.onCreateView(this, 0);
            // Reads the adapter's list directly, which this package can access.
            mAdapter.bindView(mAdapter.mData.get(i), i, holder);
            final int position = i;
            // The position is captured when the view is built, so it stays valid only until the
            // next refresh.
            holder.itemView.setOnClickListener(v -> onItemClick(position));
            mHolders.add(holder);
            addView(holder.itemView);
            holder.onItemExpand(false, i);
        }
    }

    private void onItemClick(int position) {
        if (mAnimationType != 0) {
            // Must run before the state changes and requestLayout, so the transition records the
            // old positions and animates to the new ones.
            TransitionManager.beginDelayedTransition(this);
        }
        // Toggles. With nothing open, tapping card 2 selects 2; tapping 2 again gives -1; tapping
        // 1 while 2 is open switches straight to 1.
        mSelectPosition = mSelectPosition == position ? -1 : position;
        boolean expend = mSelectPosition != -1;
        for (int i = 0; i < mHolders.size(); i++) {
            if (expend) {
                mHolders.get(i).onItemExpand(i == mSelectPosition);
            } else {
                mHolders.get(i).onItemExpand(false, i);
            }
        }
        requestLayout();
        if (mItemExpendListener != null) {
            mItemExpendListener.onItemExpend(expend);
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Every card gets the full inner width. A fixed height in its layout params is honoured;
        // any other value lets the card take its natural height.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int heightSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, heightSpec);
        }
        // Takes the size offered by both specs whatever their mode, so a wrap_content height fills
        // the space the parent offers.
        setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (mSelectPosition == -1) {
            int height = getHeight() - getPaddingTop() - getPaddingBottom();
            // Each card shows at most 60dp of its head, less when the stack would not fit.
            int last = getChildAt(count - 1).getMeasuredHeight();
            // For example, at density 2 with an inner height of 1000 px, a 400 px last card and
            // four cards: (1000 - 400) / 3 = 200, capped at 120, giving tops of 0, 120, 240 and
            // 360. When the cards exceed the height, the gap floors at 0 and all cards stack at
            // the top.
            int gap = count > 1 ? Math.max(0, Math.min(dp(60), (height - last) / (count - 1))) : 0;
            for (int i = 0; i < count; i++) {
                layoutChild(getChildAt(i), left, top + i * gap);
            }
        } else {
            View selected = getChildAt(mSelectPosition);
            layoutChild(selected, left, top);
            int pileGap = dp(8);
            // The pile starts 16dp below the expanded card, and each remaining card sits 8dp lower
            // than the one before it, in child order.
            int y = top + selected.getMeasuredHeight() + dp(16);
            for (int i = 0; i < count; i++) {
                if (i != mSelectPosition) {
                    layoutChild(getChildAt(i), left, y);
                    y += pileGap;
                }
            }
        }
    }

    private void layoutChild(View child, int left, int top) {
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }
}
