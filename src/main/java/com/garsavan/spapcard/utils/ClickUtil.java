/*
 * Throttles repeated clicks using static state shared by the whole process. isValidClick keeps the
 * last accepted time for each view id, while isDoubleClick keeps a single timestamp for all
 * callers.
 */
package com.garsavan.spapcard.utils;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 多次点击工具类
 */
public class ClickUtil {
    private final static Map<Integer, Long> timeMap = new LinkedHashMap<>();
    private static final int DEFAULT_SPACE_TIME = 500;
    // 高效防重复点击
    private static long doubleClickTime = 0;

    private ClickUtil() {
    }

    /**
     * 是否是有效的点击, 默认间隔
     */
    public static boolean isValidClick(View v) {
        return isValidClick(v, DEFAULT_SPACE_TIME);
    }

    /**
     * 是否是有效的点击, 自定义间隔
     */
    public static boolean isValidClick(View v, long spaceTime) {
        long time = 0;
        // Views with the same id share one entry; an id not seen before starts at 0, so its first
        // click passes.
        if (timeMap.containsKey(v.getId())) {
            time = timeMap.get(v.getId());
        }
        long now = System.currentTimeMillis();
        // A rejected click does not update the stored time. With 500 ms, clicks at 1000, 1300 and
        // 1600 are accepted, rejected and accepted, since 1600 is 600 ms after the accepted click
        // at 1000.
        if (now - time > spaceTime) {
            timeMap.put(v.getId(), now);
            return true;
        }
        return false;
    }

    /**
     * 清除点击时间
     */
    public static void clear() {
        timeMap.clear();
    }

    /**
     * 判断是否为快速双击事件
     */
    public static boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        // Only calls that pass are recorded, so during a fast burst the gap is measured from the
        // last call that passed.
        if (time - doubleClickTime < 500) {
            return true;
        }
        doubleClickTime = time;
        return false;
    }
}
