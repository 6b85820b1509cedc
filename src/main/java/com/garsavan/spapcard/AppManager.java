/*
 * Derives every server address from one root: a root set at runtime wins, else the spapcard.server
 * system property, else DEFAULT_SERVER, and getBaseUrl gives it a trailing slash before any path
 * is added. setServerRoot also pushes the new base to RetrofitUrlManager, both as the global
 * domain and under the "appVersion" key, so network clients already built move to it as well.
 */
package com.garsavan.spapcard;

import android.content.Context;

import com.garsavan.spapcard.utils.AppUtil;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 服务器地址与渠道。所有地址都由一个根地址得出：系统属性 spapcard.server，
 * 默认 http://127.0.0.1:8080/（本机的替代服务器），运行时可用 setServerRoot 修改。
 */
public final class AppManager {

    public static final String SERVER_PROPERTY = "spapcard.server";
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8080/";

    /**
     * Null until setServerRoot runs, so the system property is read again on every call until
     * then; volatile so a root set on one thread is seen by others.
     */
    private static volatile String sServerRoot;

    /**
     * 修改根地址；已建好的网络客户端（ApiManager）也随之转到新地址
     */
    public static void setServerRoot(String root) {
        sServerRoot = root;
        // The field is written first so getBaseUrl here already returns the new root.
        RetrofitUrlManager.getInstance().setGlobalDomain(getBaseUrl());
        RetrofitUrlManager.getInstance().putDomain("appVersion", getAppVsersinCheckUrl());
    }

    public static String getBaseUrl() {
        String root = sServerRoot != null ? sServerRoot : System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        // A root without a trailing slash gets one, so the suffixes below join as root + "/stat"
        // and never as "rootstat".
        return root.endsWith("/") ? root : root + "/";
    }

    public static String getAppVsersinCheckUrl() {
        return getBaseUrl();
    }

    public static String getStatisticsUrl() {
        return getBaseUrl() + "stat";
    }

    public static String getAgreementUrl() {
        return getBaseUrl() + "h5/agreement.html";
    }

    public static String getPersionalPolicyUrl() {
        return getBaseUrl() + "h5/privacy.html";
    }

    public static String getCancellationURL() {
        return getBaseUrl() + "h5/cancellation.html";
    }

    public static String getChannelName(Context context) {
        // Read through AppUtil.getMarketName and not derived from the server root.
        return AppUtil.getMarketName(context);
    }
}
