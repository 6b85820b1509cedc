/*
 * Static accessors for three user settings. Each is stored through SpUtils under a fixed key
 * constant and has its own default.
 */
package com.garsavan.spapcard.data.sp;

/**
 * desc   : 设置项存储
 */
public class SettingSp {

    /**
     * 添加名片时是否展示分组
     */
    private static final String KEY_CATEGORY_ADD_CARD = "show_category_when_add_card";
    public static void setShowCategoryWhenAddCard(boolean value) {
        SpUtils.putValue(KEY_CATEGORY_ADD_CARD, value);
    }
    public static boolean getShowCategoryWhenAddCard() {
        // Defaults to true when never set.
        return SpUtils.getValue(KEY_CATEGORY_ADD_CARD, true);
    }

    /**
     * 新增名片是否保存到通讯录
     */
    private static final String KEY_SAVE_TO_CONTACT = "save_card_to_contacts_when_newadd";
    /**
     * Stored as a long rather than a boolean; reads 0 when never set.
     */
    public static void setSaveCardToContacts(long value) {
        SpUtils.putValue(KEY_SAVE_TO_CONTACT, value);
    }
    public static long getSaveCardToContacts() {
        return SpUtils.getValue(KEY_SAVE_TO_CONTACT, 0L);
    }

    /**
     * 呼叫电话是否显示姓名
     */
    private static final String KEY_CALL_NAME = "show_name_when_calling";
    public static void setShowNameWhenCalling(boolean value) {
        SpUtils.putValue(KEY_CALL_NAME, value);
    }
    public static boolean getShowNameWhenCalling() {
        // Defaults to false when never set.
        return SpUtils.getValue(KEY_CALL_NAME, false);
    }

}
