/*
 * Sends password requests through ApiFactory, schedules them with RxSchedulers.io_main and routes
 * each subscription through bindToLife. retrieveByMobile shows a loading state and resets the
 * password for a phone number and its code. On success it clears the saved password for that
 * number in the locally stored account list and then calls retrieveSucceed; failures go to
 * retrieveError. modifyGuidePWD sends the old and new password without a loading state and reports
 * through the reSet callbacks.
 */
package com.garsavan.spapcard.ui.login.forgetpwd.setnewpwd;

import android.text.TextUtils;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.db.entity.UserFaceBean;
import com.garsavan.spapcard.subscriber.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class SetNewPwdPresenter extends SetNewPwdContract.Presenter {

    private ApiFactory mApiFactory = ApiFactory.getInstance();

    public SetNewPwdPresenter(SetNewPwdContract.View view) {
        super(view);
    }

    /**
     * 找回密码-重置密码
     *
     * @param mobile
     * @param code
     * @param npwd
     */
    @Override
    public void retrieveByMobile(String mobile, String code, String npwd) {
        if (mView != null) {
            // If showLoading returns false, the request is abandoned; with no view attached, the
            // request still goes out.
            if (!mView.showLoading()) {
                return;
            }
        }
        mApiFactory.retrieveByMobile(mobile, code, npwd)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        // A result that arrives after the view has detached is dropped; otherwise
                        // loading is hidden before anything else.
                        if (mView != null) {
                            mView.hideLoading();
                            try {
                                // Rebuilds the stored list keeping every account, but the one
                                // whose mobile matches gets an empty password and a zero
                                // psdUpdateTime. For example, with accounts A and B where B
                                // matches, the saved list is A unchanged followed by B with its
                                // password cleared.
                                List<UserFaceBean> newAccounts = new ArrayList<>();
                                List<UserFaceBean> accounts = LoginSP.getInstance().getLoginAccount();//为存入本地数据，首先要获取数据，
                                for (UserFaceBean account : accounts) {//然后遍历list，比较取出对应密码，对此更改
                                    if (TextUtils.equals(mobile, account.mobile)) {
                                        account.setPassword("");//清空保存的密码
                                        account.psdUpdateTime = 0L;
                                    }
                                    newAccounts.add(account);
                                }
                                LoginSP.getInstance().setLoginAccounts(newAccounts);//最后再把这个list存回本地
                            } catch (Exception e) {
                                // A failure reading or writing the stored list is only printed,
                                // and retrieveSucceed is still called because the server reset has
                                // already succeeded.
                                e.printStackTrace();
                            }

                            mView.retrieveSucceed();
                        }
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg, boolean isNetError) {
                        // The base observer's failure handling runs before the view is told.
                        super.onFailure(code, errorMsg, isNetError);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.retrieveError(code, errorMsg);
                        }
                    }
                });

    }

    /**
     * 修改登录密码
     *
     * @param password
     * @param newPassword
     */
    public void modifyGuidePWD(String password, String newPassword) {

        // No loading state is shown for this request, and its outcome goes to reSetSucceed or
        // reSetError.
        mApiFactory.modifyGuidePWD(password, newPassword)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        if (mView != null) {
                            mView.reSetSucceed();
                        }
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg, boolean isNetError) {
                        super.onFailure(code, errorMsg, isNetError);
                        if (mView != null) {
                            mView.reSetError(code, errorMsg);
                        }
                    }
                });

    }

}
