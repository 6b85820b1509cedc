/*
 * Pairs the account-check screen's callbacks with the presenter requests that trigger them.
 * sendEmail ends in sendEmailSuccess or sendEmailError, and getCheckCode ends in
 * getCheckCodeSuccess, getCheckCodeError or checkCodeSendOften.
 */
package com.garsavan.spapcard.ui.login.securitycheck;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

public interface SecurityCheckContract {

    interface View extends BaseContract.IView {
        void showTips(String message);

        void getCheckCodeSuccess();

        void getCheckCodeError(String message);

        void checkCodeSendOften(String message, int resultCode);

        void sendEmailSuccess();

        void sendEmailError();

        void compareVerifyCodeSuccess();

        void compareVerifyCodeFailed(String s);


        /**
         * Returning false vetoes a request; the presenter then sends nothing and calls no
         * callback.
         */
        boolean showLoading();
        void hideLoading();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        public abstract void sendEmail(String account,String key);

        public abstract void getCheckCode(String phone,String key);
    }
}
