/*
 * greenDAO entity for one local photo upload task, keyed by tId, holding the local path, its
 * digest, a status, a type, the image source and the creation time. The md5 column changes only
 * through the constructor or setMd5: generateMd5 computes a digest from localUrl but does not
 * store it, so the caller has to save the result.
 */
package com.garsavan.spapcard.db.entity;

import com.garsavan.spapcard.utils.MD5Util;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Local upload task of a card photo.
 */
@Entity
public class ConvertTaskBean {

    /**
     * Naming the field tId gives the accessors gettId and settId; a null value lets greenDAO
     * assign the key on insert.
     */
    @Id
    private Long tId;
    private String localUrl;
    private String md5;
    private int status;
    private int type;
    private int imgFrom;
    private long createTime;

    public ConvertTaskBean(Long tId, String localUrl, String md5, int status, int type, int imgFrom, long createTime) {
        this.tId = tId;
        this.localUrl = localUrl;
        this.md5 = md5;
        this.status = status;
        this.type = type;
        this.imgFrom = imgFrom;
        this.createTime = createTime;
    }

    public ConvertTaskBean() {
    }

    public Long gettId() {
        return this.tId;
    }

    public void settId(Long tId) {
        this.tId = tId;
    }

    public String getLocalUrl() {
        return this.localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getMd5() {
        return this.md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImgFrom() {
        return this.imgFrom;
    }

    public void setImgFrom(int imgFrom) {
        this.imgFrom = imgFrom;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Computes the digest again on every call through MD5Util.getStreamMD5; what a null localUrl
     * yields depends on that utility.
     */
    public String generateMd5() {
        return MD5Util.getStreamMD5(localUrl);
    }
}
