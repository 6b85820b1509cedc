/*
 * Holds one user entry's profile and registration fields, including avatar URLs, mobile, ids,
 * nickname and a friend flag. Each field sits behind a plain getter and setter with no checks or
 * other logic.
 */
package com.garsavan.spapcard.db.entity;

public class ContactUser {

    private String lface;//大尺寸头像URL
    private String mobile;//手机号
    private int registerType;//注册类型
    /**
     * Declared as Object, like email, so the stored value can be of any type and callers must
     * check it before casting.
     */
    private Object qrSequence;
    private int registerState;//注册状态
    /**
     * uid and spapId are int, so they hold values only up to 2147483647, unlike the long spap id
     * kept in UserSP.
     */
    private int uid;
    private String face;
    private int spapId;
    private String sface;
    private String nickname;
    /**
     * The primitive defaults to false; its getter is named isIsFriend and its setter setIsFriend.
     */
    private boolean isFriend;
    private String cube;
    private Object email;

    public String getLface() {
        return lface;
    }

    public void setLface(String lface) {
        this.lface = lface;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRegisterType() {
        return registerType;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public Object getQrSequence() {
        return qrSequence;
    }

    public void setQrSequence(Object qrSequence) {
        this.qrSequence = qrSequence;
    }

    public int getRegisterState() {
        return registerState;
    }

    public void setRegisterState(int registerState) {
        this.registerState = registerState;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getSpapId() {
        return spapId;
    }

    public void setSpapId(int spapId) {
        this.spapId = spapId;
    }

    public String getSface() {
        return sface;
    }

    public void setSface(String sface) {
        this.sface = sface;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isIsFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }

    public String getCube() {
        return cube;
    }

    public void setCube(String cube) {
        this.cube = cube;
    }

    /**
     * Returns Object, so callers expecting text must check for a String before use.
     */
    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }
}
