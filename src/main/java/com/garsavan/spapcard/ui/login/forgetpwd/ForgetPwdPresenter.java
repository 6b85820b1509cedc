/*
 * Runs the account check for the forgotten-password screen: it shows the view's loading state,
 * calls ApiFactory.checkBinding with the account, and reports the result back to the view. Both
 * outcomes hide the loading state first, then pass the CheckBindBean to checkAccountSuccess, or
 * pass the message and code to showTips.
 */
package com.garsavan.spapcard.ui.login.forgetpwd;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.subscriber.RxSchedulers;

public class ForgetPwdPresenter extends ForgetPwdContract.Presenter {

    private ApiFactory mApiFactory = ApiFactory.getInstance();

    public ForgetPwdPresenter(ForgetPwdContract.View view) {
        super(view);
    }

    @Override
    public void checkAccount(String account) {
        // Every view call is null-guarded, so a result that arrives once mView is null is dropped
        // without touching the screen.
        if (mView != null) {
            mView.showLoading();
        }
        mApiFactory.checkBinding(account)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CheckBindBean>() {
                    @Override
                    protected void onSuccess(CheckBindBean bean) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.checkAccountSuccess(bean);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message, boolean canRetry) {
                        // The base failure handling runs before the view is updated.
                        super.onFailure(code, message, canRetry);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showTips(message,code);
                        }
                    }
                });

    }
}
