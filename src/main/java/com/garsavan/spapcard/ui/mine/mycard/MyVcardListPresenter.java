/*
 * Does the card-list screen's data work: it loads cards from the local store and the server, sets
 * a default card, and deletes a card. Server results update the local store inside the stream,
 * before RxSchedulers.io_main is applied. Each server call is tied to the view's lifetime through
 * bindToLife. When a view is attached, setDefault and deleteCard start only if showLoading returns
 * true, and each hides loading on completion.
 */
package com.garsavan.spapcard.ui.mine.mycard;

import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiFunction;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.CardListResponse;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.manager.CardManager;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class MyVcardListPresenter extends MyVcardListContract.Presenter {

    public MyVcardListPresenter(MyVcardListContract.View view) {
        super(view);
    }

    @Override
    public void queryMyCards() {
        // Mirrors the server list into the local store: cids reported as deleted are removed
        // first, then the returned cards are saved or updated, and the same list is passed on. A
        // null response yields an empty list, which the view shows as the empty layout.
        ApiFactory.getInstance().getCardList().flatMap(new ApiFunction<CardListResponse, ObservableSource<List<CardBean>>>() {
            @Override
            public ObservableSource<List<CardBean>> applyA(CardListResponse cardListResponse) {
                if (cardListResponse == null) {
                    return Observable.just(new ArrayList<>());
                }
                List<CardBean> cards = cardListResponse.getCards();
                CardManager cardManager = ManagerFactory.getInstance().getCardManager();
                cardManager.deleteByKeys(cardListResponse.getDeleteCids());
                cardManager.saveOrUpdate(cards);
                return Observable.just(cards);
            }
        }).compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new BaseObserver<List<CardBean>>() {
                    @Override
                    public void onApiSuccess(List<CardBean> data) {
                        mView.queryMyCardsSuccess(data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void queryMyCardsLocal() {
        // Uses an RxJava 1 Subscriber with RxSchedulersV1 and isn't bound to the view's lifetime.
        // Errors are swallowed, so a failed local read leaves the screen unchanged, and each
        // emitted list is delivered only while a view is attached.
        ManagerFactory.getInstance().getCardManager().queryMyCardRx()
                .compose(RxSchedulersV1.io_main())
                .subscribe(new Subscriber<List<CardBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<CardBean> data) {
                        if (mView != null) {
                            mView.queryMyCardsSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void setDefault(final CardBean cardBean) {
        // With a view attached, a false return from showLoading cancels the request. With no view
        // attached, the request still runs.
        if (mView != null && !mView.showLoading()) {
            return;
        }
        // The card is marked default and saved locally in doOnNext only when the response reports
        // success. The observer also checks isSuccess before notifying the view.
        ApiFactory.getInstance().setDefaultCard(cardBean.getCid()).doOnNext(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                    // The passed card instance is changed in place, so the same object in the
                    // adapter's list also carries isDefault 1.
                    cardBean.setIsDefault(1);
                    ManagerFactory.getInstance().getCardManager().saveOrUpdate(cardBean);
                }
            }
        }).compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onApiSuccess(BaseResponse<String> response) {
                        if (response != null && response.isSuccess()) {
                            if (mView != null) {
                                mView.setDefaultSuccess(cardBean);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }
                });
    }

    @Override
    public void deleteCard(CardBean cardBean) {
        // Same loading guard as setDefault.
        if (mView != null && !mView.showLoading()) {
            return;
        }
        long cId = cardBean.getCid();
        // The cid goes to the API as a decimal string. The local row is deleted only for a success
        // response, and that happens before the observer is called.
        ApiFactory.getInstance().deleteCard(cId + "").doOnNext(new Consumer<BaseResponse<String>>() {
            @Override
            public void accept(BaseResponse<String> response) throws Exception {
                if (response != null && response.isSuccess()) {
                    ManagerFactory.getInstance().getCardManager().delete(cardBean);
                }
            }
        }).compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onApiSuccess(BaseResponse<String> response) {
                        if (response != null && response.isSuccess()) {
                            if (mView != null) {
                                mView.deleteSuccess();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mView != null) {
                            mView.hideLoading();
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg, boolean logicError) {
                        super.onFailure(errorCode, errorMsg, logicError);
                        if (mView != null) {
                            mView.deleteFailed(errorCode, errorMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
