/*
 * Wraps AutoDispose for use with Rx as(...): a stream bound through it is disposed by the owner's
 * lifecycle, e.g. subscribed in onResume, disposed in onPause.
 */
package com.garsavan.spapcard.utils;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class RxLifecycleUtils {

    /**
     * 流随 owner 的生命周期（对应的结束事件）自动解除订阅
     */
    public static <T> AutoDisposeConverter<T> bindLifecycle(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }
}
