/*
 * Contract shared by the bind and change-bind phone screens. The View lists the callbacks for
 * checking the account, sending and verifying a code for the current number, sending and verifying
 * a code for a new number, and binding; each screen implements the whole list, even callbacks it
 * does not use. The Presenter declares the matching operations and must be built with the view it
 * reports to.
 */
package com.garsavan.spapcard.ui.mine.setting.bind;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

/**
 * 绑定手机Contract
 */
public interface ChangeMobileContract {
    interface View extends BaseContract.IView {

        void checkAccountError(String message);

        void getCheckCodeSuccess();

        void getCheckCodeError(int errCode, String errMsg);

        void checkCodeCorrect();

        void checkCodeWrong(int errorCode, String errMsg);

        void NewcheckCodeCorrect();

        void NewcheckCodeWrong(int errorCode, String errMsg);

        void bindSuccess();

        void bindFailed(String message);

        void getNewCheckCodeSuccess();

        void getNewCheckCodeError(String message);

        void checkAccountOk(boolean isExist);
    }

    /**
     * The constructor passes the view on to BasePresenter; subclasses must implement all five
     * operations.
     */
    abstract class Presenter extends BasePresenter<View> {
        public abstract void sendCheckCode();

        public abstract void compareCheckCode(String checkCode);

        /**
         * Takes the new number, its code and the old number's code together in one call.
         */
        public abstract void bindMobile(String mobile,String checkCode,String oldCode);

        public abstract void compareNewCheckCode(String mobile,String checkCode);

        public abstract void sendNewCheckCode(String mobile);

        public Presenter(View view) {
            super(view);
        }
    }
}
