/*
 * Submits feedback text through the API client and forwards the result to the view. onSuccess
 * calls feedbackSuccess; onFailure runs the base handling and then calls feedbackFailed with the
 * code and message.
 */
package com.garsavan.spapcard.ui.mine.feedback;

import com.garsavan.spapcard.data.api.ApiFactory;
import com.garsavan.spapcard.data.api.ApiObserver;
import com.garsavan.spapcard.subscriber.RxSchedulers;

public class FeedBackPresenter extends FeedBackContract.Presenter {
    public FeedBackPresenter(FeedBackContract.View view) {
        super(view);
    }

    @Override
    public void feedback(String content) {
        // The scheduler transformer and the lifecycle binding are applied before subscribe; the
        // returned data string is not used.
        ApiFactory.getInstance().feedback(content)
                .compose(RxSchedulers.io_main())
                .as(bindToLife())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // Both callbacks check mView for null, so a missing view silently drops
                        // the result.
                        if (mView != null) {
                            mView.feedbackSuccess();
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String message, boolean needReLogin) {
                        // Base handling runs first and receives needReLogin; the view itself gets
                        // only the code and the message.
                        super.onFailure(errorCode, message, needReLogin);
                        if (mView != null) {
                            mView.feedbackFailed(errorCode, message);
                        }
                    }

                });
    }
}
