/*
 * Carries an int event code and an optional payload through EventBus; the one-argument constructor
 * leaves data null.
 */
package com.garsavan.spapcard.utils.eventbus;

/**
 * EventBus 事件：事件码和可选数据
 */
public class Event<T> {
    private int code;
    private T data;

    public Event(int code) {
        this.code = code;
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
