package com.garsavan.spapcard.subscriber;

import org.reactivestreams.Subscription;

/**
 * 描述：不关注任何订阅结果的订阅回调
 */
public class OnNoneSubscriber<T> extends BaseSubscriber<T> {
    /**
     * Requests all items so that upstream work runs; results are ignored.
     */
    @Override
    public void onSubscribe(Subscription s) {
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onComplete() {

    }
}
