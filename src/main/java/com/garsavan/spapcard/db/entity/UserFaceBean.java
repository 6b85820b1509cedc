/*
 * Plain holder whose fields are all public except password, which goes through a getter and setter
 * and starts non-null, so readers need no null check unless setPassword(null) is called.
 */
package com.garsavan.spapcard.db.entity;

/**
 * 登录页保存的账号（头像列表），以JSON列表存在LoginSP
 */
public class UserFaceBean {

    public String account;
    public String face;
    public String mobile;
    public String nickName;
    public long psdUpdateTime;
    public long spapId;
    public Long uid;
    private String password = "";

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
