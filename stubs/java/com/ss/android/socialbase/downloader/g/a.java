// Stand-in for a type of the CSJ ad SDK (download module) that src/main/java/com/ss/android/downloadad/a/a/c.java names: reads settings from its extra JSON.
package com.ss.android.socialbase.downloader.g;

import org.json.JSONObject;

public class a {
    public static JSONObject a(JSONObject extra) {
        return extra != null ? extra : new JSONObject();
    }
}
