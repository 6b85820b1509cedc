package com.garsavan.spapcard.subscriber;

import org.reactivestreams.Subscription;

/**
 * 描述：不关注任何订阅结果的订阅回调
 */
public class OnNoneSubscriber<T> extends BaseSubscriber<T> {
    /**
     * Never calls request, so under Reactive Streams no items are delivered.
     */
    @Override
    public void onSubscribe(Subscription s) {
    }

    @Override
    public void onComplete() {

    }
}
