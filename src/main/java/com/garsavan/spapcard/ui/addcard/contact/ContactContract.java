/*
 * Pairs the contact import screen's callbacks with the presenter operations that produce them:
 * reading phone contacts, importing chosen contacts as cards, and looking up users by phone
 * number.
 */
package com.garsavan.spapcard.ui.addcard.contact;

import android.content.Context;

import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.ContactUser;

import java.util.List;

public interface ContactContract extends BaseContract {

    /**
     * Each presenter operation reports back through one of these; only the phone read has a
     * failure callback.
     */
    interface View extends BaseContract.IView{

        void queryPhoneSuccess(List<PhoneInfo> list);

        void queryPhoneFailed();

        void importContactSuccess(List<CardBean> list);

        void queryContactSuccess(List<ContactUser> list);
    }

    abstract class Presenter extends BasePresenter<ContactContract.View>{

        public Presenter(View view) {
            super(view);
        }

        public abstract void queryPhoto(Context context);

        public abstract void importContact(List<PhoneInfo> infoList);

        public abstract void queryContactUser(List<String> list);
    }
}
