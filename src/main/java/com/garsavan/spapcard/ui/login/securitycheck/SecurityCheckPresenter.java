/*
 * Sends the account-check requests through the shared ApiFactory and reports each outcome to the
 * view. The three requests follow the same path. Each asks the view to show loading and stops if
 * it refuses, then builds the ApiFactory call, composes it with RxSchedulers.io_main() and binds
 * it with bindToLife(). In the observer, it hides loading before calling one view callback. Every
 * callback is guarded by a null check on mView, so a response that arrives with no view attached
 * is dropped.
 */
package com.garsavan.spapcard.ui.login.securitycheck;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.subscriber.RxSchedulers;

public class SecurityCheckPresenter extends SecurityCheckContract.Presenter{

    /**
     * Singleton fetched once per presenter and shared by all three requests.
     */
    ApiFactory mApiFactory = ApiFactory.getInstance();

    public SecurityCheckPresenter(SecurityCheckContract.View view) {
        super(view);
    }


    @Override
    public void sendEmail(String account,String key) {
        // With no view attached, the request still goes out, just without the loading gate.
        if (mView != null) {
            boolean success= mView.showLoading();
            // A false return means the view declined, so no request is made and no callback
            // follows.
            if(!success){
                return;
            }
        }
        mApiFactory.sendEmail(account,key)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (null != mView) {
                            mView.hideLoading();
                            mView.sendEmailSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(int resultCode, String message, boolean flag) {
                        // Base failure handling runs first; the view then gets a plain error with
                        // neither code nor message.
                        super.onFailure(resultCode, message, flag);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.sendEmailError();
                        }
                    }
                });
    }

    @Override
    public void getCheckCode(String account, String key) {
        if (mView != null) {
            boolean success= mView.showLoading();
            if(!success){
                return;
            }
        }
        mApiFactory.getCheckCode(account,key)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (null != mView) {
                            mView.hideLoading();
                            mView.getCheckCodeSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(int resultCode, String message, boolean flag) {
                        super.onFailure(resultCode, message, flag);
                        if (mView != null) {
                            mView.hideLoading();
                            // Only a mobile-format or match error counts as a bad account and
                            // opens the error dialog. Any other code goes to checkCodeSendOften
                            // together with its code.
                            if (resultCode == ResponseState.MobileFormatError.getCode()
                                    || resultCode == ResponseState.MATCHERROR.getCode()) {
                                mView.getCheckCodeError(message);
                            } else {
                                mView.checkCodeSendOften(message, resultCode);
                            }
                        }
                    }
                });
    }

    /**
     * Declared on this class only, not in the contract, so a caller needs a SecurityCheckPresenter
     * reference. Success maps to compareVerifyCodeSuccess and failure to compareVerifyCodeFailed
     * with the server message.
     */
    public void compareVerifyCode(String loginName,String code){
        if (mView != null) {
            boolean success= mView.showLoading();
            if(!success){
                return;
            }
        }
        mApiFactory.compareVerifyCode(loginName,code)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (null != mView) {
                            mView.hideLoading();
                            mView.compareVerifyCodeSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(int resultCode, String message, boolean flag) {
                        super.onFailure(resultCode, message, flag);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.compareVerifyCodeFailed(message);
                        }
                    }
                });
    }
}
