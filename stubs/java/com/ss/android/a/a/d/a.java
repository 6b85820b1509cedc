// Stand-in for a type of the CSJ ad SDK (download module) that src/main/java/com/ss/android/downloadad/a/a/c.java names: a settings check by key.
package com.ss.android.a.a.d;

import org.json.JSONObject;

public class a {
    public static boolean a(JSONObject settings, String key) {
        return key != null && settings.optBoolean(key);
    }
}
