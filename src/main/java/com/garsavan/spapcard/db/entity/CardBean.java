/*
 * greenDAO entity for one business card that also serves as a sortable list item. The persisted
 * columns run from cid to createType and are filled through the all-fields constructor; the mobile
 * list is stored as one JSON text column through StringConverter. Fields marked @Transient exist
 * only at runtime and are neither saved nor loaded with the row. Helper methods derive display and
 * sort values: getShowName and getPhoneNum fall back across fields, and getTarget supplies the
 * sort key that BaseIndexPinyinBean asks for.
 */
package com.garsavan.spapcard.db.entity;

import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.garsavan.spapcard.db.converter.StringConverter;
import com.garsavan.spapcard.widget.indexbar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * Business card: createType 1 own card, 2 collected card; status 0 seen, 1 new, 2 updated.
 */
@Entity
public class CardBean extends BaseIndexPinyinBean implements Serializable {

    /**
     * Kept fixed so serialized copies keep matching this class; changing it makes cards serialized
     * earlier unreadable.
     */
    private static final long serialVersionUID = 5137246829640771351L;

    /**
     * Nullable primary key, so greenDAO can assign it on insert; the Long cid lists in the
     * response classes use the same type.
     */
    @Id
    private Long cid;
    private String address;
    private String company;
    private String converUrl;
    private long createTime;
    private String email;
    private String enName;
    private int isDefault;
    private int isUpdate;
    private String job;
    private String logoUrl;
    private String name;
    private String qrUrl;
    private int source;
    private String telephone;
    private int templateId;
    /**
     * updateTime and sortUpdateTime are separate columns, and only sortUpdateTime drives the 2001
     * sort key, so changing updateTime alone does not move a card in that order.
     */
    private long updateTime;
    private long sortUpdateTime;
    private long userId;
    private String website;
    private String thumbUrl;
    /**
     * Id of the category the card belongs to; as a primitive it reads 0 when never set.
     */
    private long cgId;
    /**
     * Holds one of the CardStatus values; getIsNew and getIsUpdateCard read it.
     */
    private int status;
    /**
     * Stored as a single text column; Gson writes a null list as the text null.
     */
    @Convert(converter = StringConverter.class, columnType = String.class)
    private List<String> mobile;
    /**
     * isMy reads 1 and isFriend reads 2; any other value makes both return false.
     */
    private int createType;
    @Transient
    public transient Object o;
    @Transient
    public int type;
    @Transient
    private int isFriend;
    @Transient
    private int state;
    @Transient
    private CategoryInfoBean mCategoryInfo;
    @Transient
    private CardInfoChangeFlagBean mFlagBean;

    public CardBean(Long cid, String address, String company, String converUrl, long createTime, String email, String enName, int isDefault, int isUpdate, String job, String logoUrl, String name, String qrUrl, int source, String telephone, int templateId, long updateTime, long sortUpdateTime, long userId, String website, String thumbUrl, long cgId, int status, List<String> mobile, int createType) {
        this.cid = cid;
        this.address = address;
        this.company = company;
        this.converUrl = converUrl;
        this.createTime = createTime;
        this.email = email;
        this.enName = enName;
        this.isDefault = isDefault;
        this.isUpdate = isUpdate;
        this.job = job;
        this.logoUrl = logoUrl;
        this.name = name;
        this.qrUrl = qrUrl;
        this.source = source;
        this.telephone = telephone;
        this.templateId = templateId;
        this.updateTime = updateTime;
        this.sortUpdateTime = sortUpdateTime;
        this.userId = userId;
        this.website = website;
        this.thumbUrl = thumbUrl;
        this.cgId = cgId;
        this.status = status;
        this.mobile = mobile;
        this.createType = createType;
    }

    public CardBean() {
    }

    public Long getCid() {
        return this.cid;
    }

    public void setCid(Long cid) {
        this.cid = cid;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCompany() {
        return this.company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getConverUrl() {
        return this.converUrl;
    }

    public void setConverUrl(String converUrl) {
        this.converUrl = converUrl;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEnName() {
        return this.enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public int getIsDefault() {
        return this.isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public int getIsUpdate() {
        return this.isUpdate;
    }

    public void setIsUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getJob() {
        return this.job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getLogoUrl() {
        return this.logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQrUrl() {
        return this.qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public int getSource() {
        return this.source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getTelephone() {
        return this.telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getTemplateId() {
        return this.templateId;
    }

    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getSortUpdateTime() {
        return this.sortUpdateTime;
    }

    public void setSortUpdateTime(long sortUpdateTime) {
        this.sortUpdateTime = sortUpdateTime;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getWebsite() {
        return this.website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getThumbUrl() {
        return this.thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public long getCgId() {
        return this.cgId;
    }

    public void setCgId(long cgId) {
        this.cgId = cgId;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<String> getMobile() {
        return this.mobile;
    }

    public void setMobile(List<String> mobile) {
        this.mobile = mobile;
    }

    public int getCreateType() {
        return this.createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    /**
     * Source-retained, so it only serves lint checks at compile time; it is not applied to the
     * status field in this class.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({0, 1, 2})
    public @interface CardStatus {
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public CategoryInfoBean getmCategoryInfo() {
        return mCategoryInfo;
    }

    public void setmCategoryInfo(CategoryInfoBean mCategoryInfo) {
        this.mCategoryInfo = mCategoryInfo;
    }

    public CardInfoChangeFlagBean getmFlagBean() {
        return mFlagBean;
    }

    public void setmFlagBean(CardInfoChangeFlagBean mFlagBean) {
        this.mFlagBean = mFlagBean;
    }

    public boolean isMy() {
        return createType == 1;
    }

    public boolean isFriend() {
        return createType == 2;
    }

    public boolean getIsNew() {
        return status == 1;
    }

    public boolean getIsUpdateCard() {
        return status == 2;
    }

    /**
     * Falls back to enName only when name is null or empty, and the result can still be empty if
     * both are.
     */
    public String getShowName() {
        return TextUtils.isEmpty(name) ? enName : name;
    }

    // first non-empty mobile, else the telephone
    public String getPhoneNum() {
        // For example a mobile list of "" and "555" returns "555"; a null list, or one holding
        // only empty entries, falls through to telephone, which may itself be null.
        if (mobile != null) {
            for (String phone : mobile) {
                if (!TextUtils.isEmpty(phone)) {
                    return phone;
                }
            }
        }
        return telephone;
    }

    /**
     * True only when the mobile list and telephone both give nothing.
     */
    public boolean isPhoneEmpty() {
        return TextUtils.isEmpty(getPhoneNum());
    }

    // 2001 by update time, 2002 by company, 2003 by creation time, otherwise by name
    @Override
    public String getTarget(int type) {
        // Switches on the parameter, not on the transient type field, and turns timestamps into
        // decimal strings, so a createTime of 12345 gives "12345".
        switch (type) {
            case 2001:
                return String.valueOf(sortUpdateTime);
            case 2002:
                // Company may be null, and then null is returned as the key.
                return company;
            case 2003:
                return String.valueOf(createTime);
            default:
                return getShowName();
        }
    }
}
