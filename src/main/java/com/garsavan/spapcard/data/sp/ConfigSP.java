/*
 * Static key-value store for app-wide settings in the spap_config SharedPreferences file. It holds
 * one-time guide and dialog flags, a per-user daily recognition counter, the cached network
 * address and device id, temporary data, agreement flags and the last update-cancel time, and it
 * also resolves the resource folder paths. Every public accessor goes through private typed
 * helpers on the one preferences instance opened in the static initializer. Writes use apply, so
 * later reads see a new value at once while the disk write happens in the background. ConfigSP
 * must not be touched before SpapApplication has a Context, or class initialization fails.
 */
package com.garsavan.spapcard.data.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.utils.DateUtil;
import com.garsavan.spapcard.utils.DeviceUtil;
import com.garsavan.spapcard.utils.FileUtil;

import java.io.File;
import java.util.Objects;

public class ConfigSP {
    /**
     * Opened once during class initialization and shared by every accessor.
     */
    private static SharedPreferences sp = null;

    static {
        //context在未initialize前为空，这时如果使用spUtils会空指针异常
        Objects.requireNonNull(SpapApplication.getContext(), "Context is null, Initialize Context before using the SpUtil");

        // If requireNonNull above throws, class initialization fails. Later uses of ConfigSP then
        // raise NoClassDefFoundError instead of trying again.
        sp = SpapApplication.getContext().getSharedPreferences("spap_config", Context.MODE_PRIVATE);
    }

    /*** 扫一扫引导页面 ***/
    public static void setIsShowGuide(boolean isShowGuide) {
        setBoolean("is_show_guide", isShowGuide);
    }

    public static boolean getIsShowGuide() {
        //默认值为true，用户首次安装的时候，显示引导页面
        return getBoolean("is_show_guide", true);
    }

    /*** 欢迎页 ***/
    public static void setIsShowWelcome(boolean isShowWelcome) {
        setBoolean("is_show_welcome", isShowWelcome);
    }

    /**
     * Defaults to true, so the welcome screen counts as due until this flag is set to false.
     */
    public static boolean getIsShowWelcome() {
        return getBoolean("is_show_welcome", true);
    }

    /**
     * 通知引导提示
     */
    public static void setIsShowNoticeGuide(boolean isShowNotice) {
        setBoolean("isshow_notice_guide", isShowNotice);
    }

    public static boolean getIsShowNoticeGuide() {
        return getBoolean("isshow_notice_guide", true);
    }

    /*** Face回指导航 ***/
    public static void setFaceBackShowDialog(boolean isShow) {
        setBoolean("face_back_show_dialog", isShow);
    }

    public static boolean getFaceBackShowDialog() {
        return getBoolean("face_back_show_dialog", true);
    }

    /*** 名片识别的次数 ***/
    public static void setConversionCount(int count) {
        // The key joins the user id and today's date in yyyy_MM_dd form, so user 42 writes to
        // "42_" plus the current day. A new day therefore starts from an unwritten key. A null
        // user id becomes the text "null" in the key.
        Long userID = UserSP.getInstance().getUserID();
        String formatDate = DateUtil.dateToString(System.currentTimeMillis(), "yyyy_MM_dd");
        String key;
        // If date formatting yields an empty string, a per-user key without a date is used
        // instead, and the count no longer changes with the day.
        if (TextUtils.isEmpty(formatDate)) {
            key = userID + "__c_count";
        } else {
            key = userID + "_" + formatDate;
        }

        Log.e("ConfigSP", "--key:" + key + "   value:" + count);
        setInt(key, count);
    }

    /**
     * Must build exactly the same key as setConversionCount. Changing one format without the other
     * makes reads return 0.
     */
    public static int getConversionCount() {
        Long userID = UserSP.getInstance().getUserID();
        String formatDate = DateUtil.dateToString(System.currentTimeMillis(), "yyyy_MM_dd");
        String key;
        if (TextUtils.isEmpty(formatDate)) {
            key = userID + "__c_count";
        } else {
            key = userID + "_" + formatDate;
        }
        Log.e("ConfigSP", "--key:" + key);
        String keyV = "c_count";
        if (!TextUtils.isEmpty(key)) {
            keyV = key;
        }
        // A key not yet written today reads as 0.
        return getInt(keyV, 0);
    }

    /*** 网络ip ***/
    public static void setNetIp(String ip) {
        setString("net_ip_address", ip);
    }

    public static String getNetIp() {
        // Returns an empty string when no address has been stored.
        return getString("net_ip_address", "");
    }

    /*** 资源根目录，首次获取时创建子目录 ***/
    public static String getResourcePath() {
        // Each call resolves the spapCard folder through FileUtil and creates that folder and its
        // four subfolders if they are missing. As a result, every path getter below also touches
        // the file system.
        String fileResourcePath = FileUtil.getFilePath(SpapApplication.getContext(), "spapCard");
        initFileDir(fileResourcePath);
        return fileResourcePath;
    }

    public static String getFilePath() {
        return getResourcePath() + File.separator + "file";
    }

    public static String getImagePath() {
        return getResourcePath() + File.separator + "image";
    }

