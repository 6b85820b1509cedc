/*
 * Records which fields of a card changed between two CardBean snapshots as boolean flags, together
 * with the card id and update time. setFlagData compares an old and a new card field by field
 * using equalValue, which counts null and empty text as the same. It only turns flags from false
 * to true, so one instance can accumulate changes across several updates. Each flag is exposed
 * through both an isX and a getX accessor that read the same field.
 */
package com.garsavan.spapcard.db.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 名片更新标识数据表
 */

public class CardInfoChangeFlagBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable for as long as it and the field
     * layout stay compatible.
     */
    private static final long serialVersionUID = -1248515006702183720L;

    /**
     * Boxed, so it is null until set by the constructor, setCid or setFlagData.
     */
    private Long cid;
    private boolean address=false;//地址改变
    private boolean company=false;//公司名字改变
    /**
     * Not set by setFlagData; like logoUrl and mobile, it changes only through the constructor or
     * its setter.
     */
    private boolean converUrl=false;//头像改变
    private boolean email=false;//邮箱改变
    private boolean enName=false;//英文名改变
    private boolean job=false;//职位改变
    private boolean logoUrl=false;//logoUrl改变
    private boolean mobile=false;//手机号改变
    /**
     * The mobile list is tracked by position: mobileOne covers its first entry and mobileTwo its
     * second.
     */
    private boolean mobileOne=false;//手机号改变
    private boolean mobileTwo=false;//手机号改变
    private boolean name=false;//姓名改变
    private boolean telephone=false;//telephone改变
    private boolean website=false;//网站改变
    private long updateTime;//更新时间

    public CardInfoChangeFlagBean() {

    }

    /**
     * Parameters follow field declaration order. With this many booleans, a swapped argument still
     * compiles, so check positions when adding a field.
     */
    public CardInfoChangeFlagBean(Long cid, boolean address, boolean company, boolean converUrl, boolean email, boolean enName, boolean job, boolean logoUrl, boolean mobile, boolean mobileOne, boolean mobileTwo, boolean name, boolean telephone, boolean website, long updateTime) {
        this.cid = cid;
        this.address = address;
        this.company = company;
        this.converUrl = converUrl;
        this.email = email;
        this.enName = enName;
        this.job = job;
        this.logoUrl = logoUrl;
        this.mobile = mobile;
        this.mobileOne = mobileOne;
        this.mobileTwo = mobileTwo;
        this.name = name;
        this.telephone = telephone;
        this.website = website;
        this.updateTime = updateTime;
    }

    public Long getCid() {
        return cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public boolean isAddress() {
        return address;
    }

    public void setAddress(boolean address) {
        this.address = address;
    }

    public boolean isCompany() {
        return company;
    }

    public void setCompany(boolean company) {
        this.company = company;
    }

    public boolean isConverUrl() {
        return converUrl;
    }

    public void setConverUrl(boolean converUrl) {
        this.converUrl = converUrl;
    }

    public boolean isEmail() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public boolean isEnName() {
        return enName;
    }

    public void setEnName(boolean enName) {
        this.enName = enName;
    }

    public boolean isJob() {
        return job;
    }

    public void setJob(boolean job) {
        this.job = job;
    }

    public boolean isLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(boolean logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isMobile() {
        return mobile;
    }

    public void setMobile(boolean mobile) {
        this.mobile = mobile;
    }

    public boolean isName() {
        return name;
    }

    public void setName(boolean name) {
        this.name = name;
    }

    public boolean isTelephone() {
        return telephone;
    }

    public void setTelephone(boolean telephone) {
        this.telephone = telephone;
    }

    public boolean isWebsite() {
        return website;
    }

    public void setWebsite(boolean website) {
        this.website = website;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Each getX from here on reads the same field as the matching isX above, so both return the
     * same value.
     */
    public boolean getAddress() {
        return this.address;
    }

    public boolean getCompany() {
        return this.company;
    }

    public boolean getConverUrl() {
        return this.converUrl;
    }

    public boolean getEmail() {
        return this.email;
    }

    public boolean getEnName() {
        return this.enName;
    }

    public boolean getJob() {
        return this.job;
    }

    public boolean getLogoUrl() {
        return this.logoUrl;
    }

    public boolean getMobile() {
        return this.mobile;
    }

    public boolean getName() {
        return this.name;
    }

    public boolean getTelephone() {
        return this.telephone;
    }

    public boolean getWebsite() {
        return this.website;
    }

    /**
     * oldCard is compared against newCard. Each flag is sticky: once true it stays true, so flags
     * build up over repeated calls. cid and updateTime are always taken from newCard. Neither
     * argument may be null; if either is, nothing changes.
     */
    public void setFlagData(CardBean oldCard, CardBean newCard) {
        if (oldCard == null || newCard == null) {
            return;
        }
        cid=newCard.getCid();
        updateTime=newCard.getUpdateTime();
        // Example: a first call with names "Li" and "Wang" sets name to true. A second call with
        // "Wang" and "Wang" skips this block, so name stays true.
        if (!name) {
            name = !equalValue(oldCard.getName(),newCard.getName());
        }
        if (!enName) {
            enName = !equalValue(oldCard.getEnName(),newCard.getEnName());
        }
        if (!job) {
            job = !equalValue(oldCard.getJob(),newCard.getJob());
        }
        if (!job) {
            job = !equalValue(oldCard.getJob(),newCard.getJob());
        }
        // The block is skipped when both lists are the same reference, including both null, or are
        // equal. A null old list with a new list, or an old list with a null new one, enters the
        // block.
        if (oldCard.getMobile() != newCard.getMobile()
                && (oldCard.getMobile() == null || !oldCard.getMobile().equals(newCard.getMobile()))) {

            // Slots default to empty text. A one-entry list fills only the first slot, and two or
            // more entries fill both, with later entries ignored. A null or empty list leaves both
            // slots empty.
            String oldMobileOne = oldCard.getMobile() != null && oldCard.getMobile().size() == 1 ? oldCard.getMobile().get(0) : "";
            String oldMobileTwo = "";
            if (oldCard.getMobile() != null && oldCard.getMobile().size() >= 2) {
                oldMobileOne = oldCard.getMobile().get(0);
                oldMobileTwo = oldCard.getMobile().get(1);
            }
            String newMobileOne = newCard.getMobile() != null && newCard.getMobile().size() == 1 ? newCard.getMobile().get(0) : "";
            String newMobileTwo = "";
            if (newCard.getMobile() != null && newCard.getMobile().size() >= 2) {
                newMobileOne = newCard.getMobile().get(0);
                newMobileTwo = newCard.getMobile().get(1);
            }
            // Example: old ["111"] and new ["111","222"] give slots "111"/"" and "111"/"222", so
            // only mobileTwo becomes true.
            if (!mobileOne) {
                mobileOne = !equalValue(oldMobileOne, newMobileOne);
            }
            if (!mobileTwo) {
                mobileTwo = !equalValue(oldMobileTwo, newMobileTwo);
            }
        }
        // telephone, email, company, website and address are each compared as single strings with
        // the same null-equals-empty rule.
        if (!telephone) {
            telephone = !equalValue(oldCard.getTelephone(),newCard.getTelephone());
        }
        if (!email) {
            email = !equalValue(oldCard.getEmail(),newCard.getEmail());
        }
        if (!company) {
            company = !equalValue(oldCard.getCompany(),newCard.getCompany());
        }
        if (!website) {
            website = !equalValue(oldCard.getWebsite(),newCard.getWebsite());
        }
        if (!address) {
            address = !equalValue(oldCard.getAddress(),newCard.getAddress());
        }
    }

    /**
     * True for the same reference, equal text, or two values that are each null or empty. So null
     * and "" match, while "a" and "A" do not.
     */
    private boolean equalValue(String str1, String str2){
        return str1==str2||(str1 != null && str1.equals(str2))
                ||(TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2));
    }

    /**
     * Like equalValue, but also true when the first value is empty and the second is not, so ("",
     * "x") counts as equal while ("x", "") does not.
     */
    private boolean equalValue2(String str1, String str2){
        return str1==str2||(str1 != null && str1.equals(str2))
                ||(TextUtils.isEmpty(str1) && TextUtils.isEmpty(str2))
                ||(TextUtils.isEmpty(str1) && !TextUtils.isEmpty(str2));
    }

    @Override
    public String toString() {
        return "CardInfoChangeFlagBean{" +
                "cid=" + cid +
                ", address=" + address +
                ", company=" + company +
                ", converUrl=" + converUrl +
                ", email=" + email +
                ", enName=" + enName +
                ", job=" + job +
                ", logoUrl=" + logoUrl +
                ", mobile=" + mobile +
                ", mobileOne=" + mobileOne +
                ", mobileTwo=" + mobileTwo +
                ", name=" + name +
                ", telephone=" + telephone +
                ", website=" + website +
                ", updateTime=" + updateTime +
                '}';
    }

    public boolean getMobileOne() {
        return this.mobileOne;
    }

    public void setMobileOne(boolean mobileOne) {
        this.mobileOne = mobileOne;
    }

    public boolean getMobileTwo() {
        return this.mobileTwo;
    }

    public void setMobileTwo(boolean mobileTwo) {
        this.mobileTwo = mobileTwo;
    }
}
