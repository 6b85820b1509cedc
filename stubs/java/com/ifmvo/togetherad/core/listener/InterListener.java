// Stand-in for TogetherAd (core): callbacks of an interstitial ad.
package com.ifmvo.togetherad.core.listener;

public interface InterListener {
    void onAdFailed(String providerType, String failedMsg);

    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType);

    void onAdClicked(String providerType);

    void onAdClose(String providerType);

    void onAdExpose(String providerType);
}
