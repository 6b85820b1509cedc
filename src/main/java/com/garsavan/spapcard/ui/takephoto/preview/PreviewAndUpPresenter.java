/*
 * Runs card recognition for the preview screen: cardConversion sends the image path and type
 * through ApiFactory's cardOcr request and reports the outcome to the attached view through
 * conversionSuccess or conversionFailed.
 */
package com.garsavan.spapcard.ui.takephoto.preview;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.response.CardResponse;
import com.garsavan.spapcard.subscriber.RxSchedulers;

public class PreviewAndUpPresenter extends PreviewAndUpContract.Presenter {

    private ApiFactory mApiFactory;

    public PreviewAndUpPresenter(PreviewAndUpContract.View view) {
        super(view);
        mApiFactory = ApiFactory.getInstance();
    }

    @Override
    public void cardConversion(String path, Integer type) {
        mApiFactory.cardOcr(path, type)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CardResponse>() {
                    @Override
                    protected void onSuccess(CardResponse model) {
                        // The view is checked in each callback because the response arrives later,
                        // and the view may have been detached by then.
                        if (mView != null) {
                            mView.conversionSuccess(model);
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg, boolean isNetWorkError) {
                        // The base observer's failure handling runs before the error is forwarded
                        // to the view.
                        super.onFailure(errorCode, errorMsg, isNetWorkError);
                        if (mView != null) {
                            mView.conversionFailed(errorCode, errorMsg);
                        }
                    }
                });
    }
}
