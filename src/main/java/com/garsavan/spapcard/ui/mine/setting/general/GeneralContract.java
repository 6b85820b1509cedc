/*
 * Declares the view and presenter types that pair GeneralActivity with GeneralPresenter; neither
 * type adds members beyond its base.
 */
package com.garsavan.spapcard.ui.mine.setting.general;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

public interface GeneralContract {

    interface View extends BaseContract.IView {

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View rootView) {
            super(rootView);
        }
    }
}
