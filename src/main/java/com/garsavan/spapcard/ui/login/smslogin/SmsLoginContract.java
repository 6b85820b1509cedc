/*
 * Declares the link between the SMS login screen and its presenter: the presenter's three requests
 * (binding check, code send and login) and the View callbacks that report their outcomes. Each
 * request has its own success and failure callbacks, except that a failed binding check is
 * reported through showTips.
 */
package com.garsavan.spapcard.ui.login.smslogin;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.LoginBean;

public interface SmsLoginContract {
    interface View extends BaseContract.IView{
        /**
         * 检测绑定是否成功
         */
        void checkBindSuccess();

        /**
         * 登录成功
         */
        void loginSucceed(LoginBean data);

        /**
         * 登录失败
         */
        void loginFailure(String error, int errorCode);

        /**
         * 发送验证码成功
         */
        void sendVerificationCodeSucceed();

        /**
         * 发送验证码失败
         */
        void sendVerificationCodeError(String error, int errorCode);

        /**
         * 显示提示
         */
        void showTips(String error, int errorCode);
    }

    /**
     * smsLogin performs the SMS-code login. On success it stores the session before the
     * view is told.
     */
    abstract class Presenter extends BasePresenter<SmsLoginContract.View>{

        /**
         * The view is handed to BasePresenter; subclasses then reach it as mView.
         */
        public Presenter(SmsLoginContract.View view) {
            super(view);
        }

        /**
         * 检查手机号是否绑定
         */
        public abstract void checkBind(String mobile);

        /**
         * 发送手机验证码
         */
        public abstract void sendVerificationCode(String mobile);


        /**
         * 登录
         */
        public abstract void smsLogin(String mobile, String  verificationCode);
    }


}
