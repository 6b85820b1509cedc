/*
 * Activity opened when the user taps a push notification that reaches it through the push SDK's
 * popup route. On that callback it clears the app's displayed push notifications and then logs the
 * notification's title, content and extra map.
 */
package com.garsavan.spapcard.aliyunpush;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

import java.util.Map;

//消息提示的Activity界面
public class PushPopupActivity extends AndroidPopupActivity {
    private TextView textView;
    final String TAG = "PushPopupActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSysNoticeOpened(String title, String content, Map<String, String> extraMap) {
        // The clearing is wrapped so that any exception from getting or using the push service is
        // only printed, and the logging below still runs.
        try {
            CloudPushService pushService = PushServiceFactory.getCloudPushService();
            pushService.clearNotifications();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i("dev", "----------------------------------------------");
        Log.d(TAG, "onNotificationOpened Receive ThirdPush notification, title: " + title + ", content: " + content + ", extraMap: " + extraMap);

        if (extraMap.containsKey("group")) {
        }
    }
}
