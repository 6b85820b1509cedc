/*
 * Turns the results of an RxJava stream into app callbacks: a successful value goes to
 * onApiSuccess, while a response marked unsuccessful or a stream error is reduced to a numeric
 * code and a message and passed to onFailure. Error mapping checks network availability first and
 * then the throwable type. An expired-login code clears the stored user, marks the app logged out,
 * opens LoginActivity and finishes the other activities. Subclasses override the empty hooks, and
 * the three-argument onFailure is the one reached for ordinary failures.
 */
package com.garsavan.spapcard.base;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.data.api.ApiException;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.api.StatusCode;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.RefreshTokenBean;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.utils.GsonUtil;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * Only values that are a BaseResponse are checked for success; any other type goes straight to
     * onApiSuccess.
     */
    @Override
    public void onNext(T value) {
        if (value instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) value;
            if (!baseResponse.isSuccess()) {
                onFailure(baseResponse.getCode(), baseResponse.getDesc(), baseResponse.getData(), true);
                // Returning here keeps onApiSuccess from running for a failed response.
                return;
            }
        }

        onApiSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e("zzx_api", e);
        try {
            // Checked before the exception type; the type checks below run only when neither matches.
            if (!NetworkUtil.isNetAvailable(SpapApplication.getInstance())) {
                // A socket timeout below also reports -1, so the code alone does not separate
                // these two cases.
                onFailure(-1, "网络连接失败，请检查您的网络设置", true);
            } else if (e instanceof SocketTimeoutException) {
                onFailure(-1, "请求超时，请检查您的网络连接状态", true);
            } else if (e instanceof ConnectException || e instanceof NetworkErrorException) {
                onFailure(StatusCode.ERROR_NONETWORK, "网络错误", true);
            } else if (e instanceof TimeoutException) {
                onFailure(StatusCode.ERROR_TIMEOUT, "请求超时", true);
            } else if (e instanceof HttpException) {
                // The HTTP status itself becomes the failure code, for example 500 for a server
                // error reply.
                onFailure(((HttpException) e).code(), "服务器异常，请稍后再试", true);
            } else if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                int errorCode = apiException.getErrorCode();
                LogUtil.e("接口返回的错误信息：" + apiException.getErrorMessage() + "：" + errorCode + " tag=");
                LogUtil.e(e);
                // The expired-token redirect is done inline here because onError calls the
                // three-argument onFailure, which does not contain the login handling of the
                // four-argument overload.
                if (errorCode == ResponseState.TokenInvalid.state) {

                    RefreshTokenBean refreshTokenBean = null;
                    // type stays -1 when the data is not a RefreshTokenBean or the bean has no
                    // session.
                    int type = -1;
                    if (apiException.getData() instanceof RefreshTokenBean) {
                        refreshTokenBean = (RefreshTokenBean) apiException.getData();
                        if (refreshTokenBean != null) {
                            if (refreshTokenBean.session != null) {
                                type = refreshTokenBean.session.type;
                            }
                            try {
                                GsonUtil.toJson(refreshTokenBean);
                            } catch (JsonIOException e1) {
                                refreshTokenBean.toString();
                                e1.printStackTrace();
                            }
                        }
                    }
                    // The redirect runs only when the login screen is not already current, so it
                    // is not started again from there; the subclass gets the TokenInvalid failure
                    // in both branches.
                    if (!(ActivityManager.getInstance().currentActivity() instanceof LoginActivity)) {
                        UserSP.getInstance().clear();
                        LoginSP.getInstance().setLoginStatus(false);
                        LoginActivity.start(SpapApplication.getInstance(), refreshTokenBean, type);
                        ActivityManager.getInstance().finishActivityExcludeLogin();
                        onFailure(ResponseState.TokenInvalid.state, "登录失效", true);
                    } else {
                        onFailure(ResponseState.TokenInvalid.state, "登录失效", true);
                    }


                } else {
                    // Any other server error code carried by an ApiException collapses to
                    // ERROR_EXCEPTION.
                    onFailure(StatusCode.ERROR_EXCEPTION, "系统异常", true);
                }
            } else {
                // A plain Exception lands here when the network is up, such as the one
                // ApiFunction.apply throws for an unsuccessful response.
                onFailure(StatusCode.ERROR_EXCEPTION, "网络连接失败，请检查您的网络设置", true);
            }

        } catch (Exception e2) {
            // Catches exceptions from the work above, including any thrown by an overriding
            // onFailure, and reports them once more as ERROR_EXCEPTION.
            onFailure(StatusCode.ERROR_EXCEPTION, "系统异常", true);
        }


    }

    @Override
    public void onComplete() {
        LogUtil.i("onComplete");
    }

    /**
     * 失败回调
     *
     * @param code        错误码
     * @param desc        异常描述
     * @param data        返回参数
     * @param showMessage 是否消费异常
     */
    protected void onFailure(int code, String desc, Object data, boolean showMessage) {
        TextUtils.isEmpty(desc);

        // For an expired token the redirect replaces the callback, so a subclass that overrides
        // only the three-argument onFailure hears nothing.
        if (code == ResponseState.TokenInvalid.state) {
            RefreshTokenBean refreshTokenBean = null;
            int type = -1;
            if (data instanceof RefreshTokenBean) {
                refreshTokenBean = (RefreshTokenBean) data;
                if (refreshTokenBean.session != null) {
                    type = refreshTokenBean.session.type;
                }
            }
            UserSP.getInstance().clear();
            LoginSP.getInstance().setLoginStatus(false);
            LogUtil.e("type:" + type + "  token: " + (refreshTokenBean == null ? " refresh token is null." : " refresh token success."));
            LoginActivity.start(SpapApplication.getInstance(), refreshTokenBean, type);
            ActivityManager.getInstance().finishActivityExcludeLogin();
        } else {
            onFailure(code, desc, showMessage);
        }


    }


    /**
     * Empty hook for subclasses; every path in this class reaches it with showMessage set to true.
     */
    protected void onFailure(int code, String desc, boolean showMessage) {
    }

    /**
     * 接口调用成功
     */
    public void onApiSuccess(T data) {
    }


}
