/*
 * Turns a CardBean into a Meta record for the full-text search engine. It copies the id as a
 * string, the create type and the update time, stamps the current time, and builds searchable text
 * from the name fields.
 */
package com.garsavan.spapcard.data.maper;

import android.text.TextUtils;

import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.utils.PinyinUtil;
import com.midetro.card.ftsengine.model.Meta;

public class CardSearchMaper {

    public Meta converToMeta(CardBean cardBean) {
        if (cardBean == null) {
            return null;
        }
        Meta meta = new Meta();
        meta.cid = String.valueOf(cardBean.getCid());
        meta.createType = cardBean.getCreateType();
        meta.updateTime = cardBean.getUpdateTime();
        //timestamp
        meta.timestamp = System.currentTimeMillis();
        //content
        StringBuffer buffer = new StringBuffer();
        // Joins name, English name, job and company with single spaces, using "" for nulls, so a
        // card with no fields gives three spaces.
        buffer.append(cardBean.getName() == null ? "" : cardBean.getName())
                .append(" ").append(cardBean.getEnName() == null ? "" : cardBean.getEnName())
                .append(" ").append(cardBean.getJob() == null ? "" : cardBean.getJob())
                .append(" ").append(cardBean.getCompany() == null ? "" : cardBean.getCompany());
        String content = PinyinUtil.getContent(buffer.toString());
        // A null or empty result from PinyinUtil becomes ""; otherwise the spaces left by missing
        // fields are trimmed.
        meta.content = TextUtils.isEmpty(content) ? "" : content.trim();
        return meta;
    }
}
