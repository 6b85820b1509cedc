/*
 * Presenter for the About screen that only passes its view to the base presenter.
 */
package com.garsavan.spapcard.ui.mine.setting.about;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

public class AboutPresenter extends BasePresenter{

    public AboutPresenter(BaseContract.IView view) {
        super(view);
    }
}
