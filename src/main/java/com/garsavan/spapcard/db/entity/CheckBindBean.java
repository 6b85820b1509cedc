/*
 * Carries one user's profile fields inside a BaseData subclass: avatar URLs in three sizes, an id,
 * a nickname and a mobile number. Both levels provide toString output.
 */
package com.garsavan.spapcard.db.entity;

import com.garsavan.spapcard.base.BaseData;

public class CheckBindBean extends BaseData {

    public CheckUser user;

    /**
     * A non-static inner class, so creating a CheckUser directly needs an enclosing CheckBindBean
     * instance; its toString leaves out mobile.
     */
    public class CheckUser {
        public String face;      //用户头像URL
        public String lface;     //大尺寸头像URL
        public String sface;     //小尺寸头像URL
        public long spapId;        //spapId
        public String nickname;   //昵称
        public String mobile;   //手机号

        @Override
        public String toString() {
            return "CheckUser{" +
                    "face='" + face + '\'' +
                    ", lface='" + lface + '\'' +
                    ", sface='" + sface + '\'' +
                    ", spapId=" + spapId +
                    ", nickname='" + nickname + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "CheckBindBean{" +
                "user=" + user +
                '}';
    }
}
