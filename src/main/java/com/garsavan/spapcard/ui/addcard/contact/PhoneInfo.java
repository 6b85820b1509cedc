/*
 * Holds one contact phone entry's name and number, two boolean flags and an optional linked
 * ContactUser, and hands the name to its index base class as the text to index on.
 */
package com.garsavan.spapcard.ui.addcard.contact;

import com.garsavan.spapcard.db.entity.ContactUser;
import com.garsavan.spapcard.widget.indexbar.bean.BaseIndexPinyinBean;

/**
 * 通讯录中的一个号码，按姓名索引
 */
public class PhoneInfo extends BaseIndexPinyinBean {
    private String name;
    private String telPhone;
    private boolean add;
    private boolean checked;
    private ContactUser contactUser;

    /**
     * Both flags start false and contactUser starts null until the setters fill them.
     */
    public PhoneInfo(String name, String telPhone) {
        this.name = name;
        this.telPhone = telPhone;
    }

    /**
     * Every index type gets the same value, the name; a null name gives a null target.
     */
    @Override
    public String getTarget(int type) {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public ContactUser getContactUser() {
        return contactUser;
    }

    public void setContactUser(ContactUser contactUser) {
        this.contactUser = contactUser;
    }
}
