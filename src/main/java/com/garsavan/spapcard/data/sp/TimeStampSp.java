/*
 * Reads and writes per-user sync timestamps and one int flag through SpUtils, so each value lands
 * in the current user's preferences file. Each setter and getter pair shares one literal key, and
 * every getter returns 0 when nothing has been stored yet.
 */
package com.garsavan.spapcard.data.sp;

/**
 * Description：存放用户的时间戳信息
 */
public class TimeStampSp {

    //卡包相关
    public static void saveCardSummaryTime(long time) {
        // Stored through the long overload; reading this key through an int overload would fail
        // with ClassCastException.
        SpUtils.putValue("cardSummaryTime", time);
    }

    public static long getCardSummaryTime() {
        return SpUtils.getValue("cardSummaryTime", 0L);
    }

    public static long getMyCardsTime() {
        return SpUtils.getValue("myCardsTime", 0L);
    }

    public static void saveMyCardsTime(long time) {
        SpUtils.putValue("myCardsTime", time);
    }

    public static void setNoticeTime(long time) {
        SpUtils.putValue("noticeTime", time);
    }

    public static long getNoticeTime() {
        return SpUtils.getValue("noticeTime", 0L);
    }

    //分类信息时间戳
    public static void setConversionTime(long time) {
        SpUtils.putValue("conversion_list", time);
    }

    public static long getConversionTime() {
        return SpUtils.getValue("conversion_list", 0L);
    }

    //分类信息卡片列表时间戳
    public static void setCategoryTime(long time) {
        SpUtils.putValue("category_list", time);
    }

    public static long getCategoryTime() {
        return SpUtils.getValue("category_list", 0L);
    }

    //设置设备同步时间戳
    public static void setSyncTime(long time) {
        SpUtils.putValue("sync_time", time);
    }

    public static long getSyncTime() {
        return SpUtils.getValue("sync_time", 0L);
    }

    //是否有同步更新数据
    public static int isHasForceUpdateData() {
        // Stored as an int rather than a long, so it must only be read and written through this
        // pair of methods; 0 is returned when unset.
        return SpUtils.getValue("force_update", 0);
    }

    public static void setIsForceUpdateData(int value) {
        SpUtils.putValue("force_update", value);
    }

    //设置上次名片统计信息同步时间戳
    public static void setStatSyncTime(long syncTime) {
        SpUtils.putValue("stat_last_sync_time", syncTime);
    }

    public static long getStatSyncTime() {
        return SpUtils.getValue("stat_last_sync_time", 0L);
    }
}
