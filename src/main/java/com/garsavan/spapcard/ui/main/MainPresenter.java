/*
 * Presenter for the main screen that sends three network requests through ApiFactory and passes
 * their results to the view. Each chain goes through RxSchedulers.io_main before subscribing. The
 * version check runs only when a timestamp read from ConfigSP is missing or old enough. The token
 * upload and the agreement query are bound to the presenter's lifecycle with bindToLife. Results
 * reach the view only while mView is non-null, so a response that arrives after the view is gone
 * is dropped.
 */
package com.garsavan.spapcard.ui.main;

import android.util.Log;

import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.ArgumentUpdate;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.db.entity.UpdateBean;
import com.garsavan.spapcard.db.entity.UpdateData;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MainPresenter extends MainContract.Presenter {

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void getNewVersion() {
        // A stored value of 0 means no time is recorded, so the request always goes out. Otherwise
        // the window is 4*60*60*1000 = 14,400,000 ms. For example, a stored time 3 hours ago gives
        // 10,800,000, which is not greater, so nothing is sent. This method only reads the
        // timestamp.
        long time = ConfigSP.getNewVersionAppTime();
        // check for a new version at most every 4 hours
        if (time == 0 || System.currentTimeMillis() - time > 4 * 60 * 60 * 1000) {
            // Unlike the other two requests in this class, this chain has no bindToLife step.
            ApiFactory.getInstance().getNewVersionInfo()
                    .compose(RxSchedulers.<BaseResponse<UpdateData>>io_main())
                    .subscribe(new BaseObserver<BaseResponse<UpdateData>>() {
                        @Override
                        public void onApiSuccess(BaseResponse<UpdateData> response) {
                            LogUtil.d("pnd_api" , response.toString());
                            // Success is judged by the response's own flag. A failed response, or
                            // a missing view, just ends here after the log line.
                            if (response.isSuccess() && mView != null) {
                                // The update details sit two data levels deep: the response's
                                // data, then that object's data, then its update entry.
                                UpdateBean updateBean = response.getData().getData().getUpdate();
                                LogUtil.d("pnd_api" , updateBean.toString());
                                mView.queryAppVersionSuccess(updateBean);
                            }
                        }
                    });
        }
    }

    @Override
    public void uploadAliDeviceToken(String token) {
        // The token is captured by the callbacks below so both outcomes can log it.
        ApiFactory.getInstance().changeDeviceToken(token)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String response) {
                        Log.e("kyt", "bind token success."+token + "  "+response);
                    }

                    @Override
                    protected void onFailure(int errCode, String msg, Object obj, boolean isNetWorkError) {
                        // Calling super first keeps ApiObserver's default failure handling before
                        // this extra log line.
                        super.onFailure(errCode, msg, obj, isNetWorkError);
                        Log.e("kyt", "bind token failed."+errCode + "  "+msg);
                    }
                });
    }

    @Override
    public void getUserArgeement() {
        ApiFactory.getInstance().getArgumentUpdate()
                .compose(RxSchedulers.<ArgumentUpdate>io_main())
                .as(this.<ArgumentUpdate>bindToLife())
                .subscribe(new Observer<ArgumentUpdate>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArgumentUpdate response) {
                        if(response != null && mView != null){
                            mView.onGetArgeementSuccess(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
