/*
 * Immutable holder of one status value, set only through the constructor.
 */
package com.garsavan.spapcard.db.entity;

/**
 * 多张识别列表的一项
 */
public class CardInfoBean {

    private int status;

    public CardInfoBean(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
