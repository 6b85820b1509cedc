/*
 * Holds the five fts_meta columns together with a content field that lives in fts_index rather
 * than fts_meta. toString prints all six fields, quoting the two strings.
 */
package com.midetro.card.ftsengine.model;

import java.io.Serializable;

/**
 * metadao
 * 元数据表对应的实体
 * Table: fts_meta
 */
public class Meta implements Serializable {


    public long indexId;  //INDEXID
    public int createType; //CREATETYPE
    public long updateTime; //UPDATETIME
    public long timestamp; //TIMESTAMP
    public String cid; // CID
    public String content;//content 内容

    @Override
    public String toString() {
        return "Meta{" +
                "indexId=" + indexId +
                ", createType=" + createType +
                ", updateTime=" + updateTime +
                ", timestamp=" + timestamp +
                ", cid='" + cid + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
