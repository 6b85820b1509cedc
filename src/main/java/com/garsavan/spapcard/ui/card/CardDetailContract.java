package com.garsavan.spapcard.ui.card;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.TemplateBean;

import java.util.List;

/**
 * 名片详情
 */
public interface CardDetailContract extends BaseContract {
    /**
     * Callbacks the presenter uses to report the result of each request back to the screen.
     */
    interface View extends BaseContract.IView {
        void getTemplateListSuccess(List<TemplateBean> cardData);

        /**
         * Failure callbacks receive a numeric code and a message. The success callbacks carry the
         * resulting data instead.
         */
        void getTemplateListFailed(int code, String msg);

        void addCardSuccess(CardBean cardBean);

        void updataCardSuccess(CardBean cardBean);

        void deleteCardSuccess(CardBean cardBean);

        void queryCardFailed(int code, String msg);

        void queryTemplateListFromLocalSuccess(List<TemplateBean> cardBeanList);

        void queryCardSuccess(CardBean cardBean);

        void requestAddCardSuccess(String shortUrl);

        void uploadCardImgSuccess(CardBean cardBean);

        void uploadCardImgFailed(int errorCode, String msg);

        void verificationDealSuccess(int action);
    }

    /**
     * The presenter gets its View through the constructor and keeps it in BasePresenter.
     */
    abstract class Presenter extends BasePresenter<View> {

        public Presenter(View view) {
            super(view);
        }

        public abstract void getTemplateList();

        /**
         * Eleven positional arguments, ten of them String, follow type, in ApiFactory.createCard order. The compiler cannot
         * catch a swapped pair, so callers must keep exactly this order. mobiles is the only list;
         * every other field is a single value.
         */
        public abstract void addCard(int type, String name, String enName,
                                       String job, List<String> mobiles, String tel, String email,
                                       String web, String company, String address, String logoPath, String templateId);

        /**
         * Same field order as addCard, but keyed by cid, with isDel and status added
         * at the end. Keep the two signatures aligned when adding a field.
         */
        public abstract void updataCard(long cid, String name, String enName,
                                       String job, List<String> mobiles, String tel, String email,
                                       String web, String company, String address, String logoPath, String templateId,
                                       boolean isDel, int status);
        public abstract void verificationDeal(long verificationId, int action);
        public abstract void deleteCard(CardBean cardBean);

        public abstract void queryTemplateListFromLocal();

        /**
         * Takes the id as a String, while every other card method takes a long, so callers must
         * convert.
         */
        public abstract void queryCardById(String cardId);

        public abstract void requestAddCard(long cardId);

        public abstract void uploadCardImg(long cardId, String imgPath);
    }
}
