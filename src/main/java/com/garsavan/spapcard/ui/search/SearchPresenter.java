/*
 * Turns view requests into queries on the search manager and reports each result back to the view.
 * A search cleans the text with StringUtil.replaceSpec before querying but reports using the text
 * as received. This lets the view compare replies against its own key. The sync reads all stored
 * cards, writes them into the search index and reports nothing to the view.
 */
package com.garsavan.spapcard.ui.search;

import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.manager.SearchManager;
import com.garsavan.spapcard.subscriber.RxSchedulersV1;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

public class SearchPresenter extends SearchContract.Presenter {

    public SearchPresenter(SearchContract.View view) {
        super(view);
    }

    @Override
    public void searchCard(String content) {
        String newContent = StringUtil.replaceSpec(content);
        SearchManager.getInstance()
                .searchAll(newContent)
                .compose(RxSchedulersV1.io_main())
                .subscribe(new Subscriber<List<CardBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each callback checks mView, so nothing is delivered when no view is
                        // held.
                        if (mView != null) {
                            // A null throwable is reported with a blank message.
                            mView.searchCardFailed(content, 0, e == null ? "  " : e.getMessage());
                        }
                    }

                    @Override
                    public void onNext(List<CardBean> cardBeans) {
                        if (mView != null) {
                            mView.searchCardSuccess(content, cardBeans);
                        }
                    }
                });
    }

    @Override
    public void syncCardToFts() {
        // The write into the index happens in doOnNext. The final subscribe takes no callbacks, so
        // it only starts the chain.
        ManagerFactory.getInstance().getCardManager()
                .queryAllRx()
                .doOnNext(new Action1<List<CardBean>>() {
                    @Override
                    public void call(List<CardBean> contactEntities) {
                        // A null or empty card list skips the index write.
                        if (contactEntities != null && contactEntities.size() > 0) {
                            SearchManager.getInstance().insertOrUpdate(contactEntities);
                            LogUtil.e("---sync--" + contactEntities.size());
                        }
                    }
                })
                .compose(RxSchedulersV1.io_main())
                .subscribe();
    }
}
