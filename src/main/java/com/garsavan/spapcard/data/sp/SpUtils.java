/*
 * Stores and reads typed key-value pairs in Android SharedPreferences. Each call picks its file
 * from the current user id in UserSP. Every putValue overload opens a fresh editor, writes one key
 * and calls apply(), so the in-memory value updates at once and the disk write runs in the
 * background. The getValue overloads return the given default when the key is absent.
 */
package com.garsavan.spapcard.data.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsavan.spapcard.application.SpapApplication;

/**
 * Description： sp工具类
 */

public class SpUtils {
    /**
     * Captured once when the class loads, so SpapApplication must already be initialised before
     * any method here runs.
     */
    private static Context context = SpapApplication.getInstance();

    /**
     * The overload is chosen by the static type of value. Reading a key through a different type
     * than it was written with, such as int then long, throws ClassCastException, which is why
     * callers pass 0L for long defaults.
     */
    public static void putValue(String key, int value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putValue(String key, boolean value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putValue(String key, String value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(key, value);
        editor.apply();
    }

    public static void putValue(String key, float value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static void putValue(String key, long value) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, value);
        editor.apply();
    }

    public static int getValue(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    public static boolean getValue(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    public static String getValue(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public static float getValue(String key, float defValue) {
        return getSharedPreferences().getFloat(key, defValue);
    }

    public static long getValue(String key, long defValue) {
        return getSharedPreferences().getLong(key, defValue);
    }

    private static SharedPreferences.Editor getEditor() {
        return getSharedPreferences().edit();
    }

    private static SharedPreferences getSharedPreferences() {
        /**
         * 数据保存以用户id为区分  保存文件名：(spap_card)+(用户id)
         */
        String spapCard = "spap_card";
        // The id is read again on every call, so once the user id changes, later calls reach a
        // different file; id 42 gives "spap_card42".
        String userId = "" + UserSP.getInstance().getUserID();
        String fileName = spapCard + userId;
        return context.getSharedPreferences(fileName, Context.MODE_MULTI_PROCESS);
    }
}
