/*
 * Reads the navigation bar height from the framework dimension resource and sets a window's alpha
 * to dim it behind popups.
 */
package com.garsavan.spapcard.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.view.WindowManager;

public class ScreenUtil {

    public static int getNavBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource does not exist, which gives a height of 0.
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }

    /**
     * 设置窗口透明度（弹窗时变暗背景）
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // The attributes must be set back on the window for the new alpha to apply; 1f restores
        // full opacity.
        activity.getWindow().setAttributes(lp);
    }
}
