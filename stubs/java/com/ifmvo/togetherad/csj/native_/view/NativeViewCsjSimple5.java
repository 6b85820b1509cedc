// Stand-in for TogetherAd (csj): a CSJ native ad view.
package com.ifmvo.togetherad.csj.native_.view;

import com.ifmvo.togetherad.core.custom.native_.BaseNativeView;

public class NativeViewCsjSimple5 extends BaseNativeView {
}
