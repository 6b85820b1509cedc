/*
 * Pairs the profile screen's view callbacks with the presenter requests that feed them; each
 * presenter fetch reports back through a success or failure method on View.
 */
package com.garsavan.spapcard.ui.mine;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.LoginBean;

public interface MineContract {

    interface View extends BaseContract.IView {

        void getUserInfoSuccess(LoginBean loginBean);

        void getUserInfoFailed();

        void getDefaultCardSuccess(CardBean cardBean);

        /**
         * When the default-card query errors, code is -1 and msg is the throwable's message.
         */
        void getDefaultCardFailed(int code, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        public abstract void getUserInfo();

        public abstract void getCardShareUrl(long cardId);

        public abstract void getDefaultCard();

    }
}
