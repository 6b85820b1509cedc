/*
 * Date helpers that format epoch millis with a pattern and compute day boundaries through Calendar
 * in the default time zone.
 */
package com.garsavan.spapcard.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String dateToString(long millis, String pattern) {
        // A new SimpleDateFormat is created on each call, because that class is not thread-safe to
        // share.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 当天最后一毫秒
     */
    public static long getCurDayLastTime(long millis) {
        // Keeps the calendar date of millis and sets the time to 23:59:59.999 local, so any moment
        // of a day maps to the end of that day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static long getCurDayLastTime() {
        return getCurDayLastTime(System.currentTimeMillis());
    }

    /**
     * days 天前（负数）那天的零点
     */
    public static long getOldDate2(int days) {
        Calendar calendar = Calendar.getInstance();
        // days is added to today first, so -7 gives midnight seven days ago and 0 gives today's
        // midnight.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
