// Stand-in for TogetherAd (core): shows an express ad object from a NativeExpress2Listener in a container.
package com.ifmvo.togetherad.core.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.ifmvo.togetherad.core.custom.express2.BaseNativeExpress2Template;
import com.ifmvo.togetherad.core.listener.NativeExpress2ViewListener;

public class AdHelperNativeExpress2 {
    /**
     * The provider here loads no ads, so there is nothing to render: the listener hears a render
     * failure.
     */
    public static void show(Activity activity, Object adObject, ViewGroup container, BaseNativeExpress2Template template, NativeExpress2ViewListener listener) {
        if (listener != null) {
            listener.onAdRenderFailed("csj");
        }
    }
}
