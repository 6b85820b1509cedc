// Stand-in for TogetherAd (core): the view a native ad is shown in.
package com.ifmvo.togetherad.core.custom.native_;

public abstract class BaseNativeView {
}
