/*
 * Base RxJava subscriber for API calls that turns any failure into a user-facing message and an
 * int code for _onError, and forwards each emitted item to _onNext. onError checks connectivity
 * first, so an offline device always gets the network message with code -1, whatever the exception
 * was. Otherwise it branches on timeout, connection, HTTP and ApiException types. Subclasses
 * supply the three underscore hooks.
 */
package com.garsavan.spapcard.data.api;

import android.content.Context;

import retrofit2.HttpException;
import com.garsavan.spapcard.subscriber.BaseSubscriber;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 过滤请求错误
 * 1、网络异常
 * 2、连接超时
 * 3、接口校验不通过（根据返回CODE 判断）
 * 4、其它错误
 */

public abstract class ApiSubscriber<T> extends BaseSubscriber<T> {

    /**
     * Used only for the connectivity check in onError. The subscriber keeps the passed context for
     * its whole life.
     */
    private Context mContext;

    public ApiSubscriber(Context context) {
        this.mContext = context;
    }
    public ApiSubscriber(Context context,String tag) {
        this.mContext = context;
        mTag = tag;
    }

    /**
     * This is null when the one-argument constructor is used. It only appears in the ApiException
     * log line, to tell requests apart.
     */
    private String mTag;

    public static final String TAG_POST_REFRESH_TOKEN = "post_refresh_token";

    public static final String TAG_POST_REFRESH_TOKEN_FROM_UPDATE_PSW = "post_refresh_token_update_psw";

    //统计使用时长
    public static final String TAG_POST_USAGETIME = "post_usagetime";



    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // This runs before the type checks, so even a timeout while offline reports the no-network
        // message.
        if (!NetworkUtil.isNetAvailable(mContext)) {//无网络
            _onError("网络连接失败，请检查您的网络设置", -1);
            return;
        }

        if (e instanceof SocketTimeoutException) {//请求超时
            _onError("请求超时，请检查您的网络连接状态", -1);
        } else if (e instanceof ConnectException) {
            _onError("服务器异常，请稍后再试", -1);
        } else if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            _onError("服务器异常，请稍后再试", -1);
        } else if (e instanceof ApiException) {             //接口返回错误
            ApiException apiException = (ApiException) e;
            int code = apiException.getErrorCode();
            LogUtil.e("接口返回的错误信息：" + apiException.getErrorMessage() + "：" + code + " tag=" + mTag);
            LogUtil.e(e);
            // Both group codes map to one fixed message but keep the server code, so _onError can
            // still branch on it.
            if (code == ResponseState.NotFoundGroup.state || code == ResponseState.GroupDisband.state) {//该群已被解散
                _onError("该群已解散", code);
                return;
            }
            // Any other server code passes through with the server's own message.
            _onError(apiException.getErrorMessage(), apiException.getErrorCode());
        } else {
            _onError("网络连接失败，请检查您的网络设置", -1);
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }


    /**
     * 成功
     *
     * @param t 响应数据
     */
    protected abstract void _onNext(T t);

    /**
     * 错误消息
     *
     * @param msg
     */
    protected abstract void _onError(String msg, int code);


    /**
     * 完成
     * 可以再子类中复写该方法，如
     * 取消进度条显示
     * 取消刷新状态
     */
    protected abstract void _onCompleted();


}
