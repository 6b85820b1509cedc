/*
 * Reports connectivity from the active NetworkInfo: whether a network is connected, whether it is
 * Wi-Fi or mobile, and for mobile a generation label mapped from its subtype. checkNetwork uses
 * the application context and shows a toast when offline. getNetIp makes a blocking OkHttp request
 * to the app's base URL plus "ip" and returns the trimmed body.
 */
package com.garsavan.spapcard.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseApplication;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkUtil {
    private static final String TAG = "NetworkUtil";

    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated like having no active network, so
        // isNetAvailable, isWifi and isMobile report false instead of throwing.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetAvailable(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // An active network is not enough; it must also report itself connected.
        return info != null && info.isConnected();
    }

    /**
     * 网络不可用时提示
     */
    public static boolean checkNetwork() {
        if (isNetAvailable(BaseApplication.getContext())) {
            return true;
        }
        // Returns false after the toast, so a caller can stop in one step with if
        // (!checkNetwork()) return.
        ToastUtil.showToast(R.string.network_not_available);
        return false;
    }

    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isMobile(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 连接方式：WIFI、MOBILE 或 NONE
     */
    public static String getNetworkTypeForLink(Context context) {
        if (isWifi(context)) {
            return "WIFI";
        }
        // Any connected type other than Wi-Fi or mobile, such as Ethernet, also maps to NONE.
        return isMobile(context) ? "MOBILE" : "NONE";
    }

    /**
     * 网络名称：WIFI、2G、3G、4G、5G、MOBILE 或 NONE
     */
    public static String getNetworkName(Context context) {
        // Wi-Fi, disconnected and other types are delegated, so only a connected mobile network
        // reaches the subtype switch.
        if (!isMobile(context)) {
            return getNetworkTypeForLink(context);
        }
        switch (getActiveInfo(context).getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            // Subtypes not listed above get the generic MOBILE label instead of a guessed
            // generation.
            default:
                return "MOBILE";
        }
    }

    /**
     * 本机公网 IP（服务端 ip 接口看到的地址），阻塞调用，失败返回空串
     */
    public static String getNetIp() {
        Request request = new Request.Builder().url(AppManager.getBaseUrl() + "ip").build();
        // execute blocks until the response arrives, so call this off the main thread;
        // try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A non-2xx status or a missing body falls through to the empty-string result.
            if (response.isSuccessful() && response.body() != null) {
                return response.body().string().trim();
            }
        } catch (IOException | IllegalArgumentException e) {
            // Failures are logged and also end in the empty string.
            LogUtil.e(TAG, "getNetIp failed", e);
        }
        return "";
    }
}
