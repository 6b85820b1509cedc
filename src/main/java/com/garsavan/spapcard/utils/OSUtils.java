/*
 * Maps the device manufacturer, lowercased, to a ROM family label, with ANDROID for a null or
 * unlisted maker.
 */
package com.garsavan.spapcard.utils;

import android.os.Build;

import java.util.Locale;

public class OSUtils {

    /**
     * 按厂商判断的系统 ROM 名称
     */
    public static String getRomName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (manufacturer) {
            case "xiaomi":
            case "redmi":
                return "MIUI";
            case "huawei":
            case "honor":
                return "EMUI";
            case "meizu":
                return "FLYME";
            case "oppo":
            case "realme":
            case "oneplus":
                return "COLOROS";
            case "vivo":
                return "FUNTOUCH";
            case "samsung":
                return "ONEUI";
            default:
                return "ANDROID";
        }
    }
}
