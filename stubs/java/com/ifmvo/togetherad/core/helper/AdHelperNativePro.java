// Stand-in for TogetherAd (core): shows a native ad object from a NativeListener in a container.
package com.ifmvo.togetherad.core.helper;

import android.view.ViewGroup;

import com.ifmvo.togetherad.core.custom.native_.BaseNativeTemplate;
import com.ifmvo.togetherad.core.listener.NativeViewListener;

public class AdHelperNativePro {
    /**
     * The provider here loads no ads, so no ad object can reach this: nothing is shown and no
     * exposure is reported.
     */
    public static void show(Object adObject, ViewGroup container, BaseNativeTemplate nativeTemplate, NativeViewListener listener) {
    }
}
