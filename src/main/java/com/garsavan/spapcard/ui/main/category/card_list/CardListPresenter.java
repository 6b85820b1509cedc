/*
 * Fetches card lists for the card list screens and moves selected cards into a category. Server
 * calls use RxJava 2 with ApiObserver and bindToLife, while local database queries use RxJava 1
 * Subscribers. Every path shows loading first and hides it on a result or an error, and each
 * callback checks mView before touching the view. The move also writes the returned category info
 * and the moved cards' new category into the local database before the view hears of success.
 */
package com.garsavan.spapcard.ui.main.category.card_list;

import android.util.Log;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.data.response.CategorySummaryResponse;
import com.garsavan.spapcard.data.response.MoveCategoryResponse;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.manager.CategoryManager;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

public class CardListPresenter extends CardListContract.Presenter {
    public CardListPresenter(CardListContract.View view) {
        super(view);
    }

    //get request
    @Override
    public void getCategorySummaryList(long cgId) {
        // When a view exists and its showLoading() returns false, nothing is requested; with no
        // view, the request still runs.
        if (mView != null && !mView.showLoading()) {
            return;
        }

        CategoryManager.getInstance().getCategorySummaryListAndCache(cgId).compose(RxSchedulers.io_main()).as(bindToLife()).subscribe(new ApiObserver<CategorySummaryResponse>() {
            @Override
            protected void onSuccess(CategorySummaryResponse response) {
                if (mView != null) {
                    mView.hideLoading();
                    // A missing response, category or summary list at any level is reported as
                    // success with a null list, so the view must accept null.
                    if (response != null && response.getCategory() != null && response.getCategory().getSummryList() != null) {
                        mView.getCategorySummaryListSuccess(response.getCategory().getSummryList());
                    } else {
                        mView.getCategorySummaryListSuccess(null);
                    }
                }
            }

            @Override
            protected void onFailure(int errorCode, String errorMsg, boolean isNetWorkError) {
                // ApiObserver's own failure handling runs before the view is told.
                super.onFailure(errorCode, errorMsg, isNetWorkError);
                if (mView != null) {
                    mView.hideLoading();
                    mView.getCategorySummaryListFailed(errorCode, errorMsg);
                }
            }
        });
    }

    /**
     * @param cgId categroy
     * 从数据库取数据
     */
    @Override
    public void querySummaryListFromLocal(long cgId) {
        if (mView != null && !mView.showLoading()) {
            return;
        }

        ManagerFactory.getInstance().getCardManager().queryCategorySummaryListRx(cgId).compose(RxSchedulersV1.<List<CardBean>>io_main()).subscribe(new Subscriber<List<CardBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // A database error only hides the loading indicator; the view gets no failure
                // callback.
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onNext(List<CardBean> cardBeans) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.querySummaryListFromLocalSuccess(cardBeans);
                }
            }
        });
    }

    @Override
    public void queryAllCardsFromLocal() {
        // Here the result of showLoading() is ignored, so the query always runs.
        if (mView != null) {
            mView.showLoading();
        }

        //全部名片将cardBean 重置为 0
        ManagerFactory.getInstance().getCardManager().queryFriendCardRx().doOnNext(new Action1<List<CardBean>>() {
            @Override
            public void call(List<CardBean> cardBeans) {
                //将已选名片状态归0 state == 1
                if (cardBeans != null && cardBeans.size() > 0) {
                    for (int index = 0; index < cardBeans.size(); index ++) {
                        CardBean bean = cardBeans.get(index);
                        if (bean != null && bean.getState() == 1) {
                            bean.setState(0);
                        }
                    }
                }
            }
        }).compose(RxSchedulersV1.<List<CardBean>>io_main()).subscribe(new Subscriber<List<CardBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                if (mView != null) {
                    mView.hideLoading();
                }
            }

            @Override
            public void onNext(List<CardBean> cardBeans) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.queryAllCardsFromLocalSuccess(cardBeans);
                }
            }
        });
    }

    @Override
    public void moveCategory(final long toGpId, final List<CardBean> cardBeans) {
        // A null or empty selection returns before loading is shown, so the view is left
        // untouched.
        if (cardBeans == null || cardBeans.size() <= 0) {
            return;
        }

        if (mView != null && !mView.showLoading()) {
            return;
        }

        //cardids
        StringBuffer strbuf = new StringBuffer();
        for (int i = 0; i < cardBeans.size(); i++) {
            strbuf.append(cardBeans.get(i).getCid());
            if (i != cardBeans.size() -1) {
                strbuf.append(",");
            }
        }
        String cardIds = Arrays.toString(strbuf.toString().split(","));
        Log.e("fxz","--from: " + "togid:" + toGpId + "  cids: " + cardIds);

        // This doOnNext sits ahead of the io_main transformer and the observer, so the local
        // database is updated before onSuccess reports the move to the view.
        ApiFactory.getInstance().categoryMove(toGpId, cardIds).doOnNext(new Consumer<BaseResponse<MoveCategoryResponse>>() {
            @Override
            public void accept(BaseResponse<MoveCategoryResponse> response) throws Exception {
                // Nothing is written locally unless the response is successful and carries
                // category data.
                if (response.isSuccess() && response.getData() != null && response.getData().getCategory() != null) {
                    MoveCategoryResponse.MoveCategoryBean moveCategoryBean = response.getData().getCategory();
                    //添加到分组返回分类信息,本地数据库缓存
                    if (moveCategoryBean.getFromCategory() != null) {
                        // The source and destination categories are each saved when present, so
                        // their cached details reflect the move.
                        ManagerFactory.getInstance().getCategoryInfoManager().saveOrUpdate(moveCategoryBean.getFromCategory());
                    }
                    if (moveCategoryBean.getToCategory() != null) {
                        ManagerFactory.getInstance().getCategoryInfoManager().saveOrUpdate(moveCategoryBean.getToCategory());
                    }

                    // Only cards whose cid the server lists in success are moved locally. For
                    // example, with cards 3, 7 and 9 selected and success [3, 9], cards 3 and 9
                    // get cgId toGpId and are saved, while card 7 keeps its old category.
                    List<Long> successIds = moveCategoryBean.getSuccess();
                    //移动成功的名片
                    if (successIds != null && successIds.size() > 0) {

                        List<CardBean> movedCards = new ArrayList<>();
                        for (CardBean cardBean : cardBeans) {
                            if (cardBean != null && cardBean.getCid() != null && successIds.contains(cardBean.getCid())) {
                                cardBean.setCgId(toGpId);
                                movedCards.add(cardBean);
                            }
                        }

                        if (movedCards != null && movedCards.size() > 0) {
                            ManagerFactory.getInstance().getCardManager().saveOrUpdate(movedCards);
                        }
                    }
                }

            }
        }).compose(RxSchedulers.<BaseResponse<MoveCategoryResponse>>io_main()).as(bindToLife())
                .subscribe(new ApiObserver<MoveCategoryResponse>() {
                    @Override
                    protected void onSuccess(MoveCategoryResponse response) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.moveCategorySuccess(response);
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg, boolean isNetWorkError) {
                        super.onFailure(errorCode, errorMsg, isNetWorkError);
                        if (mView != null) {
                            mView.hideLoading();
                            mView.moveCategoryFailed(errorCode, errorMsg);
                        }
                    }
                });
    }
}
