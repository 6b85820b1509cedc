// Stand-in for TogetherAd (core): picks the view a native ad is shown in, by provider type.
package com.ifmvo.togetherad.core.custom.native_;

public abstract class BaseNativeTemplate {
    public abstract BaseNativeView getNativeView(String adProviderType);
}
