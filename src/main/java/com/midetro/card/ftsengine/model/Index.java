/*
 * Plain holder for one fts_index row: searchable content and its cid.
 */
package com.midetro.card.ftsengine.model;

import java.io.Serializable;

/**
 * indexdao
 * 索引表对应实体
 * Table: fts_index
 */
public class Index implements Serializable {

    public String content;
    public String cid;

}
