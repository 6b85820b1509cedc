package com.garsavan.spapcard.subscriber;

/**
 * 描述：只处理数据接收完成后通知的订阅回调
 */
public abstract class OnCompletedSubscriber<T> extends BaseSubscriber<T> {
}
