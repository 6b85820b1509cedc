/*
 * Sets a contact's device-status label: the device name is prefixed with a tag for the numeric
 * device type, and the label is hidden when there is nothing to show.
 */
package com.garsavan.spapcard.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class ContactsUtil {
    private static int WINDOWS = 1;
    private static int MAC = 2;
    private static int ADNROID = 3;
    private static int IPHONE = 4;
    private static int IPAD = 5;
    private static int SURFACE = 6;
    private static int DEFAULT = 0;

    public static void setDeviceType(int type, String deviceName, TextView textView) {
        // The label is hidden only for type 0 with an empty name; every other combination makes it
        // visible.
        if (type == 0 && TextUtils.isEmpty(deviceName)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // Types outside 0 to 6 set no text, so the view keeps whatever it showed before while
        // still being made visible.
        if (type == DEFAULT) {
            textView.setText("" + deviceName);
        } else if (type == WINDOWS) {
            textView.setText("[电脑在线]" + deviceName);
        } else if (type == MAC) {
            textView.setText("[Mac在线]" + deviceName);
        } else if (type == ADNROID) {
            textView.setText("[Android在线]" + deviceName);
        } else if (type == IPHONE) {
            textView.setText("[iPhone在线]" + deviceName);
        } else if (type == IPAD) {
            textView.setText("[IPAD在线]" + deviceName);
        } else if (type == SURFACE) {
            textView.setText("[surface在线]" + deviceName);
        }
    }
}
