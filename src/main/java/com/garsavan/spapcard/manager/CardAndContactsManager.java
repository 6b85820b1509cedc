/*
 * Copies eligible business cards into the phone contacts and keeps a relation table that maps each
 * card id to its raw contact id. checkValied decides eligibility, and the same test also gates
 * deletion of relation rows. A save first looks up any existing relation so that ContactsManager
 * can reuse that raw contact id, then upserts the relation with the returned id. Batch methods
 * skip null entries and call the single-card methods, while batch deletes collect ids into one
 * deleteByKeys call.
 */
package com.garsavan.spapcard.manager;

import android.text.TextUtils;

import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.data.sp.SettingSp;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CardRelatedBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class CardAndContactsManager {
    private static final String TAG = "_card_contacts_";
    private static CardAndContactsManager mInstance;

    private CardAndContactsManager() {
    }

    /**
     * Double-checked lazy creation of the single shared manager.
     */
    public static CardAndContactsManager getInstance() {
        if (mInstance == null) {
            synchronized (CardAndContactsManager.class) {
                if (mInstance == null) {
                    mInstance = new CardAndContactsManager();
                }
            }
        }
        return mInstance;
    }


    public boolean checkValied(CardBean cardBean) {
        return checkValied(false, cardBean);
    }

    /**
     * A card qualifies if dateFlag is true, or if a positive saved cutoff exists, the card was
     * created after it and its createType is 2. It must also have a non-empty phone number. With
     * the cutoff at 0 and dateFlag false, every card is rejected.
     */
    public boolean checkValied(boolean dateFlag, CardBean cardBean) {
        if (cardBean == null) {
            return false;
        }
        long dateline = SettingSp.getSaveCardToContacts();
        if ((dateline > 0 && cardBean.getCreateTime() > dateline && cardBean.getCreateType() == 2) || dateFlag) {
            return !TextUtils.isEmpty(cardBean.getPhoneNum());
        }
        return false;
    }


    /**
     * 将名片保存到通讯录
     *
     * @param cardBean
     */
    public void cardSaveToContacts(CardBean cardBean) {
        // Applies the date rule and discards the result.
        cardSaveToContacts(false,cardBean);
    }
    /**
     * 将名片保存到通讯录
     *
     * @param cardBean
     */
    public boolean cardSaveToContacts(boolean dateFlag,CardBean cardBean) {
        boolean ret = false;
        if(!checkValied(dateFlag,cardBean)){
            return false;
        }
            // Stays 0 when the card has no stored relation row.
            long rawId = 0;

            List<String> mobile=new ArrayList<>();
            long rawContactId = 0;
            CardRelatedBean cardRelatedBean = null;
            try {
                // An existing relation row supplies the raw contact id that insertcontact
                // receives.
                cardRelatedBean = ManagerFactory.getInstance().getCardRelatedManager().query(cardBean.getCid());
                if (cardRelatedBean != null && cardRelatedBean.getCid() != null) {
                    rawId = cardRelatedBean.getRaw_contact_id();
                }


                // All mobile numbers come first and the telephone number is appended last, all
                // passed as one number list.
                if(cardBean.getMobile()!=null&&cardBean.getMobile().size()>0){
                    mobile.addAll(cardBean.getMobile());
                }
                if(!TextUtils.isEmpty(cardBean.getTelephone())){
                    mobile.add(cardBean.getTelephone());
                }

                rawContactId = ContactsManager.insertcontact(SpapApplication.getContext(),
                        rawId, cardBean.getName(), mobile,
                        cardBean.getEmail(), cardBean.getAddress(),
                        cardBean.getCompany(), cardBean.getJob());

                if (cardRelatedBean == null) {
                    cardRelatedBean = new CardRelatedBean();
                }
                cardRelatedBean.setCid(cardBean.getCid());
                cardRelatedBean.setRaw_contact_id(rawContactId);

                // The relation row is saved whatever id came back, including 0 or a negative
                // value; only ret reflects success.
                ManagerFactory.getInstance().getCardRelatedManager().saveOrUpdate(cardRelatedBean);
                LogUtil.i(TAG, "-----contactid:" + rawContactId + "  cid:" + cardBean.getCid());
                if(rawContactId>0){
                    ret=true;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }finally {
                LogUtil.i(TAG, "--save result-card and contact-" + rawContactId);
            }
        return ret;
    }


    /**
     * 将名片保存到通讯录
     *
     * @param cardBeans
     */
    public void cardSaveToContacts(CardBean... cardBeans) {
        // Each card is saved on its own through the date-rule overload; individual results are
        // ignored.
        if (cardBeans == null || cardBeans.length <= 0) {
            return;
        }
        CardBean cardBean = null;
        for (int x = 0; x < cardBeans.length; x++) {
            cardBean = cardBeans[x];
            if (cardBean == null) {
                continue;
            }
            cardSaveToContacts(cardBean);
        }
    }

    /**
     * Same as the array version: nulls are skipped and cards are saved one at a time.
     */
    public void cardSaveToContacts(List<CardBean> cardBeans) {
        if (cardBeans == null || cardBeans.size() <= 0) {
            return;
        }
        CardBean cardBean = null;
        for (int x = 0; x < cardBeans.size(); x++) {
            cardBean = cardBeans.get(x);
            if (cardBean == null) {
                continue;
            }
            cardSaveToContacts(cardBean);
        }
    }


    /**
     * 删除名片关联表（即使通讯录没存在，同步删除关联表）
     *
     * @param cardBean
     */
    public void cardRelatedDelete(CardBean cardBean) {
        // Uses the same eligibility test as saving, so a card that fails the date rule or has no
        // phone number keeps its relation row.
        if(!checkValied(cardBean)){
            return;
        }
        try {
            ManagerFactory.getInstance().getCardRelatedManager().deleteByKey(cardBean.getCid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除名片关联表（即使通讯录没存在，同步删除关联表）
     *
     * @param cardBeans
     */
    public void cardRelatedDelete(CardBean... cardBeans) {
        if (cardBeans == null || cardBeans.length <= 0) {
            return;
        }
        // Ids are gathered first so all deletions go through one batch call.
        List<Long> cids = new ArrayList<>();
        CardBean cardBean = null;
        for (int x = 0; x < cardBeans.length; x++) {
            cardBean = cardBeans[x];
            if (cardBean == null) {
                continue;
            }
            if(checkValied(cardBean)) {
                cids.add(cardBean.getCid());
            }
        }
        // May pass an empty list when no card qualifies.
        cardRelatedDeleteByCids(cids);
    }

    /**
     * 删除名片关联表（即使通讯录没存在，同步删除关联表）
     * @param cardBeans
     */
    public void cardRelatedDelete(List<CardBean> cardBeans) {
        if (cardBeans == null || cardBeans.size() <= 0) {
            return;
        }
        List<Long> cids = new ArrayList<>();
        CardBean cardBean = null;
        for (int x = 0; x < cardBeans.size(); x++) {
            cardBean = cardBeans.get(x);
            if (cardBean == null) {
                continue;
            }
            if(checkValied(cardBean)) {
                cids.add(cardBean.getCid());
            }
        }
        cardRelatedDeleteByCids(cids);
    }

    /**
     * 删除名片关联表（即使通讯录没存在，同步删除关联表）
     *
     * @param cids
     */
    public void cardRelatedDeleteByCids(List<Long> cids) {
        // Deletes relation rows by card id; errors are printed and swallowed.
        try {
            ManagerFactory.getInstance().getCardRelatedManager().deleteByKeys(cids);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
