/*
 * Holds one license as a greenDAO row of four columns: an expiry value, app id, version and token.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * License record.
 */
@Entity
public class License {

    /**
     * The expiry value doubles as the primary key, so two licenses with the same expires value
     * share one key, and changing expires on a saved object changes which row it refers to.
     */
    @Id
    private long expires;
    private String appid;
    private String version;
    private String token;

    public License(long expires, String appid, String version, String token) {
        this.expires = expires;
        this.appid = appid;
        this.version = version;
        this.token = token;
    }

    public License() {
    }

    public long getExpires() {
        return this.expires;
    }

    public void setExpires(long expires) {
        this.expires = expires;
    }

    public String getAppid() {
        return this.appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
