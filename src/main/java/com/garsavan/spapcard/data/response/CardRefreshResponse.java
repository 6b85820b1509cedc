package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CardBean;

import java.util.List;

/**
 * 刷新面对面群组的结果：其他人的名片、已互换和互换中的名片 id
 */
public class CardRefreshResponse {

    private List<CardBean> cards;
    private List<Long> addedCids;
    private List<Long> applyCids;

    public List<CardBean> getCards() {
        return cards;
    }

    public List<Long> getAddedCids() {
        return addedCids;
    }

    public List<Long> getApplyCids() {
        return applyCids;
    }
}
