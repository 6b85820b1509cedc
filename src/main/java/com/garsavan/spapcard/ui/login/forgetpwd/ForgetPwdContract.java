package com.garsavan.spapcard.ui.login.forgetpwd;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.CheckBindBean;

/**
 * Pairs the forgotten-password screen with its presenter: the View receives either the account
 * check's success bean or an error message and code, and the Presenter is built around such a View
 * and runs the check for a given account.
 */
public interface ForgetPwdContract {
    interface View extends BaseContract.IView {
        void showTips(String message, int code);

        /**
         * 手机验证成功
         */
        void checkAccountSuccess(CheckBindBean bean);

    }

    abstract class Presenter extends BasePresenter<ForgetPwdContract.View> {
        public Presenter(View view) {
            super(view);
        }

        /**
         * 验证手机号
         */
        public abstract void checkAccount(String account);
    }
}
