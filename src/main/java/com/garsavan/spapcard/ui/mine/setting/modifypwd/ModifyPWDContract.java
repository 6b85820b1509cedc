/*
 * Pairs the password-change screen with its presenter. The View receives the outcomes of the check
 * and modify requests. The Presenter is bound to that View through BasePresenter's constructor and
 * issues the check, modify and token-refresh requests.
 */
package com.garsavan.spapcard.ui.mine.setting.modifypwd;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

public interface ModifyPWDContract {

    interface View extends BaseContract.IView {
        void checkPWDError(String msg);

        void checkPWDSuccess();

        void modifyPWDError(String msg, int code);

        void modifyPWDSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void checkPWD(String oldPwd);

        public abstract void modifyPWD(String newPwd, String oldPwd);

        public abstract void refreshToken();
    }
}
