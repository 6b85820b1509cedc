// Stand-in for Aliyun Push: the activity a tapped vendor-channel notification opens; the intent's "title" and "content" extras are the notice, every extra goes into the extra map.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Map<String, String> extraMap = new HashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                extraMap.put(key, String.valueOf(extras.get(key)));
            }
        }
        onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("content"), extraMap);
    }

    protected abstract void onSysNoticeOpened(String title, String content, Map<String, String> extraMap);
}
