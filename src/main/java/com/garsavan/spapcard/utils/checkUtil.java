/*
 * Shows a server error as a toast, using the server's message or else the text ApiException gives
 * for the code.
 */
package com.garsavan.spapcard.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.garsavan.spapcard.data.api.ApiException;

public class checkUtil {

    /**
     * 提示服务端返回的错误，没有描述时按错误码取提示语
     */
    public static void showTips(Activity activity, String msg, int code) {
        ToastUtil.showToast(activity, TextUtils.isEmpty(msg) ? ApiException.getErrorMessage(code) : msg);
    }
}
