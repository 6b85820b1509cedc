/*
 * Defines the contract between the cancellation H5 activity and its presenter: the view adds
 * exitLogin and changetitle to the base view calls, and the presenter base holds such a view.
 */
package com.garsavan.spapcard.ui.mine.setting.accont.cancellation;

import android.content.Context;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

public interface H5Contract {

    abstract class Presenter extends BasePresenter< H5Contract.View> {

        /**
         * The Context argument is accepted but only the view is handed to BasePresenter.
         */
        public Presenter(Context context, View view) {
            super(view);
        }
    }

    interface View extends BaseContract.IView {
        void exitLogin();
        void changetitle(String title);
    }
}
