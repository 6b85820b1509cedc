// Stand-in for TogetherAd (core): picks the view an express ad is shown in, by provider type.
package com.ifmvo.togetherad.core.custom.express2;

public abstract class BaseNativeExpress2Template {
    public abstract BaseNativeExpress2View getNativeExpress2View(String adProviderType);
}
