// Stand-in for TogetherAd (csj): the CSJ network's settings and init.
package com.ifmvo.togetherad.csj;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TogetherAdCsj {
    public static boolean supportMultiProcess;
    public static boolean debug;
    public static boolean allowShowNotify;
    public static Map<String, String> idMapCsj;

    public static void init(Context context, String adProviderType, String csjAdAppId, String appName) {
        // Only logs here; the library initializes the CSJ SDK.
        Log.i("TogetherAd", "init " + adProviderType + " appId=" + csjAdAppId + " appName=" + appName);
    }
}
