// Stand-in for TogetherAd (core): finds the provider of an ad network by its type; only "csj" is here.
package com.ifmvo.togetherad.core.config;

import com.ifmvo.togetherad.core.provider.BaseAdProvider;
import com.ifmvo.togetherad.csj.provider.CsjProvider;

public class AdProviderLoader {
    public static BaseAdProvider loadAdProvider(String adProviderType) {
        return "csj".equals(adProviderType) ? new CsjProvider() : null;
    }
}
