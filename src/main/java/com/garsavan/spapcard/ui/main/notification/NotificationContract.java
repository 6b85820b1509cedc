/*
 * Defines the contract between the notification screen and its presenter. View lists the callbacks
 * the screen implements, and Presneter lists the operations the screen can ask for. Each operation
 * reports back through a success and failure pair on View, except verificationRead, which has no
 * callback. The presenter receives the view in its constructor and hands it to BasePresenter.
 */
package com.garsavan.spapcard.ui.main.notification;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.data.response.VerificationResponse;
import com.garsavan.spapcard.db.entity.NotificationBean;
import com.garsavan.spapcard.db.entity.VerificationBean;

import java.util.List;

public interface NotificationContract {
    interface View extends BaseContract.IView {
        void getVerficationsSuccess(NotificationBean verificationBeans);
        void getVerficationsFailed(int error, String msg);

        /**
         * clickPosition and action are echoed back from the request, so the screen can update the
         * row that was tapped.
         */
        void verificationDealSuccess(int clickPosition, int action, VerificationResponse verificationResponse);
        /**
         * Failure also carries the position and action, so the screen knows which row's request
         * failed.
         */
        void verificationDealFailed(int clickPosition, int action, int errorCode, String msg);

        void deleteSuccess(int clickPosition);
        void deleteFailed();

        void queryLocalSuccess(List<VerificationBean> list);
        void queryLocalFailed();

        void batchDealSuccess();
        void batchDealFailed(int error, String msg);
    }


    /**
     * Operations take the vid and clicked position needed to route each result back to the right
     * row.
     */
    abstract class Presneter extends BasePresenter<View> {
        public Presneter(View view) {
            super(view);
        }

        //获取消息列表
        public abstract void getVerfications();
        //通过忽略
        public abstract void verificationDeal(long vid, int action, int clickPosition);
        //删除
        public abstract void delete(long vid, int clickPosition);
        //查询数据库消息
        public abstract void queryVerificationsLocal();
        //批量处理
        public abstract void batchDeal(String vids, int action);

        //标记已读
        public abstract void verificationRead();
    }
}
