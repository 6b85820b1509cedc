/*
 * Defines the login screen's view and presenter pair. The View receives login success, error tips
 * with the server code, the mobile-number lookup result and token-refresh errors. The Presenter,
 * created around a View, starts login, the mobile lookup and a token refresh. LoginPresenter
 * implements the Presenter, and LoginAnimationActivity is one View.
 */
package com.garsavan.spapcard.ui.login;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.entity.RefreshTokenBean;

/**
 * 登录
 */
public interface LoginContract extends BaseContract {

    interface View extends BaseContract.IView {
        //登录成功
        void loginSucceed(LoginBean loginBean);

        //显示提示
        void showTips(String message, int responseCode);

        //加载头像成功
        void loadHeadSucceed(CheckBindBean checkBindBean);

        /**
         * Receives the error body of a failed refresh, and only when that body is a
         * RefreshTokenBean.
         */
        void refreshTokenError(RefreshTokenBean errorData);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The view is handed to BasePresenter, which is where subclasses get mView.
         */
        public Presenter(View view) {
            super(view);
        }

        //登录
        public abstract void login(String account, String password);

        //手机号查询头像 判断是否已绑定手机号
        public abstract void updateHeadByMobile(String mobile);

        public abstract void refreshToken();
    }
}
