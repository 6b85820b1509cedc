/*
 * Reads device and OS details from the Build constants, and reads ANDROID_ID from Settings.Secure.
 */
package com.garsavan.spapcard.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtil {

    /**
     * 系统版本，如 10
     */
    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getBuildLevel() {
        // API level as an integer, for example 29, which suits numeric comparison better than the
        // release string.
        return Build.VERSION.SDK_INT;
    }

    public static String getPhoneManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getDeviceId(Context context) {
        // Needs a Context only for its ContentResolver.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
