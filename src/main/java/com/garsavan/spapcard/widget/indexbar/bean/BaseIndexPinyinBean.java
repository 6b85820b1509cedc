package com.garsavan.spapcard.widget.indexbar.bean;

/**
 * Item of a list indexed by CubeIndexBar. getTarget(sortType) gives the text or time a sort reads;
 * the helpers fill the pinyin and the index tag. The group title is the suspension string when
 * one is set, otherwise the tag.
 */
public abstract class BaseIndexPinyinBean implements ISuspensionInterface {
    private String baseIndexPinyin;
    private String baseIndexTag;
    private String suspensionStr;

    public abstract String getTarget(int type);

    /**
     * False keeps the item's own tag and puts it ahead of the indexed items.
     */
    public boolean isNeedToPinyin() {
        return true;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public void setSuspensionStr(String suspensionStr) {
        this.suspensionStr = suspensionStr;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }

    @Override
    public String getSuspensionTag() {
        return suspensionStr != null && suspensionStr.length() > 0 ? suspensionStr : baseIndexTag;
    }
}
