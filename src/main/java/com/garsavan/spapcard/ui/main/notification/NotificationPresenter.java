/*
 * Implements the notification presenter: it calls the server through ApiFactory, writes results
 * into the local store through NoticeManager, and passes outcomes to the view. getVerfications and
 * verificationDeal save the returned notices inside flatMap, so the store is written before the
 * view callback runs. Every server chain is bound to the view lifecycle with bindToLife.
 * getVerfications sends the notice time kept in TimeStampSp and moves it forward on success. Local
 * reads use NoticeManager's own Subscriber-based streams instead.
 */
package com.garsavan.spapcard.ui.main.notification;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.VerificationResponse;
import com.garsavan.spapcard.data.response.VerifyBatchDealResponse;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.db.entity.NotificationBean;
import com.garsavan.spapcard.db.entity.VerificationBean;
import com.garsavan.spapcard.manager.NoticeManager;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class NotificationPresenter extends NotificationContract.Presneter {
    private ApiFactory mApiFactory = ApiFactory.getInstance();

    public NotificationPresenter(NotificationContract.View view) {
        super(view);
    }

    @Override
    public void getVerfications() {
        // The stored notice time is sent with the request and replaced by the response's
        // updateTime on success, so each fetch starts from where the last successful one ended.
        final long noticeTime = TimeStampSp.getNoticeTime();
        mApiFactory.getVerificationList(noticeTime).flatMap(new Function<BaseResponse<NotificationBean>, ObservableSource<BaseResponse<NotificationBean>>>() {
            @Override
            public ObservableSource<BaseResponse<NotificationBean>> apply(BaseResponse<NotificationBean> notificationBeanBaseResponse) throws Exception {
                if (notificationBeanBaseResponse != null) {
                    if (notificationBeanBaseResponse.getData() != null) {
                        //将获取到的消息数据，保存到数据库中
                        NoticeManager.getInstance().saveOrUpdateData2(notificationBeanBaseResponse.getData().verifications);
                        NoticeManager.getInstance().updateCardNoticeRead(true);
                    }
                }
                // The response is passed on unchanged, even when it or its data is null, so
                // ApiObserver still decides between success and failure.
                return Observable.just(notificationBeanBaseResponse);
            }
        }).compose(RxSchedulers.io_main()).as(bindToLife()).subscribe(new ApiObserver<NotificationBean>() {
            @Override
            protected void onSuccess(NotificationBean data) {
                if (mView != null) {
                    if (data != null) {
                        // The timestamp moves only when data is present; a null body leaves it in
                        // place, so the next fetch starts from the same point.
                        TimeStampSp.setNoticeTime(data.updateTime);
                    }
                    // The view is told even when data is null.
                    mView.getVerficationsSuccess(data);
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg, boolean isNetworkError) {
                super.onFailure(errorCode, msg, isNetworkError);
                if (mView != null) {
                    mView.getVerficationsFailed(errorCode, msg);
                }
            }
        });
    }

    @Override
    public void verificationDeal(final long vid, final int action, final int clickPosition) {
        mApiFactory.verificationDeal(vid, action).flatMap(new Function<BaseResponse<VerificationResponse>, ObservableSource<BaseResponse<VerificationResponse>>>() {
            @Override
            public ObservableSource<BaseResponse<VerificationResponse>> apply(BaseResponse<VerificationResponse> responseBaseResponse) throws Exception {
                if (responseBaseResponse != null) {
                    if (responseBaseResponse.getData() != null) {
                        //将获取到的消息数据，保存到数据库中
                        List<VerificationBean> list = new ArrayList<>();
                        list.add(responseBaseResponse.getData().verification);
                        NoticeManager.getInstance().saveOrUpdateData2(list);
                    }
                }
                return Observable.just(responseBaseResponse);
            }
        }).compose(RxSchedulers.io_main()).as(bindToLife()).subscribe(new ApiObserver<VerificationResponse>() {
            @Override
            protected void onSuccess(VerificationResponse data) {
                if (mView != null) {
                    mView.verificationDealSuccess(clickPosition, action, data);
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg, boolean isNetworkError) {
                super.onFailure(errorCode, msg, isNetworkError);
                if (mView != null) {
                    mView.verificationDealFailed(clickPosition, action, errorCode, msg);
                }
            }
        });
    }

    @Override
    public void delete(final long vid, final int clickPosition) {
        mApiFactory.verificationDelete(vid).flatMap(new Function<BaseResponse<String>, ObservableSource<BaseResponse<String>>>() {
            @Override
            public ObservableSource<BaseResponse<String>> apply(BaseResponse<String> stringBaseResponse) throws Exception {
                // The local row with the same vid is removed only when the server reports success.
                if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                    //删除vid的条目
                    NoticeManager.getInstance().deleteItemData(vid).subscribe(new Subscriber<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        // Each emission from the local delete sends event 1006, whatever Boolean
                        // it carries.
                        @Override
                        public void onNext(Boolean aBoolean) {
                            //删除数据后，发送更新数据事件
                            EventBusUtil.sendEvent(new Event<>(1006));
                        }
                    });
                }
                return Observable.just(stringBaseResponse);
            }
        }).compose(RxSchedulers.io_main()).as(bindToLife()).subscribe(new ApiObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                if (mView != null) {
                    mView.deleteSuccess(clickPosition);
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg, boolean isNetworkError) {
                super.onFailure(errorCode, msg, isNetworkError);
                if (mView != null) {
                    mView.deleteFailed();
                }
            }
        });
    }

    @Override
    public void queryVerificationsLocal() {
        // Reads every stored verification; this subscription is not bound with bindToLife, so only
        // the mView null checks guard the callbacks.
        NoticeManager.getInstance().queryAllData().subscribe(new Subscriber<List<VerificationBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.queryLocalFailed();
                }
            }

            @Override
            public void onNext(List<VerificationBean> verificationBeanList) {
                if (mView != null) {
                    mView.queryLocalSuccess(verificationBeanList);
                }
            }
        });
    }

    @Override
    public void batchDeal(String vids, int action) {
        // Unlike verificationDeal, nothing is written to the local store here; the view is only
        // told success or failure.
        mApiFactory.batchDeal(vids, action).compose(RxSchedulers.io_main()).as(bindToLife()).subscribe(new ApiObserver<VerifyBatchDealResponse>() {
            @Override
            protected void onSuccess(VerifyBatchDealResponse data) {
                if (mView != null) {
                    mView.batchDealSuccess();
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg, boolean isNetworkError) {
                super.onFailure(errorCode, msg, isNetworkError);
                if (mView != null) {
                    mView.batchDealFailed(errorCode, msg);
                }
            }
        });
    }

    @Override
    public void verificationRead() {
        // Success is ignored, and since there is no onFailure override, failures get only
        // ApiObserver's own handling.
        mApiFactory.verificationRead().compose(RxSchedulers.io_main()).as(bindToLife()).subscribe(new ApiObserver<String>() {
            @Override
            protected void onSuccess(String data) {

            }
        });
    }
}
