/*
 * Pairs the main screen's presenter and view: the presenter base holds the view and declares the
 * version query, device token upload and agreement fetch, and the view receives the version and
 * agreement results that MainActivity handles.
 */
package com.garsavan.spapcard.ui.main;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.data.response.ArgumentUpdate;
import com.garsavan.spapcard.db.entity.UpdateBean;

public interface MainContract {

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void getNewVersion();

        public abstract void uploadAliDeviceToken(String deviceToken);

        public abstract void getUserArgeement();
    }

    interface View extends BaseContract.IView {

        void queryAppVersionSuccess(UpdateBean updateBean);

        void onGetArgeementSuccess(ArgumentUpdate argumentUpdate);
    }

}
