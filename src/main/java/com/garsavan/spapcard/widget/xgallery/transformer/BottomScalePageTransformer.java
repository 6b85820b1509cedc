/*
 * Scales each gallery page linearly with its distance from the center: 1.15 at position 0 and 0.85
 * at one slot or farther, pivoting at mid-width and height / 1.6.
 */
package com.garsavan.spapcard.widget.xgallery.transformer;

import android.os.Build;
import android.view.View;

/**
 * desc:界面放大缩小的效果
 */

public class BottomScalePageTransformer extends BasePageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MAX_SCALE = 1.15f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { //向左移动超过一屏
            position = -1;
        } else if (position > 1) { //向右移动超过一屏
            position = 1;
        }

        float tempScale = position < 0 ? 1 + position : 1 - position;
        float slope = (MAX_SCALE - MIN_SCALE);
        // Example: position -0.5 gives tempScale 0.5 and scale 0.85 + 0.5 × 0.3 = 1.0.
        float scaleValue = MIN_SCALE + tempScale * slope;
        float horizontalValue = page.getWidth() / 2.0f;
        float verticalValue = page.getHeight() / 1.6f;

        page.setPivotX(horizontalValue);
        page.setPivotY(verticalValue);
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);

        //兼容性
        if (Build.VERSION.SDK_INT < 19) {
            page.getParent().requestLayout();
        }
    }
}
