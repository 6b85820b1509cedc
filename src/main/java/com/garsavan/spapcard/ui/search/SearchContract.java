/*
 * Defines the two sides of the search screen. The view receives results or failures tagged with
 * the searched key, and the presenter offers a search call and an index sync.
 */
package com.garsavan.spapcard.ui.search;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.CardBean;

import java.util.List;

public interface SearchContract {
    interface View extends BaseContract.IView {
        /**
         * key is the text the view passed in, letting the view match replies to its current query.
         */
        void searchCardSuccess(String key, List<CardBean> cardBeans);

        void searchCardFailed(String key, int type, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void searchCard(String content);

        public abstract void syncCardToFts();
    }
}
