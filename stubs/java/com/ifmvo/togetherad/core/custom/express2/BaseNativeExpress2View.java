// Stand-in for TogetherAd (core): the view an express ad is shown in.
package com.ifmvo.togetherad.core.custom.express2;

public abstract class BaseNativeExpress2View {
}
