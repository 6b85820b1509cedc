/*
 * Binds the settings view to its presenter: the presenter exposes logout, and the view receives
 * logoutSuccess when logout finishes.
 */
package com.garsavan.spapcard.ui.mine.setting;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

/**
 * 设置
 */
public interface MySettingContract {

    interface View extends BaseContract.IView {
        void logoutSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        public abstract void logout();
    }
}
