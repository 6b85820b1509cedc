/*
 * Drives the server calls behind changing the bound mobile number. Each public method starts one
 * ApiFactory request, composes it with RxSchedulers.io_main(), ties it to the presenter through
 * bindToLife(), and turns the outcome into one ChangeMobileContract.View callback. On success the
 * returned string is ignored and the view is only signalled. On failure ApiObserver's own
 * onFailure runs first, then the error code or message is passed to the view. The activity in this
 * package chains the calls: a successful compareNewCheckCode leads to bindMobile, which carries
 * the new number, its code and the code already accepted for the old number.
 */
package com.garsavan.spapcard.ui.mine.setting.bind;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.log.LogUtil;

public class ChangeMobilePresenter extends ChangeMobileContract.Presenter {

    /**
     * The ApiFactory singleton, fetched once in the constructor and used by every request below.
     */
    private ApiFactory mApiFactory;

    public ChangeMobilePresenter(ChangeMobileContract.View view) {
        super(view);
        mApiFactory = ApiFactory.getInstance();
    }

    @Override
    public void sendCheckCode() {
        // Requests a code for the currently bound number; no number is passed from here.
        mApiFactory.getBindCheckCode()
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String pojo) {
                        mView.getCheckCodeSuccess();
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg, boolean tokenInvalid) {
                        // super.onFailure runs before the view callback, so ApiObserver's common
                        // failure handling happens before the screen shows its own tips.
                        super.onFailure(errorCode, errorMsg, tokenInvalid);
                        mView.getCheckCodeError(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void compareCheckCode(String checkCode) {
        mApiFactory.compareCheckCode(checkCode)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String pojo) {
                        // This success is what lets the screen store the accepted code and move on
                        // to BindMobileActivity.
                        mView.checkCodeCorrect();
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg, boolean tokenInvalid) {
                        super.onFailure(errorCode, errorMsg, tokenInvalid);
                        LogUtil.e("请求失败：" + "errorMessage:" + errorMsg + "&&&&&&" + " errorCode:" + errorCode);
                        mView.checkCodeWrong(errorCode, errorMsg);
                    }
                });
    }

    @Override
    public void bindMobile(String mobile, String authCode,String oldCode) {
        // mobile is the new number, authCode the code sent to it, and oldCode the code already
        // accepted for the old number.
        mApiFactory.bindMobile(mobile, authCode,oldCode)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String pojo) {
                        mView.bindSuccess();
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg, boolean tokenInvalid) {
                        super.onFailure(errorCode, errorMsg, tokenInvalid);
                        // Only the message reaches the view on this path; errorCode is not passed
                        // on.
                        mView.bindFailed(errorMsg);
                    }
                });
    }

    // 发送新手机号验证码
    @Override
    public void sendNewCheckCode(String phoneNum) {
        // Sends a code to phoneNum. Success reuses getCheckCodeSuccess, the same callback as the
        // old-number request, while failure goes to NewcheckCodeWrong and not to
        // getNewCheckCodeError.
        mApiFactory.getBindNewCheckCode(phoneNum)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String pojo) {
                        if (mView!=null){
                            mView.getCheckCodeSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg, boolean tokenInvalid) {
                        super.onFailure(errorCode, errorMsg, tokenInvalid);
                        if (mView!=null){
                            LogUtil.e("请求失败：" + "errorMessage:" + errorMsg + "&&&&&&" + " errorCode:" + errorCode);
                            mView.NewcheckCodeWrong(errorCode, errorMsg);
                        }
                    }
                });
    }

    @Override
    public void compareNewCheckCode(String phone, String checkCode) {
        // Verifies checkCode against phone; success is what makes the screen call bindMobile.
        mApiFactory.compareNewCheckCode(phone,checkCode)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String pojo) {
                        mView.NewcheckCodeCorrect();
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg, boolean tokenInvalid) {
                        super.onFailure(errorCode, errorMsg, tokenInvalid);
                        mView.NewcheckCodeWrong(errorCode, errorMsg);
                    }
                });
    }
}
