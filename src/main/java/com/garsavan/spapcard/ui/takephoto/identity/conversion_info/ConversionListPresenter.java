/*
 * Loads, sorts and deletes scanned-card conversion records for a list view, keeping a local store
 * and the server in step. getConversionList asks the server for changes since a saved timestamp.
 * It writes added cards and removes deleted ones before the view hears of the result, then
 * advances the timestamp. queryConversionListFromLocal reads local and network data through
 * ConversionManager, sorts it newest first and hands it back tagged with the caller's type. delete
 * removes a record either as a local task or on the server by md5. Network calls use RxJava 2 with
 * ApiObserver; the local query and the task delete use RxJava 1 Subscribers.
 */
package com.garsavan.spapcard.ui.takephoto.identity.conversion_info;

import android.util.Log;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.ConversionResponse;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;
import com.garsavan.spapcard.db.entity.ConvertTaskBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.manager.ConversionManager;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

public class ConversionListPresenter extends ConversionListContract.Presenter {

    public ConversionListPresenter(ConversionListContract.View view) {
        super(view);
    }

    @Override
    public void getConversionList() {

        // The saved timestamp limits the request to changes after the last stored sync time;
        // onSuccess replaces it with the server's updateTime.
        long timeStamp = TimeStampSp.getConversionTime();
        ApiFactory.getInstance().getConversionList(timeStamp)
                .doOnNext(new Consumer<BaseResponse<ConversionResponse>>() {
                    @Override
                    public void accept(BaseResponse<ConversionResponse> baseResponse) throws Exception {
                        if (baseResponse != null && baseResponse.isSuccess() && baseResponse.getData() != null) {
                            // Null or empty card lists are skipped, so saveOrUpdate only ever
                            // receives at least one card.
                            if (baseResponse.getData().getCards() != null && baseResponse.getData().getCards().size() > 0) {
                                ManagerFactory.getInstance().getConversionInfoManager().saveOrUpdate(
                                        baseResponse.getData().getCards()
                                );
                            }

                            // isDelete holds the records the server reports as removed; they are
                            // handed to ConversionManager.deleteConversionInfoAsny, and only when
                            // the list has at least one entry.
                            if (baseResponse.getData().getIsDelete() != null && baseResponse.getData().getIsDelete().size() > 0) {
                                //删除数据
                                ConversionManager.getInstance().deleteConversionInfoAsny(baseResponse.getData().getIsDelete());
                            }
                        }
                    }
                }).compose(RxSchedulers.<BaseResponse<ConversionResponse>>io_main()).as(this.<BaseResponse<ConversionResponse>>bindToLife()).subscribe(new ApiObserver<ConversionResponse>() {
            @Override
            protected void onSuccess(ConversionResponse conversionResponse) {
                // The timestamp is only advanced while a view is attached and the body is
                // non-null; a null body still reaches getConversionListSuccess.
                if (mView != null) {
                    if (conversionResponse != null) {
                        TimeStampSp.setConversionTime(conversionResponse.getUpdateTime());
                    }
                    mView.getConversionListSuccess(conversionResponse);
                }

            }

            @Override
            protected void onFailure(int code, String message, Object obj, boolean isNetWorkError) {
                // The base onFailure runs first, then the view receives the same code and message.
                super.onFailure(code, message, obj, isNetWorkError);
                if (mView != null) {
                    mView.getConversionListFailed(code, message);
                }
            }
        });
    }

