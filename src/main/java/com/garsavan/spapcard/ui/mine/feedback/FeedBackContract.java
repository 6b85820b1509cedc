/*
 * Defines the feedback screen's view and presenter pair: the presenter sends the feedback text and
 * reports back through either the view's success callback or its failure callback.
 */
package com.garsavan.spapcard.ui.mine.feedback;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;

public interface FeedBackContract {

    interface View extends BaseContract.IView {
        void feedbackSuccess();
        void feedbackFailed(int errorCode, String message);

    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        /**
         * Takes text already trimmed by the caller.
         */
        public abstract void feedback(String content);
    }
}
