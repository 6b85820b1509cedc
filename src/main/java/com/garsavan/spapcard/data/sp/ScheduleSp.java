package com.garsavan.spapcard.data.sp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * desc   : 配置信息存储
 */
public class ScheduleSp {

    /**
     * 保存int类型
     * @param key 保存字段
     * @param value 保存值
     */
    public static void putValue(Context context, String spName, String key, int value){
        // Each putValue opens the named file and commits asynchronously with apply. A key can be
        // read back only with the getValue of the same type.
        SharedPreferences.Editor editor = getEditor(context, spName);
        editor.putInt(key, value);
        editor.apply();
    }
    /**
     * 保存boolean类型
     * @param key 保存字段
     * @param value 保存值
     */
    public static void putValue(Context context, String spName, String key, boolean value){
        SharedPreferences.Editor editor = getEditor(context, spName);
        editor.putBoolean(key, value);
        editor.apply();
    }
    /**
     * 保存String类型
     * @param key 保存字段
     * @param value 保存值
     */
    public static void putValue(Context context, String spName, String key, String value){
        SharedPreferences.Editor editor = getEditor(context, spName);
        editor.putString(key, value);
        editor.apply();
    }
    /**
     * 保存float类型
     * @param key 保存字段
     * @param value 保存值
     */
    public static void putValue(Context context, String spName, String key, float value){
        SharedPreferences.Editor editor = getEditor(context, spName);
        editor.putFloat(key, value);
        editor.apply();
    }
    /**
     * 保存long类型
     * @param key 保存字段
     * @param value 保存值
     */
    public static void putValue(Context context, String spName, String key, long value){
        SharedPreferences.Editor editor = getEditor(context, spName);
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 获取int类型
     * @param key 保存字段
     */
    public static int getValue(Context context, String spName, String key, int defValue){
        // Reading a key stored under another type throws ClassCastException. defValue is returned
        // only when the key is absent.
        SharedPreferences sharedPreferences = getSharedPreferences(context, spName);
        return sharedPreferences.getInt(key, defValue);
    }
    /**
     * 获取boolean类型
     * @param key 保存字段
     */
    public static boolean getValue(Context context, String spName, String key, boolean defValue){
        SharedPreferences sharedPreferences = getSharedPreferences(context, spName);
        return sharedPreferences.getBoolean(key, defValue);
    }
    /**
     * 获取String类型
     * @param key 保存字段
     */
    public static String getValue(Context context, String spName, String key, String defValue){
        SharedPreferences sharedPreferences = getSharedPreferences(context, spName);
        return sharedPreferences.getString(key, defValue);
    }
    /**
     * 获取float类型
     * @param key 保存字段
     */
    public static float getValue(Context context, String spName, String key, float defValue){
        SharedPreferences sharedPreferences = getSharedPreferences(context, spName);
        return sharedPreferences.getFloat(key, defValue);
    }
    /**
     * 获取long类型
     * @param key 保存字段
     */
    public static long getValue(Context context, String spName, String key, long defValue){
        SharedPreferences sharedPreferences = getSharedPreferences(context, spName);
        return sharedPreferences.getLong(key, defValue);
    }

    /**
     * 获取SharedPreferences.Editor对象
     * @param context 上下文
     * @param spName 文件名
     */
    private static SharedPreferences.Editor getEditor(Context context, String spName) {
        // A fresh editor is made for each call, so separate puts are committed separately.
        SharedPreferences sp = getSharedPreferences(context, spName);
        return sp.edit();
    }
    /**
     * 获取SharedPreferences.
     * @param context 上下文
     * @param spName 文件名
     */
    private static SharedPreferences getSharedPreferences(Context context, String spName) {
        // spName selects the file, and every call opens it with MODE_MULTI_PROCESS.
        return context.getSharedPreferences(spName, Context.MODE_MULTI_PROCESS);
    }
}
