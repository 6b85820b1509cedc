/*
 * Runtime exception carrying an API error code, a description, optional response data and a
 * message looked up from the code.
 */
package com.garsavan.spapcard.data.api;

import com.garsavan.spapcard.base.BaseData;

/**
 * Description:接口异常
 */
public class ApiException extends RuntimeException {
    private int errorCode;
    private String errorMessage;
    private String desc;
    private BaseData data;

    /**
     * Leaves data null, so BaseObserver's expired-token path starts login with no RefreshTokenBean
     * and type -1.
     */
    public ApiException(int errorCode, String desc) {
        super("ApiException: code=" + errorCode + ", desc='" + desc);
        this.errorCode = errorCode;
        this.errorMessage = getErrorMessage(errorCode);
        this.desc = desc;
    }

    public ApiException(BaseData data, int errorCode, String desc) {
        super("ApiException: code=" + errorCode + ", data=" + data + ", desc='" + desc);
        this.errorCode = errorCode;
        this.errorMessage = getErrorMessage(errorCode);
        this.data = data;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public BaseData getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }


    public String getErrorMessage() {
        return errorMessage;
    }


    /**
     * Falls back to a text holding the code when ResponseStateMap has no entry; for an unmapped
     * code such as 9999 the message ends with 9999 in parentheses, so the result is never null.
     */
    public static String getErrorMessage(int responseErrorCode) {
        String message = ResponseStateMap.getErrorMessage(responseErrorCode);
        if (message == null) {
            message = "未知异常（" + responseErrorCode + "）";
        }
        return message;

    }

}
