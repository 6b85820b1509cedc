/*
 * Maps one industry to a greenDAO table row keyed by its numeric code, with the name as the only
 * other column.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Industry code and name.
 */
@Entity
public class IndustryBean {

    /**
     * As a primitive long this key is never null; the no-arg constructor leaves it at 0 until
     * setCode runs.
     */
    @Id
    private long code;
    private String name;

    public IndustryBean(long code, String name) {
        this.code = code;
        this.name = name;
    }

    public IndustryBean() {
    }

    public long getCode() {
        return this.code;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
