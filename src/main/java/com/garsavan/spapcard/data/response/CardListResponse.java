/*
 * Holder for one card sync reply: cards carry full CardBean rows, deleteCids hold Long ids of the
 * same type as CardBean.getCid, and updateTime is a long timestamp. Each list is null until it is
 * set.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CardBean;

import java.util.List;

/**
 * 名片增量同步：新增或修改的名片、已删除的cid、服务器更新时间
 */
public class CardListResponse {

    private List<CardBean> cards;
    private List<Long> deleteCids;
    private long updateTime;

    public List<CardBean> getCards() {
        return cards;
    }

    public void setCards(List<CardBean> cards) {
        this.cards = cards;
    }

    public List<Long> getDeleteCids() {
        return deleteCids;
    }

    public void setDeleteCids(List<Long> deleteCids) {
        this.deleteCids = deleteCids;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
