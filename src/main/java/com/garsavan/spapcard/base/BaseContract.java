/*
 * Pairs a view interface that presenters call to show loading, results and network state with a
 * presenter interface that observes a lifecycle owner handed to it by the view.
 */
package com.garsavan.spapcard.base;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * MVP 基础契约
 */
public interface BaseContract {

    interface IView {
        boolean showLoading();

        void hideLoading();

        void onRetry();

        void showSuccess(String successMsg);

        void showFailed(String errorMsg);

        void showNoNet();
    }

    interface IPresenter extends LifecycleObserver {
        void setLifecycleOwner(LifecycleOwner owner);
    }
}
