/*
 * Uploads a card image through ApiFactory and reports the result to the view along with the
 * caller's type code. The request runs on an IO thread, delivers its result on the main thread and
 * is tied to the presenter's lifecycle. On success the loading indicator is hidden, the returned
 * card is passed on, and for types 2 and 3 the local file is deleted. On failure the view gets the
 * error code and message, and the file is kept.
 */
package com.garsavan.spapcard.ui.card.headimg;

import android.util.Log;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.data.response.CardResponse;
import com.garsavan.spapcard.subscriber.RxSchedulers;
import com.garsavan.spapcard.utils.FileUtil;

public class EditHeadImgPresenter extends EditHeadImgContract.Presenter {

    public EditHeadImgPresenter(EditHeadImgContract.View view) {
        super(view);
    }

    @Override
    public void uploadCardImg(int type, long cid, String filePath) {
        // If showLoading returns false the upload is skipped. With no view attached, the upload
        // still runs.
        if (mView != null) {
            if (!mView.showLoading()) {
                return;
            }
        }

        Log.e("fxz", "--url-" + filePath);
        // io_main moves the work off the main thread and delivers results on it; bindToLife ends
        // the subscription with the presenter's lifecycle.
        ApiFactory.getInstance().uploadCardImg(cid, filePath)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<CardResponse>() {
                    @Override
                    protected void onSuccess(CardResponse cardResponse) {
                        if (mView != null) {
                            mView.hideLoading();

                            // A null response hides loading and gets no success callback, but the
                            // file below is still deleted.
                            if (cardResponse != null) {
                                mView.uploadCardImgSuccess(cardResponse.getCard(), type);
                            }

                            try {
                                // Types 2 and 3 send local files made only for this upload; type 1
                                // sends an empty path and deletes nothing. Errors are caught so
                                // cleanup cannot disturb the result already reported.
                                if (type == 2 || type == 3) {
                                    FileUtil.deleteFile(filePath);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    protected void onFailure(int code, String message, Object data, boolean isNetworkError) {
                        // The base handling runs before the view is told, and the local file is
                        // not deleted on failure.
                        super.onFailure(code, message, data, isNetworkError);

                        if (mView != null) {
                            mView.hideLoading();
                            mView.uploadCardImgFailed(type, code, message);
                        }
                    }
                });
    }

}
