/*
 * Deletes a conversion record on the server by md5. Once the server reports success, it removes
 * the local copy and sends two events before notifying the view. The loading indicator gates the
 * request and is hidden on both success and failure.
 */
package com.garsavan.spapcard.ui.takephoto.identity.identityfailed;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.base.BaseResponse;
import com.garsavan.spapcard.manager.ConversionManager;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class IdentityFailedPresenter extends IdentityFailedContract.Presenter {

    public IdentityFailedPresenter(IdentityFailedContract.View view) {
        super(view);
    }

    @Override
    public void deleteConversionInfo(final String md5) {
        // A false showLoading stops the request; with no view attached, the request still runs.
        if (mView != null && !mView.showLoading()) return;
        ApiFactory.getInstance().conversionDelete(md5)
                .doOnNext(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> stringBaseResponse) throws Exception {
                        if (stringBaseResponse != null && stringBaseResponse.isSuccess()) {
                            //异步删除本地识图数据
                            List<String> data = new ArrayList<>();
                            // The md5 is wrapped in a one-item list for deleteConversionInfoAsny.
                            // This runs in doOnNext, so it happens before onSuccess.
                            data.add(md5);
                            ConversionManager.getInstance().deleteConversionInfoAsny(data);
                        }
                    }
                }).compose(RxSchedulers.<BaseResponse<String>>io_main()).as(this.<BaseResponse<String>>bindToLife()).subscribe(new ApiObserver<String>() {
            @Override
            protected void onSuccess(String s) {
                if (mView != null) {
                    mView.hideLoading();
                    // Events 1007 and 1006 are sent only while a view is attached, and before
                    // deleteConversionInfoSuccess, which finishes the activity.
                    EventBusUtil.sendEvent(new Event<>(1007));
                    EventBusUtil.sendEvent(new Event<>(1006));
                    mView.deleteConversionInfoSuccess();
                }
            }

            @Override
            protected void onFailure(int code, String message, boolean isNetWorkError) {
                super.onFailure(code, message, isNetWorkError);
                if (mView != null) {
                    mView.hideLoading();
                    mView.deleteConversionInfoFailed(code, message);
                }
            }
        });
    }
}
