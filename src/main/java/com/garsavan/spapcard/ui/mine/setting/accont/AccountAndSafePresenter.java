/*
 * Refreshes the signed-in user's profile from the server, saves it locally and reports the outcome
 * to the account screen. The response is saved inside doOnNext, before the threading transformer
 * and the observer. By the time the view hears of success, the stored profile already holds the
 * new data.
 */
package com.garsavan.spapcard.ui.mine.setting.accont;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AccountAndSafePresenter extends AccountAndSafeContract.Presenter{

    private ApiFactory mApiFactory = ApiFactory.getInstance();

    public AccountAndSafePresenter(AccountAndSafeContract.View view) {
        super(view);
    }

    @Override
    public void queryUserInfo() {
        mApiFactory.updateUserInfo()
                .doOnNext(new Consumer<BaseResponse<LoginBean>>() {
                    @Override
                    public void accept(BaseResponse<LoginBean> response) throws Exception {
                        LoginBean loginBean = response == null ? null : response.getData();
                        // Only a successful response carrying both data and a user is saved;
                        // anything else passes through without changing stored values.
                        if (response != null && response.isSuccess() && loginBean != null && loginBean.getUser() != null) {
                            //存入本地，和登录时一样
                            UserSP.getInstance().setUserInfo(loginBean.getUser());
                            UserSP.getInstance().setMobile(loginBean.getUser().getBinding().getMobile());
                            UserSP.getInstance().setEmail(loginBean.getUser().getBinding().getEmail());
                            ManagerFactory.getInstance().getLoginDataManager().syncSaveAndDeleteOld(loginBean);
                        }
                    }
                }).compose(RxSchedulers.io_main())
                .as(this.bindToLife())
                .subscribe(new ApiObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(LoginBean loginBean) {
                        // The view is checked for null before each callback, since a reply can
                        // arrive after the screen has gone away.
                        if (null != mView) {
                            mView.queryUserInfoSuccess(loginBean);
                        }
                    }

                    @Override
                    protected void onFailure(int responseCode, String message, boolean isNetWorkError) {
                        // The base failure handling runs first, then the message is handed to the
                        // view.
                        super.onFailure(responseCode, message, isNetWorkError);
                        if (null != mView) {
                            mView.queryUserInfoFaile(message);
                        }
                    }
                });
    }
}
