/*
 * Adds one nested session object to what BaseData holds.
 */
package com.garsavan.spapcard.db.entity;

import com.garsavan.spapcard.base.BaseData;

import java.io.Serializable;

/**
 * 登录失效时服务器返回的会话信息
 */
public class RefreshTokenBean extends BaseData implements Serializable {

    public Session session;

    /**
     * Must itself be Serializable, because the outer class serializes its session field along with
     * it.
     */
    public static class Session implements Serializable {
        public int type;         //0 其他设备登录，1 密码已修改，3 账号已禁用
        public String osName;
        public long timestamp;
    }
}
