// Stand-in for TogetherAd (core): callbacks of a banner ad.
package com.ifmvo.togetherad.core.listener;

public interface BannerListener {
    void onAdFailed(String providerType, String failedMsg);

    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType);

    void onAdClicked(String providerType);

    void onAdClose(String providerType);

    void onAdExpose(String providerType);
}
