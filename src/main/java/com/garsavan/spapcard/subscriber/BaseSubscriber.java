/*
 * Base Reactive Streams subscriber that ignores every item and logs errors. Subclasses must still
 * supply onSubscribe and onComplete.
 */
package com.garsavan.spapcard.subscriber;

import com.garsavan.spapcard.utils.log.LogUtil;

import org.reactivestreams.Subscriber;

/**
 * 描述：RxJava2的Subscriber，订阅关系只支持Flowable，不支持Observable
 */
public abstract class BaseSubscriber<T> implements Subscriber<T> {
    private static final String TAG = BaseSubscriber.class.getSimpleName();

    @Override
    public void onError(Throwable t){
        // A failure while logging is caught and printed, so it does not escape onError.
        try {
            LogUtil.e(TAG, t.getMessage(), t);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onNext(T result){}
}
