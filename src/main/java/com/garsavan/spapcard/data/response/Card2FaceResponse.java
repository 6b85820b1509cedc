/*
 * Plain holder for a face-to-face group reply; ffId is a string id, and cards stays null, not
 * empty, until it is set.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CardBean;

import java.util.List;

/**
 * 创建（加入）面对面群组的结果：群组id与群内其他人的名片
 */
public class Card2FaceResponse {

    private String ffId;
    private List<CardBean> cards;

    public String getFfId() {
        return ffId;
    }

    public void setFfId(String ffId) {
        this.ffId = ffId;
    }

    public List<CardBean> getCards() {
        return cards;
    }

    public void setCards(List<CardBean> cards) {
        this.cards = cards;
    }
}
