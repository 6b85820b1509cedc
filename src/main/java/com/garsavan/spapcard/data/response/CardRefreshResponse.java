/*
 * Holder for a face-to-face group refresh. Both id lists hold Long values of the same type as
 * CardBean.getCid, so a card's state in the group is found by looking up its cid in addedCids or
 * applyCids. Both lists are null until set.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CardBean;

import java.util.List;

/**
 * 刷新面对面群组：群内名片、已交换的cid、等待对方处理的cid
 */
public class CardRefreshResponse {

    private List<CardBean> cards;
    private List<Long> addedCids;
    private List<Long> applyCids;

    public List<CardBean> getCards() {
        return cards;
    }

    public void setCards(List<CardBean> cards) {
        this.cards = cards;
    }

    public List<Long> getAddedCids() {
        return addedCids;
    }

    public void setAddedCids(List<Long> addedCids) {
        this.addedCids = addedCids;
    }

    public List<Long> getApplyCids() {
        return applyCids;
    }

    public void setApplyCids(List<Long> applyCids) {
        this.applyCids = applyCids;
    }
}
