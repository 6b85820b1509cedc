/*
 * Pairs one CardBean with a flag; addState defaults to false, so a reply without it reads as not
 * collected.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CardBean;

/**
 * 单张名片；addState为true表示已收藏该名片
 */
public class CardResponse {

    private CardBean card;
    private boolean addState;

    public CardBean getCard() {
        return card;
    }

    public void setCard(CardBean card) {
        this.card = card;
    }

    public boolean isAddState() {
        return addState;
    }

    public void setAddState(boolean addState) {
        this.addState = addState;
    }
}
