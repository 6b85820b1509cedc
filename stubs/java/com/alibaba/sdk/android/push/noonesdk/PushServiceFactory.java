// Stand-in for Aliyun Push: hands out the push service. No push channel is reachable here; the device id is made once per install and kept in the shared preferences "push_service".
package com.alibaba.sdk.android.push.noonesdk;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;

import java.util.UUID;

public class PushServiceFactory {
    private static Context sContext;

    /**
     * Called once from the Application's onCreate, as with the real SDK.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        if (sContext == null) {
            throw new IllegalStateException("PushServiceFactory.init(Context) has not run");
        }
        final Context context = sContext;
        return new CloudPushService() {
            @Override
            public String getDeviceId() {
                SharedPreferences sp = context.getSharedPreferences("push_service", Context.MODE_PRIVATE);
                String deviceId = sp.getString("device_id", null);
                if (deviceId == null) {
                    deviceId = UUID.randomUUID().toString().replace("-", "");
                    sp.edit().putString("device_id", deviceId).apply();
                }
                return deviceId;
            }

            @Override
            public void clearNotifications() {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancelAll();
            }
        };
    }
}
