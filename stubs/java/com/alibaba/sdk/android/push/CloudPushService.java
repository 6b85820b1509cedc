// Stand-in for Aliyun Push: the push service of this install.
package com.alibaba.sdk.android.push;

public interface CloudPushService {
    String getDeviceId();

    void clearNotifications();
}
