/*
 * Declares the view callbacks and the presenter operation for deleting a conversion record by md5
 * from the identity-failed screen; the presenter is constructed with its view.
 */
package com.garsavan.spapcard.ui.takephoto.identity.identityfailed;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

public interface IdentityFailedContract {

    interface View extends BaseContract.IView{
        void deleteConversionInfoFailed(int code, String message);
        void deleteConversionInfoSuccess();
    }

    abstract class Presenter extends BasePresenter<View>{
        public Presenter(View view) {
            super(view);
        }
        public abstract void deleteConversionInfo(String md5);
    }
}
