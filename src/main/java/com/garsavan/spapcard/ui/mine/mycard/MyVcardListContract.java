/*
 * Defines the card-list screen's contract: the view receives query, default-change and delete
 * results, and the presenter offers server and local card queries, setting a default, and deleting
 * a card.
 */
package com.garsavan.spapcard.ui.mine.mycard;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.CardBean;

import java.util.List;

public interface MyVcardListContract extends BaseContract {

    interface View extends BaseContract.IView{

        void setDefaultSuccess(CardBean cardBean);

        void deleteSuccess();

        void deleteFailed(int errorCode, String errorMsg);

        void queryMyCardsSuccess(List<CardBean> data);
    }

    abstract class Presenter extends BasePresenter<View>{
        public Presenter(View view) {
            super(view);
        }

        public abstract void setDefault(CardBean cardBean);

        public abstract void deleteCard(CardBean cardBean);

        public abstract void queryMyCards();

        /**
         * The local query reports through queryMyCardsSuccess, just as the server query does.
         */
        public abstract void queryMyCardsLocal();
    }

}
