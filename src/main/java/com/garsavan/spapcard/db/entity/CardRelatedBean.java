/*
 * Pairs a card id with a raw_contact_id value, through a two-argument constructor, a no-argument
 * constructor and plain getters and setters.
 */
package com.garsavan.spapcard.db.entity;

/**
 * Description：名片绑定信息
 */
public class CardRelatedBean {

    /**
     * Boxed, so it may be null, while raw_contact_id defaults to 0.
     */
    private Long cid;
    private long raw_contact_id;

    public CardRelatedBean(Long cid, long raw_contact_id) {
        this.cid = cid;
        this.raw_contact_id = raw_contact_id;
    }

    public CardRelatedBean() {
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public long getRaw_contact_id() {
        return raw_contact_id;
    }

    public void setRaw_contact_id(long raw_contact_id) {
        this.raw_contact_id = raw_contact_id;
    }
}
