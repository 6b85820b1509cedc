// Stand-in for TogetherAd (core): callbacks of a shown native ad.
package com.ifmvo.togetherad.core.listener;

public interface NativeViewListener {
    void onAdExposed(String providerType);

    void onAdClicked(String providerType);
}
