/*
 * Runs the password-change and token-refresh network calls for the password screen and reports the
 * results to its View. modifyPWD sends the new and old password through ApiFactory. On success it
 * blanks the current user's stored password in the saved login-account list before telling the
 * View. On failure it hands the server message and code back. refreshToken fires a refresh request
 * whose result is not processed here, and each call is composed with RxSchedulers.io_main() and
 * tied to the presenter through bindToLife().
 */
package com.garsavan.spapcard.ui.mine.setting.modifypwd;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.RefreshTokenBean;
import com.garsavan.spapcard.db.entity.UserFaceBean;
import com.garsavan.spapcard.subscriber.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ModifyPWDPresenter extends ModifyPWDContract.Presenter {
    private ApiFactory mApiFactory = ApiFactory.getInstance();

    public ModifyPWDPresenter(ModifyPWDContract.View view) {
        super(view);
    }

    @Override
    public void checkPWD(String oldPwd) {
    }

    @Override
    public void modifyPWD(String newPwd, String oldPwd) {
        mApiFactory.modifyPWD(newPwd, oldPwd)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        try {
                            //修改成功后，应该清除本地已登录账户的密码
                            long spapId = UserSP.getInstance().getSpapID();

                            List<UserFaceBean> loginAccounts = LoginSP.getInstance().getLoginAccount();

                            List<UserFaceBean> newAccounts = new ArrayList<>();
                            for (UserFaceBean userFaceEntity : loginAccounts) {
                                // Both ids go through String.valueOf, so the match is made on
                                // their decimal text. For example, with saved accounts 101 and 202
                                // and current user 202, only account 202 gets an empty password
                                // and a psdUpdateTime of 0, and both accounts are written back in
                                // their original order.
                                if (String.valueOf(userFaceEntity.spapId).equals(String.valueOf(spapId))) {
                                    userFaceEntity.setPassword("");
                                    userFaceEntity.psdUpdateTime = 0;
                                }
                                newAccounts.add(userFaceEntity);
                            }
                            LoginSP.getInstance().setLoginAccounts(newAccounts);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }finally {
                            if (mView!=null){
                                mView.modifyPWDSuccess();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String msg, boolean isNetWorkError) {
                        super.onFailure(errorCode, msg, isNetWorkError);
                        // When no View is attached the failure is only passed to ApiObserver's own
                        // onFailure.
                        if (mView != null) {
                            mView.modifyPWDError(msg,errorCode);
                        }
                    }
                });
    }

    /**
     * 刷新TOKEN
     */
    @Override
    public void refreshToken() {
        mApiFactory.refreshToken()
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<RefreshTokenBean>() {
                    @Override
                    protected void onSuccess(RefreshTokenBean data) {
                    }
                });
    }
}
