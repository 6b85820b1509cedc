/*
 * Has the same six fields as Meta. The repository's querySearchResult and querySearchAll return
 * lists of it, so each object pairs metadata columns with content.
 */
package com.midetro.card.ftsengine.model;

import java.io.Serializable;

public class TempMeta implements Serializable {
    public long indexId;  //INDEXID
    public String cid; // CID
    public int createType; //CREATETYPE
    public long updateTime; //UPDATETIME
    public long timestamp; //TIMESTAMP
    public String content;//content 内容

    @Override
    public String toString() {
        return "TempMeta{" +
                "indexId=" + indexId +
                ", cid='" + cid + '\'' +
                ", createType=" + createType +
                ", updateTime=" + updateTime +
                ", timestamp=" + timestamp +
                ", content='" + content + '\'' +
                '}';
    }
}
