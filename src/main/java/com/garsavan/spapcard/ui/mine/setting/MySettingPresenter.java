/*
 * Sends the logout request through ApiFactory, with RxSchedulers.io_main scheduling and a
 * subscription bound by bindToLife, and reports back to the settings view.
 */
package com.garsavan.spapcard.ui.mine.setting;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.subscriber.RxSchedulers;

/**
 * 设置：退出登录
 */
public class MySettingPresenter extends MySettingContract.Presenter {

    public MySettingPresenter(MySettingContract.View view) {
        super(view);
    }

    /**
     * 服务端失败时本地也退出
     */
    @Override
    public void logout() {
        ApiFactory.getInstance().logout()
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // mView is checked because the view may already be detached when the
                        // response arrives; the response body itself is ignored.
                        if (mView != null) {
                            mView.logoutSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg, boolean showMessage) {
                        // The failure code and message are dropped and handled the same as
                        // success, so the user is logged out locally even when the server call
                        // fails.
                        if (mView != null) {
                            mView.logoutSuccess();
                        }
                    }
                });
    }
}
