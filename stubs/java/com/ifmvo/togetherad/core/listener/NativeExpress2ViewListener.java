// Stand-in for TogetherAd (core): callbacks of a shown express ad.
package com.ifmvo.togetherad.core.listener;

public interface NativeExpress2ViewListener {
    void onAdExposed(String providerType);

    void onAdClicked(String providerType);

    void onAdClose(String providerType);

    void onAdRenderFailed(String providerType);
}
