package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CardBean;

import java.util.List;

/**
 * 创建或加入面对面群组的结果：群组 id 和群里其他人的名片
 */
public class Card2FaceResponse {

    private String ffId;
    private List<CardBean> cards;

    public String getFfId() {
        return ffId;
    }

    public List<CardBean> getCards() {
        return cards;
    }
}
