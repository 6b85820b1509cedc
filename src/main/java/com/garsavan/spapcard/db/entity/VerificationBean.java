/*
 * Persists a notification row through greenDAO. The full constructor sets the ten stored columns:
 * the key, status, read and delete flags, message count, two timestamps and three card ids. The
 * @Transient fields hold in-memory extras that are never stored. The card ids are plain longs, so
 * the VerificationCardBean objects for applier, receiver and change must be attached with their
 * setters after a load. isRead and isCardNotice turn the stored int flag and the key into
 * booleans.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * Notification / exchange request; vid -100 is the local row counting recognised cards.
 */
@Entity
public class VerificationBean {

    /**
     * Nullable so a new row can be inserted without a key; isCardNotice must therefore guard
     * against null before comparing.
     */
    @Id
    private Long vid;
    private int status;
    /**
     * Stored as an int, not a boolean; isRead treats only the value 1 as read.
     */
    private int isRead;
    private int isDelete;
    private int msgCount;
    private long createTime;
    private long updateTime;
    private long mApplierCid;
    private long mReceiverCid;
    private long mChangeCid;
    @Transient
    public transient Object o;
    @Transient
    public int type;
    @Transient
    private int state;
    @Transient
    private VerificationCardBean applier;
    @Transient
    private VerificationCardBean receiver;
    @Transient
    private VerificationCardBean change;

    public VerificationBean(Long vid, int status, int isRead, int isDelete, int msgCount, long createTime, long updateTime, long mApplierCid, long mReceiverCid, long mChangeCid) {
        this.vid = vid;
        this.status = status;
        this.isRead = isRead;
        this.isDelete = isDelete;
        this.msgCount = msgCount;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.mApplierCid = mApplierCid;
        this.mReceiverCid = mReceiverCid;
        this.mChangeCid = mChangeCid;
    }

    public VerificationBean() {
    }

    public Long getVid() {
        return this.vid;
    }

    public void setVid(Long vid) {
        this.vid = vid;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsRead() {
        return this.isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getMsgCount() {
        return this.msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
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

    public long getMApplierCid() {
        return this.mApplierCid;
    }

    public void setMApplierCid(long mApplierCid) {
        this.mApplierCid = mApplierCid;
    }

    public long getMReceiverCid() {
        return this.mReceiverCid;
    }

    public void setMReceiverCid(long mReceiverCid) {
        this.mReceiverCid = mReceiverCid;
    }

    public long getMChangeCid() {
        return this.mChangeCid;
    }

    public void setMChangeCid(long mChangeCid) {
        this.mChangeCid = mChangeCid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public VerificationCardBean getApplier() {
        return applier;
    }

    public void setApplier(VerificationCardBean applier) {
        this.applier = applier;
    }

    public VerificationCardBean getReceiver() {
        return receiver;
    }

    public void setReceiver(VerificationCardBean receiver) {
        this.receiver = receiver;
    }

    public VerificationCardBean getChange() {
        return change;
    }

    public void setChange(VerificationCardBean change) {
        this.change = change;
    }

    /**
     * Exact match on 1, so isRead values of 0, 2 or -1 all give false.
     */
    public boolean isRead() {
        return isRead == 1;
    }

    public boolean isCardNotice() {
        // The null check comes first because vid == -100L unboxes vid, which would throw
        // NullPointerException for an unsaved bean with no key.
        return vid != null && vid == -100L;
    }
}
