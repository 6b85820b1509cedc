/*
 * Drives the card-folder screen: it loads the user's own cards and friends' cards from the local
 * store or the server, writes server results into the local card store, deletes cards, filters
 * verification notices and passes conversation data to the view. Server calls are RxJava 2 chains
 * that go through RxSchedulers.io_main and bindToLife, while local queries and the conversation
 * query are RxJava 1 subscriptions with no lifecycle binding. Incremental friend-card and notice
 * fetches are keyed by timestamps kept in TimeStampSp, and every result ends in a callback on
 * mView, so most callbacks guard against a detached view first.
 */
package com.garsavan.spapcard.ui.main.fragment;

import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiFunction;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.CardListResponse;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;
import com.garsavan.spapcard.db.entity.NotificationBean;
import com.garsavan.spapcard.db.entity.VerificationBean;
import com.garsavan.spapcard.db.manager.CardManager;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.manager.CardFlagManager;
import com.garsavan.spapcard.manager.ConversionManager;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * mView comes from the contract's base presenter and may be null once the view detaches, which is
 * why most callbacks test it.
 */
public class CardFloderPresenter extends CardFloderContract.Presenter {

    public CardFloderPresenter(CardFloderContract.View view) {
        super(view);
    }

    @Override
    public void queryDefaultCardLocal() {
        // This RxJava 1 subscription is not bound to the lifecycle, so onNext must check mView
        // itself; errors are swallowed silently.
        ManagerFactory.getInstance().getCardManager().queryMyCardRx()
                .compose(RxSchedulersV1.<List<CardBean>>io_main())
                .subscribe(new Subscriber<List<CardBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<CardBean> cardBeen) {
                        // An empty local list produces no callback at all, so the view keeps
                        // whatever it showed before.
                        if (mView == null || cardBeen.size() == 0) {
                            return;
                        }

                        CardBean defaultCard;
                        // The first card flagged isDefault == 1 wins; for [A(0), B(1), C(1)] the
                        // view gets B, and with no flagged card the first element is reported
                        // instead.
                        for (int i = 0; i < cardBeen.size(); i++) {
                            defaultCard = cardBeen.get(i);
                            if (defaultCard != null && defaultCard.getIsDefault() == 1) {
                                mView.queryDefaultCardLocalSuccess(defaultCard);
                                return;
                            }
                        }

                        //本地找不到默认名片的话，就返回第一张名片
                        mView.queryDefaultCardLocalSuccess(cardBeen.get(0));
                    }
                });
    }

    /**
     * 好友名片更新
     */
    @Override
    public void queryFriendsCardsSummarys() {
        // Without a network connection the method returns silently, so neither hideLoading nor
        // queryFriendsCardsSummarysComplete is called.
        if (NetworkUtil.checkNetwork() == false) return;
        // Only changes since the stored summary time are requested; the response's updateTime
        // becomes the next request's starting point.
        ApiFactory.getInstance().getCardSummarys(TimeStampSp.getCardSummaryTime())
                .flatMap(new Function<BaseResponse<CardListResponse>, ObservableSource<List<CardBean>>>() {
                    @Override
                    public ObservableSource<List<CardBean>> apply(BaseResponse<CardListResponse> response) throws Exception {
                        if (response != null && response.getData() != null) {
                            // The flag manager sees the changed cards, with flag value 1, before
                            // the local store is modified.
                            CardFlagManager.getInstance().asnyStampChangeCard(response.getData().getCards(), 1);
                        }

                        CardManager cardManager = ManagerFactory.getInstance().getCardManager();
                        if (response != null && response.getData() != null) {
                            // Deletions are applied before the saves, the reverse of the order
                            // used in queryDefaultCard.
                            TimeStampSp.saveCardSummaryTime(response.getData().getUpdateTime());
                            cardManager.deleteByKeys(response.getData().getDeleteCids());
                            cardManager.saveOrUpdate(response.getData().getCards());
                            // Both branches emit the whole local friend list, not just the changed
                            // cards, so the view can redraw from one complete list.
                            return Observable.just(cardManager.queryFriendCard());
                        }
                        //没有返回数据时，直接查本地好友名片
                        return Observable.just(cardManager.queryFriendCard());
                    }
                })
                .doOnNext(new Consumer<List<CardBean>>() {
                    @Override
                    public void accept(List<CardBean> cardBeen) throws Exception {
                        // Null or empty lists pass through unsorted.
                        if (cardBeen == null || cardBeen.size() <= 0) return;
                        Collections.sort(cardBeen, new Comparator<CardBean>() {
                            @Override
                            public int compare(CardBean o1, CardBean o2) {
                                // Sorts by sortUpdateTime descending: for o1 = 100 and o2 = 300
                                // the difference is 200, giving 1, so o2 comes first. Reducing the
                                // long difference to its sign avoids the overflow that casting it
                                // to int could cause.
                                if (o1 == null || o2 == null) return 1;
                                long time = o2.getSortUpdateTime() - o1.getSortUpdateTime();
                                if (time == 0) return 0;
                                return time > 0 ? 1 : -1;
                            }
                        });
                    }
                })
                .compose(RxSchedulers.<List<CardBean>>io_main())
                .as(this.<List<CardBean>>bindToLife())
                .subscribe(new BaseObserver<List<CardBean>>() {
                    @Override
                    public void onApiSuccess(List<CardBean> cardBeen) {
                        // Delivered after io_main, so the view receives the already sorted list.
                        mView.queryFriendsCardsSummarysSuccess(cardBeen);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is hidden and completion reported only from onComplete, after
                        // the success callback.
                        super.onComplete();
                        mView.hideLoading();
                        mView.queryFriendsCardsSummarysComplete();
                    }
                });
    }

    /**
     * 查本地好友名片
     */
    @Override
    public void queryFriendsCardsSummarysLocal() {
        // Offline counterpart of queryFriendsCardsSummarys: it applies the same descending sort to
        // the local friend cards without touching the server or the timestamp.
        ManagerFactory.getInstance().getCardManager().queryFriendCardRx()
                .doOnNext(new Action1<List<CardBean>>() {
                    @Override
                    public void call(List<CardBean> cardBeen) {
                        if (cardBeen == null || cardBeen.size() <= 0) return;
                        Collections.sort(cardBeen, new Comparator<CardBean>() {
                            @Override
                            public int compare(CardBean o1, CardBean o2) {
                                if (o1 == null || o2 == null) return 1;
                                long time = o2.getSortUpdateTime() - o1.getSortUpdateTime();
                                if (time == 0) return 0;
                                return time > 0 ? 1 : -1;
                            }
                        });
                    }
                })
                .compose(RxSchedulersV1.<List<CardBean>>io_main())
                .subscribe(new Subscriber<List<CardBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the error path checks for a detached view; onNext calls mView
                        // directly.
                        if (mView != null) mView.queryFriendsCardsSummaryLocalFailed();
                    }

                    @Override
                    public void onNext(List<CardBean> cardBeen) {
                        mView.queryFriendsCardsSummarysLocalSuccess(cardBeen);
                    }
                });
    }

    /**
     * 查默认名片
     */
    @Override
    public void queryDefaultCard() {
        // Fetches the full card list rather than an incremental one, then reports from the local
        // "my cards" query.
        ApiFactory.getInstance().getCardList()
                .flatMap(new Function<BaseResponse<CardListResponse>, ObservableSource<List<CardBean>>>() {
                    @Override
                    public ObservableSource<List<CardBean>> apply(BaseResponse<CardListResponse> response) throws Exception {
                        if (response != null && response.getData() != null) {
                            List<CardBean> cards = response.getData().getCards();
                            CardManager cardManager = ManagerFactory.getInstance().getCardManager();
                            // Here the saves run before the deletions, so the local store matches
                            // the server before queryMyCard is read.
                            cardManager.saveOrUpdate(cards);
                            //删除我的名片中的名片
                            cardManager.deleteByKeys(response.getData().getDeleteCids());
                            //查找我的名片
                            return Observable.just(cardManager.queryMyCard());
                        }
                        // A response without data emits an empty list, which the success handler
                        // turns into a null default card.
                        return Observable.just(new ArrayList<CardBean>());
                    }
                })
                .compose(RxSchedulers.<List<CardBean>>io_main())
                .as(this.<List<CardBean>>bindToLife())
                .subscribe(new BaseObserver<List<CardBean>>() {
                    @Override
                    public void onApiSuccess(List<CardBean> cardBeen) {
                        CardBean currentCard = null;
                        if (cardBeen != null && cardBeen.size() > 0) {
                            // The loop does not break, so the last flagged card wins; for [A(1),
                            // B(1)] B is reported, unlike queryDefaultCardLocal, which picks the
                            // first.
                            for (CardBean card : cardBeen) {
                                if (card.getIsDefault() == 1) {
                                    LogUtil.d("zzx_api", "默认名片为：" + card);
                                    currentCard = card;
                                }
                            }

                            if (currentCard == null) //如果没有设置过默认名片，则使用第一张
                                currentCard = cardBeen.get(0);

                            if (mView != null) mView.queryDefaultCardSuccess(currentCard);
                        } else {
                            // Null tells the view the user has no cards; this branch does not
                            // check mView.
                            mView.queryDefaultCardSuccess(null);
                        }
                    }
                });
    }

    /**
     * 获取名片列表
     */
    @Override
    public void queryMyCards() {
        // showLoading returns a boolean and false aborts the request; with no view attached the
        // request still runs.
        if (mView != null) {
            if (mView.showLoading() == false) return;
        }
        ApiFactory.getInstance().getCardList()
                .flatMap(new ApiFunction<CardListResponse, ObservableSource<List<CardBean>>>() {
                    @Override
                    public ObservableSource<List<CardBean>> applyA(CardListResponse cardsResponse) {
                        List<CardBean> cards = cardsResponse.getCards();
                        CardManager cardManager = ManagerFactory.getInstance().getCardManager();
                        //保存本地
                        cardManager.saveOrUpdate(cards);
                        //删除名片
                        cardManager.deleteByKeys(cardsResponse.getDeleteCids());
                        // Emits the server's card list rather than re-reading the store; the view
                        // only uses the result to hide loading.
                        return Observable.just(cards);
                    }
                })
                .compose(RxSchedulers.<List<CardBean>>io_main())
                .as(this.<List<CardBean>>bindToLife())
                .subscribe(new BaseObserver<List<CardBean>>() {
                    @Override
                    public void onApiSuccess(List<CardBean> cardBeen) {
                        mView.hideLoading();
                    }
                });
    }

    /**
     * 删除名片
     */
    @Override
    public void deleteCard(final CardBean cardBean, final int position) {
        // The cid is sent to the API as a decimal string.
        final long cid = cardBean.getCid();
        ApiFactory.getInstance().deleteCard(cid + "")
                .doOnNext(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        // The local row is removed only after the server reports success, inside
                        // the chain before the switch to the main thread.
                        if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                            ManagerFactory.getInstance().getCardManager().delete(cardBean);
                        }
                    }
                })
                .compose(RxSchedulers.<BaseResponse<String>>io_main())
                .as(this.<BaseResponse<String>>bindToLife())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onApiSuccess(BaseResponse<String> stringBaseResponse) {
                        // The position given by the caller is passed back so the view can remove
                        // that list item.
                        if (stringBaseResponse != null && stringBaseResponse.isSuccess())
                            if (mView != null) mView.deleteSuccess(cardBean, position);
                    }
                });
    }

    @Override
    public void refreshNotification() {
        // The notice timestamp is only read here; nothing in this method advances it.
        final long localUpdateTime = TimeStampSp.getNoticeTime();
        ApiFactory.getInstance().getVerificationList(localUpdateTime)
                .compose(RxSchedulers.<BaseResponse<NotificationBean>>io_main())
                .as(this.<BaseResponse<NotificationBean>>bindToLife())
                .subscribe(new BaseObserver<BaseResponse<NotificationBean>>() {
                    @Override
                    public void onApiSuccess(BaseResponse<NotificationBean> response) {
                        List<VerificationBean> verifications = new ArrayList<>();
                        if (response != null && response.getData() != null
                                && response.getData().verifications != null
                                && response.getData().verifications.size() > 0) {

                            boolean statusIgnored;
                            boolean verificationSentByMe;
                            // Keeps each unread verification except those with status 10 or 40
                            // that have no applier or were applied for by the current user.
                            for (VerificationBean bean : response.getData().verifications) {
                                //状态为10或40，且没有申请人或申请人是自己的验证不提示
                                statusIgnored = bean != null && (bean.getStatus() == 10 || bean.getStatus() == 40);

                                // For status 10 with the current user's uid as applier this is
                                // true and the bean is dropped; for status 20 it is false whoever
                                // applied, so the bean is kept when getIsRead() is 0.
                                verificationSentByMe = statusIgnored && (bean.getApplier() == null ||
                                        bean.getApplier() != null && bean.getApplier().getUid() == UserSP.getInstance().getUserID());

                                //已读的验证也不提示
                                if (!verificationSentByMe && bean.getIsRead() == 0)
                                    verifications.add(bean);
                            }
                        }

                        // Called even when nothing matches, with an empty list, so the view can
                        // clear stale notices.
                        if (mView != null) mView.refreshNotificationSuccess(verifications);
                    }
                });
    }

    /**
     * 查询会话列表，用于统计需要显示的新聊天
     */
    @Override
    public void getConversionCount() {
        // The RxJava 1 subscription applies no scheduler transformer and no lifecycle binding, so
        // callbacks run on whatever thread ConversionManager emits on.
        ConversionManager.getInstance().queryConversionLocalAndNetData().subscribe(new Subscriber<List<ConversionInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A null throwable is logged with a placeholder instead of a message.
                LogUtil.e("getconversonCount error." + (e == null ? "  ?? " : e.getMessage()));
            }

            @Override
            public void onNext(List<ConversionInfoBean> ucsConversionIn) {
                // The full conversation list goes to the view, which does the counting.
                if (mView != null)
                    mView.getConversionCountSuccess(ucsConversionIn);
            }
        });
    }
}
