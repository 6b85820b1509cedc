/*
 * greenDAO entity for one mobile and e-mail pair, keyed by bindId. The all-fields constructor
 * follows the column order used when rows are loaded, and the empty constructor lets an entity be
 * built first and filled through setters.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Mobile/e-mail binding of the logged-in user.
 */
@Entity
public class BindingBean {

    /**
     * A null key lets greenDAO assign the row id on insert.
     */
    @Id
    private Long bindId;
    private String mobile;
    private String email;

    public BindingBean(Long bindId, String mobile, String email) {
        this.bindId = bindId;
        this.mobile = mobile;
        this.email = email;
    }

    public BindingBean() {
    }

    public Long getBindId() {
        return this.bindId;
    }

    public void setBindId(Long bindId) {
        this.bindId = bindId;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
