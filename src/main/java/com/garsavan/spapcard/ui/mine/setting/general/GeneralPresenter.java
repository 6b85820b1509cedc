/*
 * Concrete presenter for the general settings screen; it only passes the view on to the base
 * constructor.
 */
package com.garsavan.spapcard.ui.mine.setting.general;

/**
* @Description:通用页面
*/
public class GeneralPresenter extends GeneralContract.Presenter {

    public GeneralPresenter(GeneralContract.View rootView) {
        super(rootView);
    }
}
