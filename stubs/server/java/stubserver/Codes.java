// Stands in for the app's backend (replacement server): error codes, one table with the app's ResponseState enum.
package stubserver;

/**
 * Envelope codes. 0 is success; every other value is named as in the app's ResponseState enum,
 * which must hold the same numbers. 4000, 4001, 4004 and -1 are the app's local codes and are
 * never sent.
 */
final class Codes {
    static final int SUCCESS = 0;
    static final int ServerError = 2000;
    static final int TokenInvalid = 2001;
    static final int ParamError = 2002;
    static final int AccountNotExistError = 2101;
    static final int UsernameOrPasswordError = 2102;
    static final int UserDisable = 2103;
    static final int AccountAlreadyExist = 2104;
    static final int MessageVerificationCodeInputError = 2105;
    static final int MobileFormatError = 2106;
    static final int MATCHERROR = 2107;
    static final int CardNotExist = 2201;
    static final int NoDefaultCard = 2202;
    static final int CardIdentityFailed = 2203;
    static final int MaxLimitConversionCard = 2204;
    static final int CreateCategoryFailed = 2301;
    static final int RenameCategoryFailed = 2302;
    static final int DeleteCategoryFailed = 2303;
    static final int NoAuthMessage = 2401;
    static final int AuthMessageDealFailed = 2402;
    static final int AuthMessageDealed = 2403;
    static final int MsgInvilide = 2404;
    static final int NotFoundGroup = 2501;
    static final int GroupDisband = 2502;

    static String message(int code) {
        switch (code) {
            case SUCCESS: return "成功";
            case TokenInvalid: return "登录已失效，请重新登录";
            case ParamError: return "参数错误";
            case AccountNotExistError: return "账号不存在";
            case UsernameOrPasswordError: return "用户名或密码错误";
            case UserDisable: return "账号已被禁用";
            case AccountAlreadyExist: return "该手机号已被注册";
            case MessageVerificationCodeInputError: return "验证码错误或已过期";
            case MobileFormatError: return "手机号格式错误";
            case MATCHERROR: return "输入信息与账号不匹配";
            case CardNotExist: return "名片不存在";
            case NoDefaultCard: return "没有默认名片";
            case CardIdentityFailed: return "名片识别失败";
            case MaxLimitConversionCard: return "今日识别数量已达上限";
            case CreateCategoryFailed: return "分组已存在，新建分组失败";
            case RenameCategoryFailed: return "重命名分组失败";
            case DeleteCategoryFailed: return "删除分组失败";
            case NoAuthMessage: return "无权处理该消息";
            case AuthMessageDealFailed: return "消息处理失败";
            case AuthMessageDealed: return "该消息已处理";
            case MsgInvilide: return "消息已失效";
            case NotFoundGroup: return "未找到该群组";
            case GroupDisband: return "该群已解散";
            default: return "服务器异常，请稍后再试";
        }
    }

    /** Thrown by a route to answer with an error code, an optional message and optional data. */
    static final class ApiError extends RuntimeException {
        final int code;
        final Object data;

        ApiError(int code) {
            this(code, message(code), null);
        }

        ApiError(int code, String desc) {
            this(code, desc, null);
        }

        ApiError(int code, String desc, Object data) {
            super(desc);
            this.code = code;
            this.data = data;
        }
    }

    private Codes() {
    }
}
