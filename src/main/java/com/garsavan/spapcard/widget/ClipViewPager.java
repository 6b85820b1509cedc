/*
 * Lets a tap on a partly visible neighbouring page of a scaled ViewPager switch to that page. On
 * each finger lift, dispatchTouchEvent hit-tests the children in screen coordinates. Each child's
 * box is adjusted by the ScalePageTransformer scale factors depending on whether the child lies
 * before, at or after the current page. The page that was hit is selected, and normal dispatch
 * then continues.
 */
package com.garsavan.spapcard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ClipViewPager extends ViewPager {

    public ClipViewPager(Context context) {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View view = viewOfClickOnScreen(ev);
            if (view != null) {
                // Every child's tag must hold its page position as an Integer, or this cast fails.
                int pos = (int) view.getTag();
                if (getCurrentItem() != pos) {
                    setCurrentItem(pos);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private View viewOfClickOnScreen(MotionEvent ev) {
        int childCount = ClipViewPager.this.getChildCount();
        int current = ClipViewPager.this.getCurrentItem();
        for (int i = 0; i < childCount; i++) {
            View child = ClipViewPager.this.getChildAt(i);
            int position = (int) child.getTag();
            int[] location = new int[2];
            child.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = location[0] + child.getWidth();
            int bottom = location[1] + child.getHeight();
            // For earlier pages, both edges move left by half the width lost at the minimum scale
            // plus half the width lost at the maximum scale. For the current page, the left edge
            // moves right by the full maximum-scale loss. For later pages, both edges move left by
            // half of that loss.
            if (position < current) {
                right -= child.getWidth() * (1.0f - ScalePageTransformer.DEFEAT_MIN_SCALE) * 0.5 +
                        child.getWidth() * Math.abs((1 - ScalePageTransformer.DEFEAT_MAX_SCALE)) * 0.5;
                left -= child.getWidth() * (1.0f - ScalePageTransformer.DEFEAT_MIN_SCALE) * 0.5 +
                        child.getWidth() * Math.abs((1 - ScalePageTransformer.DEFEAT_MAX_SCALE)) * 0.5;

            } else if (position == current) {
                left += child.getWidth() * (Math.abs(1 - ScalePageTransformer.DEFEAT_MAX_SCALE));
            } else if (position > current) {
                right -= child.getWidth() * Math.abs((1 - ScalePageTransformer.DEFEAT_MAX_SCALE)) * 0.5;
                left -= child.getWidth() * Math.abs((1 - ScalePageTransformer.DEFEAT_MAX_SCALE)) * 0.5;
            }
            // Bounds are exclusive, and the first child whose box contains the point is returned.
            if (ev.getRawX() > left && ev.getRawX() < right && ev.getRawY()
                    > top && ev.getRawY() < bottom) {
                return child;
            }
        }
        return null;

    }
}
