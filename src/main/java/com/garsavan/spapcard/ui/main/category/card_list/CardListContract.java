/*
 * Pairs the card list screen with its presenter. The presenter loads a category's card summaries
 * from the server or the local database, loads all cards locally, or moves cards to a category. It
 * reports each outcome by calling the matching success or failure method on the view.
 */
package com.garsavan.spapcard.ui.main.category.card_list;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.data.response.MoveCategoryResponse;
import com.garsavan.spapcard.db.entity.CardBean;

import java.util.List;

public interface CardListContract {
    interface View extends BaseContract.IView{

        void getCategorySummaryListSuccess(List<CardBean> cardBeans);

        void getCategorySummaryListFailed(int code, String msg);

        void querySummaryListFromLocalSuccess(List<CardBean> cardBeans);

        void queryAllCardsFromLocalSuccess(List<CardBean> cardBeans);

        void moveCategorySuccess(MoveCategoryResponse response);

        void moveCategoryFailed(int code, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * 获取分类摘要数据列表
         *
         */
        public abstract void getCategorySummaryList(long cgId);

        /**
         * 从数据库中取出分组的名片摘要列表
         */
        public abstract void querySummaryListFromLocal(long cgId);

        public abstract void queryAllCardsFromLocal();

        /**
         * cgId is the category that the given cards are moved into.
         */
        public abstract void moveCategory(long cgId, List<CardBean> cardBeans);
    }
}
