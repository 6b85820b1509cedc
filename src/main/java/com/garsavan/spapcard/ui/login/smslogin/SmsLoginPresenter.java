/*
 * Runs the three network steps of SMS login through ApiFactory and reports each outcome to the
 * view. Every request is composed with RxSchedulers.io_main, tied to the view's lifetime with
 * bindToLife, and received by an ApiObserver, whose onSuccess or onFailure calls the matching View
 * method while the view is still attached. For login, a doOnNext step first writes the token, user
 * details, register status and remembered account to preferences and the database. So when
 * loginSucceed runs, it can read these stored values.
 */
package com.garsavan.spapcard.ui.login.smslogin;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.entity.UserFaceBean;
import com.garsavan.spapcard.db.manager.DaoManager;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.functions.Consumer;

public class SmsLoginPresenter extends SmsLoginContract.Presenter {

    private ApiFactory mApiFactory;

    public SmsLoginPresenter(SmsLoginContract.View view) {
        super(view);
        mApiFactory = ApiFactory.getInstance();

    }

    @Override
    public void checkBind(final String mobile) {
        mApiFactory.checkBinding(mobile)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CheckBindBean>() {
                    @Override
                    protected void onSuccess(CheckBindBean data) {
                        // The response can arrive after the view is gone, so mView is checked
                        // before each callback.
                        if (mView != null) {
                            mView.checkBindSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(int code, String error, boolean isNetWorkError) {
                        // The base onFailure runs first, so its shared handling happens before the
                        // view is told.
                        super.onFailure(code, error, isNetWorkError);
                        if (mView != null) {
                            mView.showTips(error, code);
                        }
                    }
                });
    }

    @Override
    public void sendVerificationCode(String mobile) {
        mApiFactory.smsVerification(mobile)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (mView != null) {
                            mView.sendVerificationCodeSucceed();
                        }
                    }

                    @Override
                    protected void onFailure(int code, String error, boolean isNetWorkError) {
                        super.onFailure(code, error, isNetWorkError);
                        if (mView != null) {
                            mView.sendVerificationCodeError(error, code);
                        }
                    }
                });
    }

    @Override
    public void smsLogin(final String mobile, final String verificationCode) {
        mApiFactory.smsLogin(mobile, verificationCode)
                .doOnNext(new Consumer<BaseResponse<LoginBean>>() {
                    @Override
                    public void accept(BaseResponse<LoginBean> loginBeanBaseResponse) throws Exception {
                        // Only a non-null, successful response is stored; any other response
                        // passes on unchanged to the observer.
                        if (loginBeanBaseResponse != null && loginBeanBaseResponse.isSuccess()){
                            // The first-login flag is set before the login data is stored.
                            LoginSP.getInstance().setFirstLogin(true);

                            //如果登录成功就把登录的返回信息保存到本地
                            handleLoginData(loginBeanBaseResponse.getData());

                            //保存登录过的账号
                            saveMoreUser(mobile, "",loginBeanBaseResponse.getData());
                        }
                    }
                })
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<LoginBean>() {
                    @Override
                    protected void onSuccess(LoginBean data) {
                        if (mView != null) {
                            mView.loginSucceed(data);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String error, boolean isNetWorkError) {
                        super.onFailure(code, error, isNetWorkError);
                        if (mView != null) {
                            mView.loginFailure(error, code);
                        }
                    }
                });
    }

    private void handleLoginData(LoginBean loginBean) {
        LogUtil.i("登录返回的数据：" + loginBean);
        // A null bean skips all storage. Inside, getTokenInfo, getUser and getBinding are
        // dereferenced without checks, so the code expects the response to carry all of them.
        if (loginBean != null) {
            //设置token
            String token = loginBean.getTokenInfo().getToken();
            UserSP.getInstance().setToken(token);

            //设置加密ticket
            UserSP.getInstance().setTicket(loginBean.getTicket());

            //缓存是否设置喵昵称
            LoginSP.getInstance().setnnStatus(loginBean.getNnStatus());

            //保存用户信息
            UserSP.getInstance().setUserInfo(loginBean.getUser());
            //保存手机号码
            UserSP.getInstance().setMobile(loginBean.getUser().getBinding().getMobile());
            //保存邮箱地址
            UserSP.getInstance().setEmail(loginBean.getUser().getBinding().getEmail());
            //保存用户uid
            UserSP.getInstance().setUserID(loginBean.getUser().getUid());
            //设置SPID
            UserSP.getInstance().setSpapID(loginBean.getUser().getSpapId());
            //设置cube
            UserSP.getInstance().setCubeID(loginBean.getUser().getCube());
            //设置激活时间
            UserSP.getInstance().setActivationTime(loginBean.getUser().getMobileActivationTime());
            //设置是否有卡
            UserSP.getInstance().setCardExist(loginBean.getUser().getCardExist());
            //注册状态
            String status = String.valueOf(loginBean.getUser().getRegisterState());
            // Stored as text: a register state of 1 becomes "1", the value
            // SmsLoginActivity.loginSucceed compares against.
            LoginSP.getInstance().setRegisterStatus(status);
            //设置登录状态值
            LoginSP.getInstance().setLoginStatus(true);

            LoginSP.getInstance().setLoginStatus(true);


            //切换当前帐号的数据库
            DaoManager.getInstance().switchDb();

            //保存登录信息到数据库
            ManagerFactory.getInstance().getLoginDataManager().syncSaveAndDeleteOld(loginBean);
        }

    }

    /**
     * Builds the remembered-account entry. loginName is the phone number, and the password arrives
     * empty from smsLogin; psdUpdateTime records the current time in milliseconds.
     */
    private void saveMoreUser(String loginName, String password,LoginBean loginBean) {
        // The first-account name below is written even when loginBean is null, because that call
        // sits outside this check.
        if (loginBean != null) {
            //保存到帐号到本地
            UserFaceBean item = new UserFaceBean();
            item.account = loginName;
            item.setPassword(password);
            item.psdUpdateTime = System.currentTimeMillis();
            item.uid = loginBean.getUser().getUid();
            item.face = loginBean.getUser().getFace();
            item.spapId = loginBean.getUser().getSpapId();
            item.mobile = loginBean.getUser().getBinding().getMobile();
            // The entry carries the uid, face, SPAP id and bound mobile taken from the user, so
            // the saved account can be shown again later.
            LoginSP.getInstance().setLoginAccount(item);
        }
        //保存到帐号
        LoginSP.getInstance().setFirstAccount(loginName);
    }
}
