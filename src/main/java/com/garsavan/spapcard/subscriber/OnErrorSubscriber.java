/*
 * Makes subclasses handle errors instead of inheriting the logging default.
 */
package com.garsavan.spapcard.subscriber;

/**
 * 描述：只处理订阅关系错误的订阅回调
 */
public abstract class OnErrorSubscriber<T> extends BaseSubscriber<T> {
    public abstract void onError(Throwable t);
}
