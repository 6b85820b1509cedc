// Stand-in for TogetherAd (core): callbacks of a native ad list request.
package com.ifmvo.togetherad.core.listener;

import java.util.List;

public interface NativeListener {
    void onAdFailed(String providerType, String failedMsg);

    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType, List<Object> adList);
}
