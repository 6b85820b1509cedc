/*
 * Holds one category record: id, name, creation time, creator id, member count, update time and a
 * state code. It has a no-argument constructor and plain accessors, and is Serializable with a
 * fixed serialVersionUID.
 */
package com.garsavan.spapcard.db.entity;

import java.io.Serializable;

/**
 * Description：分类
 */
public class CategoryInfoBean implements Serializable {

    private static final long serialVersionUID = -7964614327844071026L;

    /**
     * Boxed Long, so it reads null until set, unlike the primitive fields, which default to 0.
     */
    private Long cgId;//分类id
    private String cgName;//分类名称
    /**
     * Java serialization records this field under the name crateTime.
     */
    private long crateTime;//创建时间
    private int masterId;//创建人id
    private int memCount;//成员数量
    private long updateTime;//更新时间
    private int state;//类别类型

    /**
     * This constructor does not take state, so objects built with it keep state at 0 until
     * setState is called.
     */
    public CategoryInfoBean(Long cgId, String cgName, long crateTime, int masterId, int memCount, long updateTime) {
        this.cgId = cgId;
        this.cgName = cgName;
        this.crateTime = crateTime;
        this.masterId = masterId;
        this.memCount = memCount;
        this.updateTime = updateTime;
    }


    public CategoryInfoBean() {
    }

    public Long getCgId() {
        return cgId;
    }

    public void setCgId(Long cgId) {
        this.cgId = cgId;
    }

    public String getCgName() {
        return cgName;
    }

    public void setCgName(String cgName) {
        this.cgName = cgName;
    }

    public long getCrateTime() {
        return crateTime;
    }

    public void setCrateTime(long crateTime) {
        this.crateTime = crateTime;
    }

    public int getMasterId() {
        return masterId;
    }

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public int getMemCount() {
        return memCount;
    }

    public void setMemCount(int memCount) {
        this.memCount = memCount;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
