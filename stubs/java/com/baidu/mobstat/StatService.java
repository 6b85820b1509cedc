// Stand-in for Baidu Mobstat: no statistics are sent; each event is written to the log under the tag "StatService".
package com.baidu.mobstat;

import android.content.Context;
import android.util.Log;

public class StatService {
    public static void onEvent(Context context, String eventId, String label) {
        Log.i("StatService", "onEvent " + eventId + " " + label);
    }
}
