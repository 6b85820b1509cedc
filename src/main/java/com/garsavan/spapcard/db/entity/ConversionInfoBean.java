/*
 * greenDAO entity for one recognition item, keyed by id and storing the image digest, the image
 * address, a status and two timestamps. One status column carries both server states and local
 * task values, and isLocalData tells them apart by range.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Card-photo recognition item: 0 recognising, 1 done, 2 failed; 10000 and above are local upload tasks.
 */
@Entity
public class ConversionInfoBean {

    /**
     * Nullable key, so greenDAO assigns one on insert.
     */
    @Id
    private Long id;
    private String md5;
    private String conversionUrl;
    private int status;
    private long createTime;
    private long updateTime;

    public ConversionInfoBean(Long id, String md5, String conversionUrl, int status, long createTime, long updateTime) {
        this.id = id;
        this.md5 = md5;
        this.conversionUrl = conversionUrl;
        this.status = status;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public ConversionInfoBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMd5() {
        return this.md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getConversionUrl() {
        return this.conversionUrl;
    }

    public void setConversionUrl(String conversionUrl) {
        this.conversionUrl = conversionUrl;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Checks status alone: 10000 or 10001 give true, while 0, 1 or 2 give false, and no upper
     * bound applies.
     */
    public boolean isLocalData() {
        return status >= 10000;
    }
}
