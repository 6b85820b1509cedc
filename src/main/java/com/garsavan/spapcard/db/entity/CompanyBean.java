/*
 * Holds a single company name, which stays null until it is set.
 */
package com.garsavan.spapcard.db.entity;

/**
 * 公司名称搜索结果
 */
public class CompanyBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
