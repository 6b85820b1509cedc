/*
 * Maps each server error code to a user message in Chinese. Codes are grouped by hundreds: 20xx
 * general, 21xx account, 22xx card, 23xx category, 24xx message and 25xx group.
 */
package com.garsavan.spapcard.data.api;

/**
 * 服务器返回的错误码（与替代服务器 stubserver.Codes 同一张表）
 */
public enum ResponseState {
    ServerError(2000, "服务器异常，请稍后再试"),
    TokenInvalid(2001, "登录已失效，请重新登录"),
    AccountNotExistError(2101, "账号不存在"),
    UsernameOrPasswordError(2102, "用户名或密码错误"),
    UserDisable(2103, "账号已被禁用"),
    MessageVerificationCodeInputError(2105, "验证码错误或已过期"),
    MobileFormatError(2106, "手机号格式错误"),
    MATCHERROR(2107, "输入信息与账号不匹配"),
    NoDefaultCard(2202, "没有默认名片"),
    CardIdentityFailed(2203, "名片识别失败"),
    MaxLimitConversionCard(2204, "今日识别数量已达上限"),
    CreateCategoryFailed(2301, "分组已存在，新建分组失败"),
    RenameCategoryFailed(2302, "重命名分组失败"),
    DeleteCategoryFailed(2303, "删除分组失败"),
    NoAuthMessage(2401, "无权处理该消息"),
    AuthMessageDealFailed(2402, "消息处理失败"),
    AuthMessageDealed(2403, "该消息已处理"),
    MsgInvilide(2404, "消息已失效"),
    NotFoundGroup(2501, "未找到该群组"),
    GroupDisband(2502, "该群已解散");

    /**
     * Public field that getCode also returns; ResponseStateMap keys its table on it.
     */
    public final int state;
    private final String message;

    ResponseState(int state, String message) {
        this.state = state;
        this.message = message;
    }

    public int getCode() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
