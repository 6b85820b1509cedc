/*
 * Pairs the recognition screen's view interface with an abstract presenter tied to it; neither
 * declares methods of its own.
 */
package com.garsavan.spapcard.ui.takephoto.identity.recognition;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

public interface RecognitionContract {


    interface View extends BaseContract.IView {

    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }
    }
}
