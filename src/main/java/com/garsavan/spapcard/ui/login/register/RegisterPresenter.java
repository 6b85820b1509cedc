/*
 * Turns the register screen's requests into network calls through the shared ApiFactory instance.
 * Each of the three request methods first asks the view to show loading and stops if that returns
 * false. It then composes the call with RxSchedulers.io_main and ties it to the lifecycle with
 * bindToLife. On either outcome it hides loading before passing the result or the error to the
 * view. Every callback checks that the view is not null first.
 */
package com.garsavan.spapcard.ui.login.register;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.subscriber.RxSchedulers;

public class RegisterPresenter extends RegisterContract.Presenter {
    /**
     * Set from ApiFactory.getInstance in the constructor.
     */
    ApiFactory mApiFactory;

    public RegisterPresenter(RegisterContract.View baseView) {
        super(baseView);
        mApiFactory = ApiFactory.getInstance();
    }

    @Override
    public void login(String account, String pwd) {
    }

    @Override
    public void checkAccount(String telephone) {
        // With a null view the loading check is skipped and the request still goes out; its result
        // is then dropped by the null checks below.
        if (mView != null && !mView.showLoading()) return;
        mApiFactory.checkBinding(telephone)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CheckBindBean>() {
                    @Override
                    protected void onSuccess(CheckBindBean checkBindBean) {
                        if (null != mView) {
                            mView.hideLoading();
                            mView.checkAccountSuccess(checkBindBean);
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg, boolean isNetWorkError) {
                        // The base onFailure runs before the view is told.
                        super.onFailure(errorCode, msg, isNetWorkError);
                        if (null != mView) {
                            mView.hideLoading();
                            // Every failure, network errors included, goes to checkAccountError.
                            // The activity treats the account-not-exist code there as permission
                            // to send the SMS.
                            mView.checkAccountError(msg, errorCode);
                        }
                    }
                });
    }

    @Override
    public void sendVerificationCode(String mobile) {
        if (mView != null && !mView.showLoading()) return;
        mApiFactory.sendVerificationCode(mobile)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if (null != mView) {
                            mView.hideLoading();
                            mView.sendVerificationCodeSucceed();
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg, boolean isNetWorkError) {
                        super.onFailure(errorCode, msg, isNetWorkError);
                        if (null != mView) {
                            mView.hideLoading();
                            // Send failures reach the view through showTips.
                            mView.showTips(msg, errorCode);
                        }
                    }
                });
    }

    @Override
    public void registerByMobile(String mobile, String password, String captcha){
        if(mView != null && !mView.showLoading()) return;
        mApiFactory.registerByMobile(mobile,password,captcha)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(LoginBean bean) {
                        if(null != mView)
                        {
                            mView.hideLoading();
                            // The LoginBean is passed on unchanged; the activity reads the user's
                            // face from it.
                            mView.mobileRegisterSucceed(bean);
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg, boolean isNetWorkError) {
                        super.onFailure(errorCode, msg, isNetWorkError);
                        if(null != mView)
                        {
                            mView.hideLoading();
                            // The arguments go in code-then-message order, matching
                            // mobileRegisterError.
                            mView.mobileRegisterError(errorCode,msg);
                        }
                    }
                });
    }
}
