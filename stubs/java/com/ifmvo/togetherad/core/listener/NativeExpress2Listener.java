// Stand-in for TogetherAd (core): callbacks of an express ad list request.
package com.ifmvo.togetherad.core.listener;

import java.util.List;

public interface NativeExpress2Listener {
    void onAdFailed(String providerType, String failedMsg);

    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType, List<Object> adList);
}
