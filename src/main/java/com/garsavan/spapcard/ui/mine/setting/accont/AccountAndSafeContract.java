/*
 * Defines the account screen's two-way contract. The view receives the result of a profile
 * refresh, and the presenter, tied to that view through the base presenter, exposes the request
 * that triggers it.
 */
package com.garsavan.spapcard.ui.mine.setting.accont;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.LoginBean;

public interface AccountAndSafeContract {

    interface View extends BaseContract.IView{
        void queryUserInfoFaile(String msg);

        void queryUserInfoSuccess(LoginBean data);
    }

    abstract class Presenter extends BasePresenter<View>{

        public Presenter(View view) {
            super(view);
        }

        public abstract void queryUserInfo();
    }
}
