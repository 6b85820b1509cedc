/*
 * Pairs the register screen's view callbacks with the presenter's requests. checkAccount,
 * sendVerificationCode and registerByMobile each end in one of the view's callbacks, with
 * showLoading before the request and hideLoading around the result.
 */
package com.garsavan.spapcard.ui.login.register;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.db.entity.LoginBean;

public interface RegisterContract {
    /**
     * The return value of showLoading decides whether a request goes ahead. The presenter returns
     * early when it is false.
     */
    interface View extends BaseContract.IView {
        /**
         * 正在加载中
         *
         * @return 是否允许加载
         */
        @Override
        boolean showLoading();

        /**
         * 加载结束
         */
        @Override
        void hideLoading();

        /**
         * 登录成功
         */
        void loginSucceed(LoginBean loginBean);

        /**
         * 提示
         */
        void showTips(String msg, int errorCode);

        /**
         * 检查账号是否注册
         */
        void checkAccountSuccess(CheckBindBean checkBindBean);

        /**
         * Also reached when the account does not exist; the error code tells these cases apart.
         */
        void checkAccountError(String msg, int errorCode);

        /**
         * 获取短信验证码
         */
        void sendVerificationCodeSucceed();

        void sendVerificationCodeFailed(String msg, int errorCode);

        /**
         * 手机号注册用户
         */
        void mobileRegisterSucceed(LoginBean bean);

        /**
         * Takes the error code first and the message second, the reverse of checkAccountError.
         */
        void mobileRegisterError(int errorCode, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View baseView) {
            super(baseView);
        }

        public abstract void login(String account, String pwd);

        public abstract void checkAccount(String telephone);

        public abstract void sendVerificationCode(String mobile);

        public abstract void registerByMobile(String mobile, String password, String captcha);
    }
}
