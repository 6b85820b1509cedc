/*
 * Describes a card template as a greenDAO row: base and blank image addresses, ctid, an order
 * number and create and update times. Two more fields, selected and defaultId, are transient; they
 * hold in-memory state and are not stored.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * Card template.
 */
@Entity
public class TemplateBean {

    /**
     * Boxed Long, so the key may be null until it is set.
     */
    @Id
    private Long tId;
    private String baseUrl;
    private String blankUrl;
    private long createTime;
    private String ctid;
    /**
     * A plain long column; nothing in this class sorts by it.
     */
    private long orderNumber;
    private long updateTime;
    /**
     * Not stored, so every template read from the table starts with selected false, and any
     * selection has to be applied again after loading.
     */
    @Transient
    private boolean selected;
    /**
     * Has a getter but no setter in this class, and is null after a row is loaded.
     */
    @Transient
    private String defaultId;

    /**
     * Covers only the seven stored columns; selected starts false and defaultId starts null.
     */
    public TemplateBean(Long tId, String baseUrl, String blankUrl, long createTime, String ctid, long orderNumber, long updateTime) {
        this.tId = tId;
        this.baseUrl = baseUrl;
        this.blankUrl = blankUrl;
        this.createTime = createTime;
        this.ctid = ctid;
        this.orderNumber = orderNumber;
        this.updateTime = updateTime;
    }

    public TemplateBean() {
    }

    public Long getTId() {
        return this.tId;
    }

    public void setTId(Long tId) {
        this.tId = tId;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBlankUrl() {
        return this.blankUrl;
    }

    public void setBlankUrl(String blankUrl) {
        this.blankUrl = blankUrl;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getCtid() {
        return this.ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public long getOrderNumber() {
        return this.orderNumber;
    }

    public void setOrderNumber(long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDefaultId() {
        return defaultId;
    }
}
