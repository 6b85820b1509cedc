/*
 * Runs the login-related network calls through ApiFactory and passes their results to the bound
 * LoginContract.View. On a successful login, a doOnNext step writes the token, user profile and
 * saved account to UserSP, LoginSP and the database before the observer runs. That way the view's
 * loginSucceed already sees the stored state. Each request is tied to bindToLife and delivered
 * through an ApiObserver that separates success from failure. Failures call the base handler first
 * and then forward the code and message to showTips, or the error body to refreshTokenError for a
 * token refresh. Every callback first checks that mView is still set.
 */
package com.garsavan.spapcard.ui.login;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.entity.RefreshTokenBean;
import com.garsavan.spapcard.db.entity.UserFaceBean;
import com.garsavan.spapcard.db.manager.DaoManager;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.functions.Consumer;

public class LoginPresenter extends LoginContract.Presenter {
    /**
     * One shared ApiFactory instance serves all three requests.
     */
    private ApiFactory mApiFactory = ApiFactory.getInstance();

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public void login(String account, String password) {
        LogUtil.addRecord("login", "开始登陆");
        // doOnNext sits before the scheduler transformer, so persistence finishes before the
        // response reaches the observer. An exception thrown while saving becomes an error for the
        // observer instead of reaching onSuccess.
        mApiFactory.login(account, password)
                .doOnNext(new Consumer<BaseResponse<LoginBean>>() {
                    @Override
                    public void accept(BaseResponse<LoginBean> loginBeanBaseResponse) throws Exception {
                        // Only successful responses are saved. The login data is stored first,
                        // then the account entry for the avatar gallery.
                        if (loginBeanBaseResponse != null && loginBeanBaseResponse.isSuccess()) {
                            LoginSP.getInstance().setFirstLogin(true);
                            handleLoginData(loginBeanBaseResponse.getData());
                            saveMoreUser(account, password, loginBeanBaseResponse.getData());//存入本地
                        }
                    }
                }).compose(RxSchedulers.io_main())
                .as(this.bindToLife())
                .subscribe(new ApiObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(LoginBean loginBean) {
                        if (null != mView) {
                            // loginSucceed runs before hideLoading, so the view navigates while
                            // the loading state is still up.
                            mView.loginSucceed(loginBean);
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFailure(int responseCode, String message, boolean isNetWorkError) {
                        // The base ApiObserver handling runs first, then the view is told.
                        super.onFailure(responseCode, message, isNetWorkError);
                        if (null != mView) {
                            mView.hideLoading();
                            mView.showTips(message, responseCode);
                        }
                    }
                });
    }

    @Override
    public void updateHeadByMobile(String mobile) {
        // Nothing is stored for this lookup. The result goes straight to loadHeadSucceed, or to
        // showTips on failure.
        mApiFactory.checkBinding(mobile)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CheckBindBean>() {
                    @Override
                    protected void onSuccess(CheckBindBean response) {
                        if (mView != null) {
                            mView.loadHeadSucceed(response);
                        }
                    }

                    @Override
                    protected void onFailure(int responseCode, String message, boolean isAutoLogin) {
                        super.onFailure(responseCode, message, isAutoLogin);
                        if (mView != null) {
                            mView.showTips(message, responseCode);
                        }
                    }
                });
    }

    @Override
    public void refreshToken() {

        mApiFactory.refreshToken()
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<RefreshTokenBean>() {
                    @Override
                    protected void onSuccess(RefreshTokenBean refreshTokenBean) {
                    }

                    @Override
                    protected void onFailure(int responseCode, String message, Object errorObject, boolean isAutoLogin) {
                        super.onFailure(responseCode, message, errorObject, isAutoLogin);
                        if (mView != null && errorObject != null) {
                            if (errorObject instanceof RefreshTokenBean) {
                                RefreshTokenBean refreshTokenBean = (RefreshTokenBean) errorObject;
                                mView.refreshTokenError(refreshTokenBean);
                            }
                        }
                    }
                });
    }

    /**
     * A null bean skips all storage. A non-null bean must have token info, a user and the user's
     * binding, or the lookups below throw inside doOnNext.
     */
    private void handleLoginData(LoginBean loginBean) {
        LogUtil.i("登录返回的数据：" + loginBean);
        if (loginBean != null) {//保存登录返回的token等信息
            String token = loginBean.getTokenInfo().getToken();
            // The token and ticket are stored before the user fields.
            UserSP.getInstance().setToken(token);
            UserSP.getInstance().setTicket(loginBean.getTicket());

            LoginSP.getInstance().setnnStatus(loginBean.getNnStatus());

            UserSP.getInstance().setUserInfo(loginBean.getUser());
            UserSP.getInstance().setMobile(loginBean.getUser().getBinding().getMobile());
            UserSP.getInstance().setEmail(loginBean.getUser().getBinding().getEmail());
            UserSP.getInstance().setUserID(loginBean.getUser().getUid());
            UserSP.getInstance().setSpapID(loginBean.getUser().getSpapId());
            UserSP.getInstance().setCubeID(loginBean.getUser().getCube());
            UserSP.getInstance().setActivationTime(loginBean.getUser().getMobileActivationTime());
            // LoginAnimationActivity.checkJumpMakeSeldCard later reads this flag to pick the guide
            // or the main screen.
            UserSP.getInstance().setCardExist(loginBean.getUser().getCardExist());
            // String.valueOf turns the state into text: a numeric 1 is stored as "1", and a null
            // object as "null".
            String registerStatus = String.valueOf(loginBean.getUser().getRegisterState());
            LoginSP.getInstance().setRegisterStatus(registerStatus);

            // The login status is set only after every user field has been written.
            LoginSP.getInstance().setLoginStatus(true);
            // Runs after the user ID and the other fields are stored.
            DaoManager.getInstance().switchDb();

            ManagerFactory.getInstance().getLoginDataManager().syncSaveAndDeleteOld(loginBean);
        }
    }

    //保存当前登录账号
    private void saveMoreUser(String account, String psd, LoginBean data) {
        // The account entry is written only when the data is present, but setFirstAccount below
        // runs in every case.
        if (data != null) {
            UserFaceBean userFaceBean = new UserFaceBean();
            userFaceBean.account = account;
            userFaceBean.setPassword(psd);
            // Records when the password was saved, in milliseconds since the epoch.
            userFaceBean.psdUpdateTime = System.currentTimeMillis();
            userFaceBean.uid = data.getUser().getUid();
            userFaceBean.face = data.getUser().getFace();
            userFaceBean.spapId = data.getUser().getSpapId();
            userFaceBean.mobile = data.getUser().getBinding().getMobile();

            LoginSP.getInstance().setLoginAccount(userFaceBean);
        }

        // The first account is set to the one just used to log in.
        LoginSP.getInstance().setFirstAccount(account);
    }
}
