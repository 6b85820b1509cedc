// Stand-in for TogetherAd (core): callbacks of a full-screen video ad.
package com.ifmvo.togetherad.core.listener;

public interface FullVideoListener {
    void onAdFailed(String providerType, String failedMsg);

    void onAdStartRequest(String providerType);

    void onAdLoaded(String providerType);

    void onAdClicked(String providerType);

    void onAdClose(String providerType);

    void onAdShow(String providerType);

    void onAdVideoCached(String providerType);

    void onAdVideoComplete(String providerType);
}