    public static String getThumbPath() {
        return getResourcePath() + File.separator + ".thumb";
    }

    public static String getLogPath() {
        return getResourcePath() + File.separator + "log";
    }

    /*** 最近一次取消更新的时间 ***/
    public static void setNewVersionAppTime() {

        // Stores the current time in milliseconds. getNewVersionAppTime reads it back and returns
        // 0 if it was never set.
        setLong("cancel_update_app_time", System.currentTimeMillis());
    }

    /**
     * Creates the root folder, then the log, image, file and .thumb subfolders, skipping any that
     * already exist. These names must match the ones used by getLogPath, getImagePath, getFilePath
     * and getThumbPath.
     */
    private static void initFileDir(String path) {
        File fileDir = new File(path);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        File logDir = new File(fileDir, "log");
        if (!logDir.exists()) {
            logDir.mkdirs();
        }

        File imageDir = new File(fileDir, "image");
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }

        File fileDirs = new File(fileDir, "file");
        if (!fileDirs.exists()) {
            fileDirs.mkdirs();
        }

        File thumbDir = new File(fileDir, ".thumb");
        if (!thumbDir.exists()) {
            thumbDir.mkdirs();
        }
    }

    /*** 获取设备ID ***/
    public static void setDeviceId(String deviceId) {
        setString("device_id", deviceId);
    }

    public static String getDeviceId() {
        // Computes the id lazily through DeviceUtil on first use and caches it. If DeviceUtil
        // returns an empty value, that fails the check on the next call, so a new id is computed
        // again.
        String deviceId = getString("device_id", "");

        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceUtil.getDeviceId(SpapApplication.getContext());
            setDeviceId(deviceId);
        }

        return deviceId;
    }

    /*** 临时存储 ***/
    public static void setTemporaryData(String data) {
        setString("Temporary_Data", data);
    }

    public static String getTemporaryData() {
        // Returns an empty string when nothing has been stored.
        return getString("Temporary_Data", "");
    }

    /*** 各页面引导是否已展示 ***/
    public static boolean isInitRecentGuide() {
        // Unlike the show flags above, these guide flags default to false, and true means the
        // guide for that page has already been shown.
        return getBoolean("guide_recent", false);
    }

    public static void setInitRecentGuide(boolean isInit) {
        setBoolean("guide_recent", isInit);
    }

    public static boolean isInitDiscoverGuide() {
        return getBoolean("guide_discover", false);
    }

    public static void setInitDiscoverGuide(boolean isInit) {
        setBoolean("guide_discover", isInit);
    }

    public static boolean isInitMineGuide() {
        return getBoolean("guide_mine", false);
    }

    public static void setInitMineGuide(boolean isInit) {
        setBoolean("guide_mine", isInit);
    }

    public static boolean isInitMainGuide() {
        return getBoolean("guide_main", false);
    }

    public static void setInitMainGuide(boolean isInit) {
        setBoolean("guide_main", isInit);
    }

    public static boolean isInitScheduleGuide() {
        return getBoolean("guide_schedule", false);
    }

    public static void setInitScheduleGuide(boolean isInit) {
        setBoolean("guide_schedule", isInit);
    }

    public static void clear() {
        // Wipes every key in spap_config, including the cached device id and the recognition
        // counts, so getDeviceId generates a new id on its next call.
        clearAll();
    }

    private static String getString(String key, String defaultValue) {
        // Typed reads on the shared instance. A getter throws ClassCastException if the key holds
        // a value of another type.
        return sp.getString(key, defaultValue);
    }

    private static void setString(String key, String value) {
        // Every setter uses apply: the in-memory value changes at once, and the disk write happens
        // in the background.
        sp.edit().putString(key, value).apply();
    }

    private static boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    private static void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    private static int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    private static void setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    private static long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    private static void setLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    private static boolean contains(String key) {
        return sp.contains(key);
    }

    private static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    private static void clearAll() {
        sp.edit().clear().apply();
    }

    public static void setArgumentVersion(String versionName) {
        // Stored under the privacy-alert key; reads back as an empty string when never set.
        setString("user_privacy_alert_card", versionName);
    }

    public static String getArgumentVersion() {
        return getString("user_privacy_alert_card", "");
    }

    public static void setShowedSave2ContactAlert(boolean showed) {
        setBoolean("USER_SAVE2CONTACT_SHOWED_card", showed);
    }

    public static boolean isShowedSave2ContactAlert() {
        // This flag and the agreement and permission flags below all default to false.
        return getBoolean("USER_SAVE2CONTACT_SHOWED_card", false);
    }

    public static void setUserAgreementAlert(boolean alert) {
        setBoolean("user_agreement_alert_card", alert);
    }

    public static boolean isUserAgreementAlert() {
        return getBoolean("user_agreement_alert_card", false);
    }

    public static boolean isMainPermissionAlert() {
        return getBoolean("main_permission_alert_card", false);
    }

    public static void setMainPermissionAlert(boolean alert) {
        setBoolean("main_permission_alert_card", alert);
    }

    public static long getNewVersionAppTime() {
        // Reads the time saved by setNewVersionAppTime, or 0 if it was never saved.
        return getLong("cancel_update_app_time", 0);
    }

}
