package com.garsavan.spapcard.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Scales the current page up to DEFEAT_MAX_SCALE and the pages beside it down to DEFEAT_MIN_SCALE.
 */
public class ScalePageTransformer implements ViewPager.PageTransformer {
    public static final float DEFEAT_MIN_SCALE = 0.85f;
    public static final float DEFEAT_MAX_SCALE = 1.15f;

    @Override
    public void transformPage(View page, float position) {
        position = Math.max(-1f, Math.min(1f, position));
        float scale = DEFEAT_MIN_SCALE + (1 - Math.abs(position)) * (DEFEAT_MAX_SCALE - DEFEAT_MIN_SCALE);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
