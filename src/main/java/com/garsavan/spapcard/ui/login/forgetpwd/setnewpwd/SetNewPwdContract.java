/*
 * Pairs the set-new-password view callbacks with an abstract presenter bound to that view. The
 * presenter exposes retrieveByMobile, and the view receives success or error for both the retrieve
 * and reSet flows, plus tips.
 */
package com.garsavan.spapcard.ui.login.forgetpwd.setnewpwd;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

public interface SetNewPwdContract {

    interface View extends BaseContract.IView {
        /**
         * 设置成功
         */
        void retrieveSucceed();

        /**
         * 设置失败
         *
         * @param code
         * @param errorMsg
         */
        void retrieveError(int code, String errorMsg);

        /**
         * Callbacks for the password change that modifyGuidePWD reports to.
         */
        void reSetSucceed();

        void reSetError(int code, String errorMsg);

        void showTips(String tips);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * Resets the password from a phone number and its verification code; the result arrives
         * through retrieveSucceed or retrieveError.
         */
        public abstract void retrieveByMobile(String mobile, String code, String npwd);

    }
}
