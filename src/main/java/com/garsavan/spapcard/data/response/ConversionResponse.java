/*
 * Holds one batch of ConversionInfoBean records together with a server timestamp and a list of
 * string entries for deletion; updateTime is 0 until set.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.ConversionInfoBean;

import java.util.List;

public class ConversionResponse {

    //名片信息
    private List<ConversionInfoBean> cards;
    //服务器最新的同步时间
    private long updateTime;
    //是否有删除数据
    private List<String> isDelete;

    public List<ConversionInfoBean> getCards() {
        return cards;
    }

    public void setCards(List<ConversionInfoBean> cards) {
        this.cards = cards;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Despite its name, this holds a list of strings rather than a flag, and it is null when never
     * set.
     */
    public List<String> getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(List<String> isDelete) {
        this.isDelete = isDelete;
    }
}
