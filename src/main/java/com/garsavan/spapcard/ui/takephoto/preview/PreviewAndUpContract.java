/*
 * Defines the two sides of the card-conversion screen: a presenter that starts conversion of an
 * image path with a type, and a view that receives either the resulting CardResponse or an error
 * code and message.
 */
package com.garsavan.spapcard.ui.takephoto.preview;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.data.response.CardResponse;

public interface PreviewAndUpContract {
    interface View extends BaseContract.IView {
        void conversionSuccess(CardResponse response);

        void conversionFailed(int code, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        public abstract void cardConversion(String path, Integer type);
    }
}
