/*
 * Observer for BaseResponse streams that adds an onSuccess callback receiving only the unwrapped
 * data, on top of BaseObserver's failure routing.
 */
package com.garsavan.spapcard.data.api;

import android.content.Context;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.base.BaseResponse;

import io.reactivex.disposables.Disposable;

public abstract class ApiObserver<T> extends BaseObserver<BaseResponse<T>> {
    private static final String TAG = "ATObserver";
    protected Context mContext = SpapApplication.getInstance();

    protected ApiObserver() {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // The base call runs first: it sends a failed response to onFailure and a successful one
        // to onApiSuccess, so onSuccess always follows onApiSuccess.
        super.onNext(response);
        if (response.isSuccess()) {
            onSuccess(response.getData());
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    protected abstract void onSuccess(T data);


}
