// Stand-in for TogetherAd (csj): a CSJ express ad view.
package com.ifmvo.togetherad.csj.native_.express;

import com.ifmvo.togetherad.core.custom.express2.BaseNativeExpress2View;

public class NativeExpress2ViewCsj extends BaseNativeExpress2View {
}
