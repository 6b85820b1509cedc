/*
 * Stores one card summary per row through greenDAO, keyed by the card id cid, with the owner's uid
 * and the name, English name and thumbnail URL as nullable text; VerificationBean refers to such
 * rows only through its stored card id numbers.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Card snapshot attached to a notification (applier, receiver or changed card).
 */
@Entity
public class VerificationCardBean {

    /**
     * A null cid lets the database assign the key on insert; a set cid becomes the row key, so
     * each card id can have at most one row in this table.
     */
    @Id
    private Long cid;
    private long uid;
    private String name;
    private String enName;
    private String thumbUrl;

    public VerificationCardBean(Long cid, long uid, String name, String enName, String thumbUrl) {
        this.cid = cid;
        this.uid = uid;
        this.name = name;
        this.enName = enName;
        this.thumbUrl = thumbUrl;
    }

    public VerificationCardBean() {
    }

    public Long getCid() {
        return this.cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public long getUid() {
        return this.uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnName() {
        return this.enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
