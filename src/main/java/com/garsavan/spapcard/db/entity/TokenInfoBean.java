/*
 * Stores a token string with its expires and scoped values under a boxed tokenId key that may be
 * null until set. LoginBean keeps a tokenId column of the same type beside its transient
 * tokenInfo, and that column is the value a stored login carries for this row.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Access token returned at login.
 */
@Entity
public class TokenInfoBean {

    @Id
    private Long tokenId;
    /**
     * An int, like LoginBean.expires; this class gives it no unit and does no checks on it.
     */
    private int expires;
    private int scoped;
    private String token;

    public TokenInfoBean(Long tokenId, int expires, int scoped, String token) {
        this.tokenId = tokenId;
        this.expires = expires;
        this.scoped = scoped;
        this.token = token;
    }

    public TokenInfoBean() {
    }

    public Long getTokenId() {
        return this.tokenId;
    }

    public void setTokenId(Long tokenId) {
        this.tokenId = tokenId;
    }

    public int getExpires() {
        return this.expires;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public int getScoped() {
        return this.scoped;
    }

    public void setScoped(int scoped) {
        this.scoped = scoped;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
