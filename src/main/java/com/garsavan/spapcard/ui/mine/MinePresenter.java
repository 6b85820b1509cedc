/*
 * Serves MineFragment's requests. It reads the stored login data, fetches a share URL for a card,
 * and picks the user's default card from the locally stored cards. Each request is an Rx chain
 * whose result goes to the view only while mView is non-null. The fragment calls getDefaultCard on
 * every resume and every show.
 */
package com.garsavan.spapcard.ui.mine;

import android.util.Log;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;

import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.functions.Func1;

public class MinePresenter extends MineContract.Presenter{

    /**
     * Single API client, fetched once when the presenter is built.
     */
    private ApiFactory mApiFactory = ApiFactory.getInstance();

    public MinePresenter(MineContract.View view) {
        super(view);
    }

    @Override
    public void getUserInfo() {
        // Only onNext and onError reach the view; completing without a value sends nothing.
        ManagerFactory.getInstance().getLoginDataManager().getCurrentLoginData()
                .compose(RxSchedulersV1.<LoginBean>io_main())
                .subscribe(new Observer<LoginBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null){
                            mView.getUserInfoFailed();
                        }
                    }

                    @Override
                    public void onNext(LoginBean mine) {
                        if (mView != null){
                            mView.getUserInfoSuccess(mine);
                        }
                    }
                });

    }




    @Override
    public void getCardShareUrl(long cardId) {
        // The card id is sent as its decimal string; the returned map is only logged and nothing
        // reaches the view.
        mApiFactory.getCardShareUrl(String.valueOf(cardId))
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<Map<String, String>>(){
                    @Override
                    protected void onSuccess(Map<String, String> data) {
                        Log.e("MinePresenter","-------s--"+data);
                    }
                });
    }

    @Override
    public void getDefaultCard() {
        ManagerFactory.getInstance().getCardManager().queryMyCardRx()
                .flatMap(new Func1<List<CardBean>, Observable<CardBean>>() {
                    @Override
                    public Observable<CardBean> call(List<CardBean> cardBeans) {
                        // prefer the card flagged as default, otherwise the first one
                        if (cardBeans != null && cardBeans.size() > 0) {
                            for (CardBean cardBean: cardBeans) {
                                if (cardBean.getIsDefault() > 0) {
                                    return Observable.just(cardBean);
                                }
                            }
                            return Observable.just(cardBeans.get(0));
                        }
                        // Emitting null instead of an empty stream means the view still gets a
                        // success call, which fillView turns into the empty state.
                        return Observable.just(null);
                    }
                })
                .compose(RxSchedulersV1.<CardBean>io_main())
                .subscribe(new Subscriber<CardBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null){
                            // -1 is the only failure code used; msg is the throwable's message and
                            // may be null.
                            mView.getDefaultCardFailed(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(CardBean mine) {
                        if (mView != null){
                            mView.getDefaultCardSuccess(mine);
                        }
                    }
                });
    }

}
