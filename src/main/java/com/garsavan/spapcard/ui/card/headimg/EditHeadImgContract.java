/*
 * Pairs the card image screen's presenter with its view. The presenter has a single upload call,
 * and the view receives its outcome with the type passed back unchanged, so it knows which action
 * finished.
 */
package com.garsavan.spapcard.ui.card.headimg;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.CardBean;

public interface EditHeadImgContract {
    abstract class Presenter extends BasePresenter<View> {
        public Presenter(View view) {
            super(view);
        }

        /**
         * The activity uses type 1 for a delete with an empty path, 2 for a rotated image file and
         * 3 for a camera photo.
         */
        public abstract void uploadCardImg(int type, long cid, String filePath);

    }

    interface View extends BaseContract.IView {

        void uploadCardImgSuccess(CardBean card, int type);

        void uploadCardImgFailed(int type, int code, String msg);
    }
}
