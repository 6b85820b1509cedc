/*
 * Declares the calls between the conversion list screen and its presenter. The presenter loads the
 * list from the server or from local storage and deletes items, and the view receives each outcome
 * through the matching success or failure callback.
 */
package com.garsavan.spapcard.ui.takephoto.identity.conversion_info;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.data.response.ConversionResponse;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;

import java.util.List;

public interface ConversionListContract {

    interface View extends BaseContract.IView {

        void getConversionListSuccess(ConversionResponse response);

        void getConversionListFailed(int errCode, String msg);

        /**
         * from_type tells the view why the local query ran, and ConversionListActivity treats 1 as
         * the first load.
         */
        void queryConversionListSuccess(List<ConversionInfoBean> list, int from_type);

        void deleteSuccess(int position);

        void deleteFailed(int errCode, String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void getConversionList();
        public abstract void queryConversionListFromLocal(int from_type);

        public abstract void delete(ConversionInfoBean conversionInfoBean, int position);
    }
}
