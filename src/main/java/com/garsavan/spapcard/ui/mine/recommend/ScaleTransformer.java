/*
 * Scales each ViewPager page according to its offset from the centre, from full size at the centre
 * down to 0.85 one page away or further.
 */
package com.garsavan.spapcard.ui.mine.recommend;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScaleTransformer implements ViewPager.PageTransformer {
    /**
     * Scale a page reaches at one page's distance or beyond.
     */
    public static final float MIN_SCALE = 0.85f;
    public static final float MAX_SCALE = 1f;

    @Override
    public void transformPage(View page, float position) {
        //先设置范围：-1<=position<=1 这是viewpager中item默认左右偏移的位置 中间是0
        if (position < -1) {
            //[-Infinity,-1)
            position = -1;
        } else if (position > 1) {
            //(1,+Infinity]
            position = 1;
        }

        // Example: position −0.4 gives 0.6, times 0.15 is 0.09, plus 0.85 gives 0.94; position 2
        // clamps to 1 and gives 0.85.
        float scaleFactor = MAX_SCALE;

        //离中间越近，系数越接近1
        if (position < 0) {
            //[-1,0)
            scaleFactor = position + 1f;//[0,1)
        } else {
            //[0,1]
            scaleFactor = 1f - position;//[0,1]
        }

        //0到0.15的范围
        float range = MAX_SCALE - MIN_SCALE;
        //得到相对于最小宽度0.85的缩放，为0到0.15
        scaleFactor = scaleFactor * range;
        //返回为 0.85到1的缩放
        scaleFactor = MIN_SCALE + scaleFactor;

        // The same factor on both axes keeps the page's aspect ratio.
        page.setScaleY(scaleFactor);
        page.setScaleX(scaleFactor);
    }
}
