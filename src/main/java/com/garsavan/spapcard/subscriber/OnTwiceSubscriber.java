/*
 * Makes subclasses handle both items and errors, replacing both inherited defaults.
 */
package com.garsavan.spapcard.subscriber;

/**
 * 描述：关注订阅关系错误和每次接收数据的订阅回调
 */
public abstract class OnTwiceSubscriber<T> extends BaseSubscriber<T> {
    public abstract void onNext(T result);
    public abstract void onError(Throwable t);
}
