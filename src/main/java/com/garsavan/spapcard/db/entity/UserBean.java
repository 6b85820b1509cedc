/*
 * Holds a user profile as one greenDAO row of 23 columns. It mixes primitives that default to 0 or
 * false with boxed Long ids that may be null. The related binding and card objects are transient:
 * they are attached in memory, while the row keeps only bindId and cardId. The object setters and
 * the id setters are independent, so changing either link means setting its id for the change to
 * be saved.
 */
package com.garsavan.spapcard.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * Logged-in user profile; binding and card are stored in their own tables (bindId, cardId).
 */
@Entity
public class UserBean {

    /**
     * Boxed Long key that may be null before it is set; unboxing a null uid into a long throws
     * NullPointerException.
     */
    @Id
    private Long uid;
    /**
     * Primitive long that defaults to 0; no date conversion happens in this class.
     */
    private long birthday;
    /**
     * aId, bindId, code, cid and cardId are boxed Long like uid, so each can be null, while the
     * long fields beside them default to 0.
     */
    private Long aId;
    private String qrUrl;
    private int sex;
    private long pcActivationTime;
    private String lface;
    /**
     * Persisted link for binding; setBinding does not change it.
     */
    private Long bindId;
    private Long code;
    private long mobileActivationTime;
    private String qrSequence;
    private long updateTimestamp;
    private int registerState;
    private long spapId;
    private String face;
    private String sface;
    private long createTime;
    private String nickname;
    private String cube;
    private Long cid;
    /**
     * A stored boolean read through getCardExist rather than an is-prefixed getter. It is
     * independent of cardId and card, so the three can disagree unless they are set together.
     */
    private boolean cardExist;
    private long disableTime;
    /**
     * Persisted link for card; setCard does not update it.
     */
    private Long cardId;
    /**
     * Transient, so binding and card are null after a row is loaded, until something calls their
     * setters.
     */
    @Transient
    private BindingBean binding;
    @Transient
    private UserCardBean card;

    /**
     * Sets all 23 stored columns in declaration order; binding and card are not parameters and
     * start null.
     */
    public UserBean(Long uid, long birthday, Long aId, String qrUrl, int sex, long pcActivationTime, String lface, Long bindId, Long code, long mobileActivationTime, String qrSequence, long updateTimestamp, int registerState, long spapId, String face, String sface, long createTime, String nickname, String cube, Long cid, boolean cardExist, long disableTime, Long cardId) {
        this.uid = uid;
        this.birthday = birthday;
        this.aId = aId;
        this.qrUrl = qrUrl;
        this.sex = sex;
        this.pcActivationTime = pcActivationTime;
        this.lface = lface;
        this.bindId = bindId;
        this.code = code;
        this.mobileActivationTime = mobileActivationTime;
        this.qrSequence = qrSequence;
        this.updateTimestamp = updateTimestamp;
        this.registerState = registerState;
        this.spapId = spapId;
        this.face = face;
        this.sface = sface;
        this.createTime = createTime;
        this.nickname = nickname;
        this.cube = cube;
        this.cid = cid;
        this.cardExist = cardExist;
        this.disableTime = disableTime;
        this.cardId = cardId;
    }

    public UserBean() {
    }

    public Long getUid() {
        return this.uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public long getBirthday() {
        return this.birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    /**
     * Returns null when no aId was set; assigning that result to a long throws
     * NullPointerException.
     */
    public Long getAId() {
        return this.aId;
    }

    public void setAId(Long aId) {
        this.aId = aId;
    }

    public String getQrUrl() {
        return this.qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public long getPcActivationTime() {
        return this.pcActivationTime;
    }

    public void setPcActivationTime(long pcActivationTime) {
        this.pcActivationTime = pcActivationTime;
    }

    public String getLface() {
        return this.lface;
    }

    public void setLface(String lface) {
        this.lface = lface;
    }

    public Long getBindId() {
        return this.bindId;
    }

    public void setBindId(Long bindId) {
        this.bindId = bindId;
    }

    public Long getCode() {
        return this.code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public long getMobileActivationTime() {
        return this.mobileActivationTime;
    }

    public void setMobileActivationTime(long mobileActivationTime) {
        this.mobileActivationTime = mobileActivationTime;
    }

    public String getQrSequence() {
        return this.qrSequence;
    }

    public void setQrSequence(String qrSequence) {
        this.qrSequence = qrSequence;
    }

    public long getUpdateTimestamp() {
        return this.updateTimestamp;
    }

    public void setUpdateTimestamp(long updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public int getRegisterState() {
        return this.registerState;
    }

    public void setRegisterState(int registerState) {
        this.registerState = registerState;
    }

    public long getSpapId() {
        return this.spapId;
    }

    public void setSpapId(long spapId) {
        this.spapId = spapId;
    }

    public String getFace() {
        return this.face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getSface() {
        return this.sface;
    }

    public void setSface(String sface) {
        this.sface = sface;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCube() {
        return this.cube;
    }

    public void setCube(String cube) {
        this.cube = cube;
    }

    public Long getCid() {
        return this.cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public boolean getCardExist() {
        return this.cardExist;
    }

    public void setCardExist(boolean cardExist) {
        this.cardExist = cardExist;
    }

    public long getDisableTime() {
        return this.disableTime;
    }

    public void setDisableTime(long disableTime) {
        this.disableTime = disableTime;
    }

    public Long getCardId() {
        return this.cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    /**
     * Returns only the in-memory binding; no lookup by bindId happens here.
     */
    public BindingBean getBinding() {
        return binding;
    }

    /**
     * Changes only the transient object; call setBindId as well for the link to be saved.
     */
    public void setBinding(BindingBean binding) {
        this.binding = binding;
    }

    /**
     * Returns only the in-memory card, with no lookup by cardId.
     */
    public UserCardBean getCard() {
        return card;
    }

    /**
     * Changes only the transient card; the row keeps whatever setCardId last set.
     */
    public void setCard(UserCardBean card) {
        this.card = card;
    }
}
