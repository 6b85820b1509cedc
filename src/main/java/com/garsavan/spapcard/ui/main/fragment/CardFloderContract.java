/*
 * Sets the model-view-presenter contract for the card folder screen. Presenter implementations run
 * remote and local queries and report each result through the matching View callback. The View
 * instance is handed to BasePresenter through the Presenter constructor.
 */
package com.garsavan.spapcard.ui.main.fragment;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;
import com.garsavan.spapcard.db.entity.VerificationBean;

import java.util.List;

public interface CardFloderContract extends BaseContract {
    interface View extends BaseContract.IView {

        /**
         * Gets the friends' cards fetched from the server; queryFriendsCardsSummarysLocalSuccess
         * is the counterpart for the stored copy.
         */
        void queryFriendsCardsSummarysSuccess(List<CardBean> cards);

        void queryFriendsCardsSummarysLocalSuccess(List<CardBean> cards);

        /**
         * Called when the stored friends' cards can't be provided.
         */
        void queryFriendsCardsSummaryLocalFailed();

        void queryFriendsCardsSummarysComplete();

        void queryDefaultCardSuccess(CardBean bean);

        void queryDefaultCardLocalSuccess(CardBean bean);

        void refreshNotificationSuccess(List<VerificationBean> verifications);

        /**
         * Gets back the bean and position that were given to Presenter.deleteCard.
         */
        void deleteSuccess(CardBean bean, int position);

        void getConversionCountSuccess(List<ConversionInfoBean> list);
    }

    /**
     * Subclasses implement each query and answer through the View passed to the constructor.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        /**
         * 请求我的好友卡片
         *
         */
        public abstract void queryFriendsCardsSummarys();


        /**
         * 获取我的好友卡片本地数据
         *
         */
        public abstract void queryFriendsCardsSummarysLocal();

        public abstract void deleteCard(CardBean bean, int position);

        /**
         * 请求我的卡片数据
         */
        public abstract void queryMyCards();

        /**
         * 获取人脉交换次数
         */
        public abstract void getConversionCount();

        /**
         * Results arrive through queryDefaultCardSuccess, and queryDefaultCardLocal answers
         * through queryDefaultCardLocalSuccess.
         */
        public abstract void queryDefaultCard();

        public abstract void queryDefaultCardLocal();

        /**
         * 刷新通知
         */
        public abstract void refreshNotification();
    }
}
