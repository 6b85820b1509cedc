/*
 * Wraps android.util.Log with a default tag and a step timer. Debug and info output goes out only
 * when the app is debuggable, or when no application context exists yet. Warnings and errors are
 * always written. addRecord keeps the last record per tag in a shared map and logs the time
 * elapsed since it.
 */
package com.garsavan.spapcard.utils.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.garsavan.spapcard.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志；debug 包才输出 d/i 级别
 */
public class LogUtil {
    private static final String TAG = "spapcard";
    private static final Map<String, RecordTime> RECORDS = new HashMap<>();

    /**
     * True when BaseApplication has no context yet, so logging made before the context is
     * available is not dropped.
     */
    public static boolean isLoggable() {
        Context context = BaseApplication.getContext();
        return context == null || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isLoggable()) {
            // String.valueOf turns a null message into the text "null" rather than failing.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isLoggable()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(Throwable tr) {
        e(TAG, "", tr);
    }

    public static void e(String msg, Throwable tr) {
        e(TAG, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }

    /**
     * 记录一步耗时：打印与同一 tag 上一条记录的间隔
     */
    public static synchronized void addRecord(String tag, String msg) {
        RecordTime record = new RecordTime();
        record.message = msg;
        record.time = System.currentTimeMillis();
        // put returns the record it replaced, or null on the first call for this tag. For example,
        // a record at 1000 ms followed by one at 1250 ms logs "+250ms since" the first message.
        // Records are stored even in release builds, but d prints nothing there.
        RecordTime last = RECORDS.put(tag, record);
        d(tag, msg + (last == null ? "" : " +" + (record.time - last.time) + "ms since " + last.message));
    }
}
