/*
 * Presenter that adds nothing to BasePresenter; it only passes its view to the parent.
 */
package com.garsavan.spapcard.ui.takephoto;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

public class CustomCameraPresenter extends BasePresenter {
    public CustomCameraPresenter(BaseContract.IView view) {
        super(view);
    }
}
