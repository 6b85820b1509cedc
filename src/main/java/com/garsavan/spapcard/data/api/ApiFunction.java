/*
 * Unwraps a server response envelope inside an RxJava map step. A successful response's data is
 * handed to the subclass's applyA. A failed one first runs the expired-login handling and then
 * ends the stream with an exception. For an expired login, that handling clears the stored user,
 * marks the app logged out, opens LoginActivity and finishes the other activities, as BaseObserver
 * does.
 */
package com.garsavan.spapcard.data.api;

import android.text.TextUtils;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.RefreshTokenBean;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.functions.Function;

/**
 *
 * 过滤掉返回BaseResponse的外壳，直接返回内部数据
 */
public abstract class ApiFunction<T, R> implements Function<BaseResponse<T>, R> {

    @Override
    public R apply(BaseResponse<T> response) throws Exception {
        // Only a null response fails this test, since the parameter is already typed as
        // BaseResponse; apply then returns null.
        if (response instanceof BaseResponse) {

            if (response.isSuccess()) {
                return applyA(response.getData());
            } else {
                // The failure is handled here and then thrown, so the stream errors with the
                // server's code and description instead of emitting.
                onFailure(response.getCode(), response.getDesc(), response.getData(), true);
                // When the network is up, BaseObserver.onError sends this plain Exception to its
                // final branch, so subscribers get ERROR_EXCEPTION there rather than the server's
                // code.
                throw new Exception("code " + response.getCode() + ": " + response.getDesc());
            }
        }

        return null;
    }

    protected abstract R applyA(T data);

    /**
     * Codes other than TokenInvalid do nothing here; the exception thrown by apply carries them.
     */
    protected void onFailure(int code, String desc, Object originalData, boolean showMessage) {
        TextUtils.isEmpty(desc);

        if (code == ResponseState.TokenInvalid.state) {
            RefreshTokenBean refreshTokenBean = null;
            int type = -1;
            if (originalData instanceof RefreshTokenBean) {
                refreshTokenBean = (RefreshTokenBean) originalData;
                if (refreshTokenBean.session != null) {
                    type = refreshTokenBean.session.type;
                }
            }
            UserSP.getInstance().clear();
            LoginSP.getInstance().setLoginStatus(false);
            LogUtil.e("type:" + type + "  token: " + (refreshTokenBean == null ? " refresh token is null." : " refresh token success."));
            LoginActivity.start(SpapApplication.getInstance(), refreshTokenBean, type);
            ActivityManager.getInstance().finishActivityExcludeLogin();
        }


    }

}
