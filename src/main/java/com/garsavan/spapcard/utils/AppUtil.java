/*
 * Static helpers for reading package information, building storage paths, opening system settings,
 * checking process and service state, reading manifest meta-data and hiding the soft keyboard. No
 * method keeps state between calls; each reads system services or package data on demand. The
 * package lookups catch their failures and return a fallback value, such as null, 0, an empty
 * string or false, so callers must handle those values.
 */
package com.garsavan.spapcard.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.util.List;

public class AppUtil {
    /**
     * Relative directory names under the app's root folder; the dot-prefixed ones follow the
     * hidden-entry naming convention.
     */
    public static final String PATH_APP = "spapCard";
    public static final String PATH_APP_LOG = PATH_APP + "/log";
    public static final String PATH_APP_IMAGE = PATH_APP + "/image";
    public static final String PATH_APP_FILE = PATH_APP + "/file";
    public static final String PATH_APP_THUMB = PATH_APP + "/.thumb";
    public static final String PATH_APP_CARD = PATH_APP + "/card";
    public static final String PATH_APP_RESOURCE = PATH_APP + "/.resource";

    /**
     * Resolved once, when the class is first loaded, so the absolute paths below reflect the
     * external storage directory as it was at that moment.
     */
    public static final String ABSOLUTE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String ABSOLUTE_PATH_APP_IMAGE = ABSOLUTE_PATH + "/" + PATH_APP_IMAGE;
    public static final String ABSOLUTE_PATH_APP_FILE = ABSOLUTE_PATH + "/" + PATH_APP_FILE;
    public static final String ABSOLUTE_PATH_APP_THUMB = ABSOLUTE_PATH + "/" + PATH_APP_THUMB;
    public static final String ABSOLUTE_PATH_APP_CARD = ABSOLUTE_PATH + "/" + PATH_APP_CARD;

    /**
     * 获取应用名
     */
    public static String getAppName(Context context) {
        try {
            // The label is read through its resource id, so this relies on the manifest label
            // being a string resource; a NameNotFoundException falls through to return null.
            int resId = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(resId);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取应用版本名
     *
     * @param context 上下文
     * @return 版本名
     */
    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null when the lookup fails, and also when the package declares no version name.
        return versionName;
    }

    /**
     * 获取应用版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static String getVersionCode(Context context) {
        String versionCode = null;
        try {
            // The integer code is returned as a decimal string, e.g. 12 becomes "12"; on failure
            // this returns null, whereas getVersionCode2 returns 0.
            int version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            versionCode = String.valueOf(version);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取应用版本号
     *
     * @param context 上下文
     * @return 版本号
     */
    public static int getVersionCode2(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static int compareVersion(String version1, String version2) {
        // If either version is empty, this returns 1 without consulting VersionUtil, so callers
        // see the same result as when VersionUtil returns 1.
        if (!EmptyUtil.isNotEmpty(version1) || !EmptyUtil.isNotEmpty(version2)) {
            return 1;
        }
        return VersionUtil.compareVersion(version1, version2);
    }

    /**
     * 打开当前应用的系统详情页
     *
     * @param context
     */
    public static void showInstalledAppDetails(Context context) {
        Intent intent = new Intent();
        final int apiLevel = Build.VERSION.SDK_INT;
        // API 9 and later use the standard application-details action with a package: URI. Earlier
        // releases start the Settings InstalledAppDetails screen directly and pass the package
        // under the extra key that release expects: pkg on API 8, the longer key before that.
        if (apiLevel >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
            intent.setData(uri);
        } else {
            final String appPkgName = (apiLevel == 8 ? "pkg" : "com.android.settings.ApplicationPkgName");
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra(appPkgName, context.getPackageName());
        }
        context.startActivity(intent);
    }

    /**
     * 获取当前进程 id
     */
    public static int getAppProcessId() {
        return Process.myPid();
    }

    /**
     * 确定 apk 是否是 debug 包
     */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Tests the FLAG_DEBUGGABLE bit of the installed application's flags; any exception
            // reports false.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 在 sd 卡创建存储目录
     *
     * @param dirName 目录名
     */
    public static String createAppStorageDir(String dirName, Context context) {
        String storageDirectoryPath = "";
        // Prefers the SD card root and falls back to the app's internal cache directory, e.g.
        // dirName "image" gives the SD path plus /image, or the cache path plus /image.
        if (SDCardUtil.isSDCardEnable()) {
            storageDirectoryPath = SDCardUtil.getSDCardPath() + File.separator + dirName;
        } else {
            storageDirectoryPath = context.getApplicationContext().getCacheDir().getAbsolutePath() + File.separator + dirName;
        }
        File file = new File(storageDirectoryPath);
        if (!file.exists()) {
            // The mkdirs result is not checked, so the same path is returned whether or not the
            // directory could be created.
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 应用是否在后台
     *
     * @param context
     * @return
     */
    public static boolean isBackground(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // Only the process named exactly like the package is examined. It counts as background
        // only at IMPORTANCE_BACKGROUND, so any other importance level, or no matching process,
        // gives false.
        for (ActivityManager.RunningAppProcessInfo appProcess : processes) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    public static String getLauncherName(Context context) {
        final Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        // Resolves the activity that handles the home intent by default and returns its package
        // name, or an empty string when none resolves.
        ResolveInfo ri = context.getPackageManager().resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (ri != null) {
            return ri.activityInfo.packageName; //APK 包名
        } else {
            return "";
        }
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services reported by the system are scanned.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(30);
        if (runningService.size() <= 0) {
            return false;
        }
        Log.e("OnlineService：", className);
        for (int i = 0; i < runningService.size(); i++) {
            Log.e("serviceName：", runningService.get(i).service.getClassName());
            // Matches on a substring of the class name, so className "Sync" also matches a service
            // named SyncAdapterService; each name inspected is logged.
            if (runningService.get(i).service.getClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取 fileprovider authority
     */
    public static String getFileProviderName(Context context) {
        // Without a context, falls back to a fixed authority built from the code's package name
        // plus the same suffix.
        if (context == null) {
            return "com.garsavan.spapcard.fileprovider";
        }
        return context.getPackageName() + ".fileprovider";
    }

    /**
     * 获取应用渠道号
     */
    public static String getMarketName(Context context) {
        // Reads the channel identifier stored under a fixed meta-data key in the manifest.
        return AppUtil.getAppMetaData(context, "UMENG_CHANNEL");
    }

    /**
     * 通过 key 获取配置在 AndroidManifest.xml 的 meta-data value
     */
    public static String getAppMetaData(Context context, String key) {
        // A null context or an empty key returns null. A failed package lookup, or an application
        // without meta-data, returns an empty string.
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }
        String resultData = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Bundle.getString yields null when the key is absent or holds a
                        // non-string value, e.g. a numeric meta-data entry.
                        resultData = applicationInfo.metaData.getString(key);
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusView = activity.getCurrentFocus();
        // With no focused view, a null token is passed on. HIDE_NOT_ALWAYS leaves a keyboard that
        // was opened with SHOW_FORCED on screen.
        IBinder windowToken = currentFocusView == null ? null : currentFocusView.getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void hideSoftKeyboard(IBinder windowToken, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static boolean isAndroidOModeStart() {
        return false;
    }
}
