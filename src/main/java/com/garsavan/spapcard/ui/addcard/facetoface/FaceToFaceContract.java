/*
 * Declares the view and presenter pair for the face-to-face group screens. A Presenter gets its
 * View through the BasePresenter constructor. It exposes five abstract operations: create or join
 * by code and location, refresh, add cards, quit, and list groups. The View has a success callback
 * named after each of these, plus showTip, which takes an error number and message.
 */
package com.garsavan.spapcard.ui.addcard.facetoface;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.data.response.Card2FaceResponse;
import com.garsavan.spapcard.data.response.CardRefreshResponse;
import com.garsavan.spapcard.db.entity.FaceGroupBean;

import java.util.List;

/**
 * Contract between the face-to-face screens and their presenter.
 */
public interface FaceToFaceContract {
    interface View extends BaseContract.IView {
        void creatFaceToFaceSucceed(Card2FaceResponse response);

        void refreshFaceToFaceSucceed(CardRefreshResponse response);

        /**
         * Has the same cids and isSelectedAll parameters as Presenter.addCardFaceToFace, so both
         * selection values can be passed through to the view.
         */
        void addCardFaceToFaceSucceed(String s, String cids, boolean isSelectedAll);

        void quitFaceToFaceSucceed(String s);

        void queryFaceGroupListSuccess(List<FaceGroupBean> list);

        void showTip(int errorNo, String msg);
    }

    /**
     * Abstract, so each screen supplies its own implementation of the five operations; the
     * constructor only hands the view to BasePresenter.
     */
    abstract class Presenter extends BasePresenter<FaceToFaceContract.View> {
        public Presenter(View view) {
            super(view);
        }

        /**
         * 创建或加入面对面群组
         */
        public abstract void creatFaceToFace(int code, Double latitude, Double longitude);

        /**
         * faceId identifies the group for refresh, add and quit; queryFaceGroupList takes no group
         * argument.
         */
        public abstract void refreshFaceToFace(String faceId);

        public abstract void addCardFaceToFace(String faceId, String cids, boolean isSelectedAll);

        public abstract void quitFaceToFace(String faceId);

        public abstract void queryFaceGroupList();
    }
}
