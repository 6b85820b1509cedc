/*
 * Declares analytics event identifiers as string constants, grouped by screen or action as the
 * Chinese comments above each one label them. Each value is spelled exactly like its constant
 * name, so the text that gets reported is the value, not the field name.
 */
package com.garsavan.spapcard.application;

/**
 * Interface fields are implicitly public static final, so callers read them as MobEventId.A_C_SCAN
 * without implementing the interface. Renaming a constant while keeping its value leaves the
 * reported id unchanged. Changing a value starts a new event id.
 */
public interface MobEventId {
    //扫描界面
    String A_C_SCAN             = "A_C_SCAN";
    //搜索界面
    String A_C_SEARCH           = "A_C_SEARCH";
    //铃铛（通知）
    String A_C_NOTICE           = "A_C_NOTICE";
    //主界面+
    String A_C_ADD_BUSINESS_CARD    = "A_C_ADD_BUSINESS_CARD";
    //创建名片
     String A_C_CODE_1           = "A_C_CODE_1";
    // 手机号输入页面创建名片
    String A_C_PHONE            = "A_C_PHONE";
    //扫码创建名片
     String A_C_REGISTER         = "A_C_REGISTER";
    //个人名片
    String A_C_PERSONAL_BUSINESS_CARD  = "A_C_PERSONAL_BUSINESS_CARD";
    //编辑名片
     String A_C_EDIT             = "A_C_EDIT";
    //编辑名片 拍照
     String A_C_PHOTOGRAPH_1     = "A_C_PHOTOGRAPH_1";
    //编辑名片 从相册导入
     String A_C_ALBUM_IMPORT     = "A_C_ALBUM_IMPORT";
    //分享
     String A_C_SHARE            = "A_C_SHARE";
    //复制链接
    String A_C_COPY_LINK        = "A_C_COPY_LINK";
    //分组
    String A_C_GROUPING          = "A_C_GROUPING";
    //微信
     String A_C_WECHAT           = "A_C_WECHAT";
    //QQ
     String A_C_QQ               = "A_C_QQ";
    //排序
     String A_C_SORT             = "A_C_SORT";
    //钉钉
     String A_C_NAIL             = "A_C_NAIL";
    //推荐
    String A_C_RECOMMEND            = "A_C_RECOMMEND";
    //拍摄
     String A_C_PHOTOGRAPH_2     = "A_C_PHOTOGRAPH_2";
    //扫码
     String A_C_CODE_2           = "A_C_CODE_2";
    //发送名片
     String A_C_SEND_BUSINESS_CARD   = "A_C_SEND_BUSINESS_CARD";
    //交换名片
     String A_C_EXCHANGE_BUSINESS_CARD       = "A_C_EXCHANGE_BUSINESS_CARD";
    //我的
     String A_C_MINE                                 = "A_C_MINE";
    //公司地址
     String A_C_ADDRESS                              = "A_C_ADDRESS";
    //校验码登录
    String A_C_VERIFICATION_CODE_LOGIN              = "A_C_VERIFICATION_CODE_LOGIN";
    //登录
    String A_C_LOGIN                                = "A_C_LOGIN";
    //忘记密码
    String A_C_PASSWORD_FORGOT                      = "A_C_PASSWORD_FORGOT";
    //手动输入
    String A_C_MANUAL_INPUT                         = "A_C_MANUAL_INPUT";
    //导入通讯录
    String A_C_ADDRESS_BOOK_IMPORT                  = "A_C_ADDRESS_BOOK_IMPORT";
    //保存联系人
    String A_C_ADDRESS_BOOK_SAVE                    = "A_C_ADDRESS_BOOK_SAVE";
}
