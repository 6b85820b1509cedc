/*
 * Makes subclasses handle each item instead of the empty default.
 */
package com.garsavan.spapcard.subscriber;

/**
 * 描述：只处理每次接收数据的订阅回调
 */
public abstract class OnNextSubscriber<T> extends BaseSubscriber<T> {
    public abstract void onNext(T result);
}
