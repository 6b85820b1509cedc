// Stand-in for TogetherAd (core): callbacks of a splash ad.
package com.ifmvo.togetherad.core.listener;

public interface SplashListener {
    void onAdFailed(String providerType, String failedMsg);

    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType);

    void onAdClicked(String providerType);

    void onAdExposure(String providerType);

    void onAdDismissed(String providerType);
}
