/*
 * Keeps a login result as a greenDAO row: ticket, timings, status, role list and the ids of the
 * related user and token. The user profile and token object are transient fields, so they live
 * only in memory. What the table keeps is uid and tokenId, the values that tie this row to those
 * records.
 */
package com.garsavan.spapcard.db.entity;

import com.garsavan.spapcard.db.converter.StringConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * Login reply and the stored login row; user and tokenInfo come from the login JSON.
 */
@Entity
public class LoginBean {

    /**
     * Boxed Long, so a fresh object has a null key until one is set.
     */
    @Id
    private Long loginId;
    private int expires;
    private int nnStatus;
    private long loginTime;
    private String ticket;
    private Long uid;
    private Long tokenId;
    /**
     * StringConverter turns the list into a single String column and back again; how the items are
     * joined is decided by that converter.
     */
    @Convert(converter = StringConverter.class, columnType = String.class)
    private List<String> roleIds;
    /**
     * Not stored, so after a row is loaded from the database user and tokenInfo stay null until
     * they are filled again.
     */
    @Transient
    private UserBean user;
    @Transient
    private TokenInfoBean tokenInfo;

    /**
     * Takes only the persisted columns, in declaration order; user and tokenInfo are not
     * parameters and start null.
     */
    public LoginBean(Long loginId, int expires, int nnStatus, long loginTime, String ticket, Long uid, Long tokenId, List<String> roleIds) {
        this.loginId = loginId;
        this.expires = expires;
        this.nnStatus = nnStatus;
        this.loginTime = loginTime;
        this.ticket = ticket;
        this.uid = uid;
        this.tokenId = tokenId;
        this.roleIds = roleIds;
    }

    public LoginBean() {
    }

    public Long getLoginId() {
        return this.loginId;
    }

    public void setLoginId(Long loginId) {
        this.loginId = loginId;
    }

    public int getExpires() {
        return this.expires;
    }

    public void setExpires(int expires) {
        this.expires = expires;
    }

    public int getNnStatus() {
        return this.nnStatus;
    }

    public void setNnStatus(int nnStatus) {
        this.nnStatus = nnStatus;
    }

    public long getLoginTime() {
        return this.loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public String getTicket() {
        return this.ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public Long getUid() {
        return this.uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public Long getTokenId() {
        return this.tokenId;
    }

    public void setTokenId(Long tokenId) {
        this.tokenId = tokenId;
    }

    public List<String> getRoleIds() {
        return this.roleIds;
    }

    public void setRoleIds(List<String> roleIds) {
        this.roleIds = roleIds;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public TokenInfoBean getTokenInfo() {
        return tokenInfo;
    }
}
