/*
 * Base presenter holding a view reference that it drops when its lifecycle owner reaches
 * ON_DESTROY, at which point it also stops observing. The owner set through setLifecycleOwner
 * feeds bindToLife, so it must be set before any stream is bound.
 */
package com.garsavan.spapcard.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.garsavan.spapcard.utils.RxLifecycleUtils;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * 功能 Presenter 父类
 */
public class BasePresenter<V extends BaseContract.IView> implements BaseContract.IPresenter, LifecycleEventObserver {

    /**
     * Becomes null after ON_DESTROY; callbacks that finish later must check it.
     */
    protected V mView;
    private LifecycleOwner mLifecycleOwner;

    public BasePresenter(V view) {
        mView = view;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    /**
     * Rx streams converted with this are disposed when the owner is destroyed.
     */
    public <T> AutoDisposeConverter<T> bindToLife() {
        // With no owner set yet, null is passed on to RxLifecycleUtils.
        return RxLifecycleUtils.bindLifecycle(mLifecycleOwner);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            mView = null;
        }
    }
}