    @Override
    public void queryConversionListFromLocal(final int type) {
        // Short-circuit order matters here. With type 2, showLoading is never called, so the query
        // runs without the loading gate. For other types, a false from showLoading stops the
        // query. With no view attached, the query still runs.
        if (mView != null && type != 2 && !mView.showLoading()) return;
        // The sort runs in doOnNext and reorders the emitted list in place, so onNext receives it
        // already ordered.
        ConversionManager.getInstance().queryConversionLocalAndNetData().doOnNext(new Action1<List<ConversionInfoBean>>() {
            @Override
            public void call(List<ConversionInfoBean> conversionInfoBeans) {
                if (conversionInfoBeans != null && conversionInfoBeans.size() > 0) {
                    // Sorts descending by updateTime. With bean1 at 100 and bean2 at 200, ct is
                    // 100 and the result is 1, so bean1 sorts after bean2 and newer records come
                    // first. Equal times or a null bean give 0.
                    Collections.sort(conversionInfoBeans, new Comparator<ConversionInfoBean>() {
                        @Override
                        public int compare(ConversionInfoBean bean1, ConversionInfoBean bean2) {
                            //时间降序排列
                            int ret = 0;
                            if (bean1 != null && bean2 != null) {
                                long ct = bean2.getUpdateTime() - bean1.getUpdateTime();
                                if (ct > 0) {
                                    ret = 1;
                                } else if (ct != 0) {
                                    ret = -1;
                                }
                            }
                            return ret;
                        }
                    });
                }
            }
        }).compose(RxSchedulersV1.<List<ConversionInfoBean>>io_main()).subscribe(new Subscriber<List<ConversionInfoBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors are logged and the loading indicator is hidden. The view gets no result on
                // this path.
                Log.e("conversion", " get local -> message:" + (e == null ? "NULL" : e.getMessage()));
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onNext(List<ConversionInfoBean> list) {
                if (mView != null) {
                    mView.hideLoading();
                    // type is passed back unchanged, so the view can tell which request produced
                    // this list.
                    mView.queryConversionListSuccess(list, type);
                }
            }
        });
    }

    @Override
    public void delete(final ConversionInfoBean bean, final int position) {
        // A null bean returns without any view callback; a false showLoading also stops here
        // before any delete starts.
        if (bean == null) return;
        if (mView != null && !mView.showLoading()) return;
        // 如果任务是本地任务，则删除任务
        if (bean.isLocalData()) {
            // Local records are deleted as convert tasks. If the bean cannot be turned into a
            // task, the view gets deleteFailed with code 0 and an empty message.
            ConvertTaskBean taskBean = ConversionManager.getInstance().conversionToTask(bean);
            if (taskBean == null) {
                if (mView != null) {
                    mView.deleteFailed(0, "");
                }
                return;
            }
            ManagerFactory.getInstance().getConvertTaskManager().deleteRx(taskBean)
                    .compose(RxSchedulersV1.<Void>io_main())
                    .subscribe(new Subscriber<Void>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            if (mView != null) {
                                mView.hideLoading();
                                mView.deleteFailed(0, "");
                            }
                        }

                        @Override
                        public void onNext(Void aVoid) {
                            // deleteRx emits one Void item, and success is reported from onNext.
                            // It passes back the position the caller gave.
                            if (mView != null) {
                                mView.hideLoading();
                                mView.deleteSuccess(position);
                            }
                        }
                    });
        } else {
            //根据md5删除数据
            ApiFactory.getInstance().conversionDelete(bean.getMd5())
                    .doOnNext(new Consumer<BaseResponse<String>>() {
                        @Override
                        public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                            // The local row is deleted only after the server reports success, so a
                            // failed request leaves the local record in place.
                            if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                                //删除本地数据
                                ManagerFactory.getInstance().getConversionInfoManager().delete(bean);
                            }
                        }
                    }).compose(RxSchedulers.<BaseResponse<String>>io_main()).as(this.<BaseResponse<String>>bindToLife()).subscribe(new ApiObserver<String>() {
                @Override
                protected void onSuccess(String s) {
                    if (mView != null) {
                        mView.hideLoading();
                        mView.deleteSuccess(position);
                    }
                }

                @Override
                protected void onFailure(int code, String message, boolean isNetWorkError) {
                    super.onFailure(code, message, isNetWorkError);
                    // Failure hides loading and forwards the server's code and message to
                    // deleteFailed, again with no position.
                    if (mView != null) {
                        mView.hideLoading();
                        mView.deleteFailed(code, message);
                    }
                }
            });
        }
    }
}
