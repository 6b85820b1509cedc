/*
 * Records how incoming cards differ from their stored copies, one change-flag row per card id. For
 * each incoming card of source 5, it reloads the stored card by cid and finds or creates that
 * cid's flag row. setFlagData then compares the stored and incoming cards, and the row is
 * upserted. The other methods read or delete single flag rows.
 */
package com.garsavan.spapcard.manager;

import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CardInfoChangeFlagBean;
import com.garsavan.spapcard.db.greendao.CardBeanDao;
import com.garsavan.spapcard.db.greendao.CardInfoChangeFlagBeanDao;
import com.garsavan.spapcard.db.manager.CardInfoChangeFlagManager;
import com.garsavan.spapcard.db.manager.CardManager;
import com.garsavan.spapcard.db.manager.ManagerFactory;

import java.util.ArrayList;
import java.util.List;

public class CardFlagManager {
    private static volatile CardFlagManager mInstance;

    private CardFlagManager() {
    }

    public static CardFlagManager getInstance() {
        if (mInstance == null) {
            synchronized (CardFlagManager.class) {
                if (mInstance == null) {
                    mInstance = new CardFlagManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Wraps one card in a list. Type 2 means the status filter does not apply.
     */
    public boolean asnyStampChangeCard(CardBean cardBean) {
        if (cardBean == null) {
            return false;
        }
        List<CardBean> list = new ArrayList<>();
        list.add(cardBean);
        return asnyStampChangeCard(list, 2);
    }

    /**
     *
     * @param cardBeans
     * @param type 为1时只处理status为2的名片
     * @return
     */
    public boolean asnyStampChangeCard(List<CardBean> cardBeans, int type) {
        // Returns true once the loop finishes, even if no card qualified. It returns false for a
        // null or empty list, or when any query or save throws.
        if (cardBeans != null && cardBeans.size() > 0) {
            try
            {
                CardInfoChangeFlagManager changeFlagManager = ManagerFactory.getInstance().getCardChangeFlagManager();
                CardManager cardManager = ManagerFactory.getInstance().getCardManager();
                CardBean card = null;
                CardInfoChangeFlagBean changeFlagBean = null;
                List<CardBean> cardTmp = null;
                List<CardInfoChangeFlagBean> changeFlagBeanTmp = null;

                for (int x = 0; x < cardBeans.size(); x++) {
                    card = cardBeans.get(x);
                    // Only cards with source 5 are compared.
                    if (card == null || card.getSource() != 5) {
                        continue;
                    }
                    if (type == 1) {
                        if (card.getStatus() != 2) {
                            continue;
                        }
                    }
                    // The incoming bean is dropped here so that card can hold the stored copy read
                    // by cid. A card with no stored copy is skipped.
                    card = null;
                    cardTmp = cardManager.queryWhere(CardBeanDao.Properties.Cid.eq(cardBeans.get(x).getCid()));
                    if (cardTmp != null && cardTmp.size() > 0) {
                        card = cardTmp.get(0);
                    }
                    if (card == null) {
                        continue;
                    }
                    changeFlagBean = null;
                    // Reuses the first existing flag row for this cid, so repeated calls update
                    // one row instead of adding new ones.
                    changeFlagBeanTmp = changeFlagManager.queryWhere(CardInfoChangeFlagBeanDao.Properties.Cid.eq(cardBeans.get(x).getCid()));
                    if (changeFlagBeanTmp != null && changeFlagBeanTmp.size() > 0) {
                        changeFlagBean = changeFlagBeanTmp.get(0);
                    }
                    if (changeFlagBean == null) {
                        changeFlagBean = new CardInfoChangeFlagBean();
                    }
                    // Stored copy first, incoming bean second.
                    changeFlagBean.setFlagData(card, cardBeans.get(x));
                    changeFlagManager.saveOrUpdate(changeFlagBean);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 清除名片信息发生对比后存在差异的数据
     *
     * @param bean
     */
    public void deleteCardFlag(CardInfoChangeFlagBean bean) {
        ManagerFactory.getInstance().getCardChangeFlagManager().delete(bean);
    }

    /**
     * 查询名片信息发生变化的单个名片数据
     *
     * @param cid
     * @return
     */
    public CardInfoChangeFlagBean queryCardFlagBean(Long cid) {
        // Returns the first flag row for the cid, or null if there is none.
        List<CardInfoChangeFlagBean> cardBeans = ManagerFactory.getInstance().getCardChangeFlagManager().queryWhere(CardInfoChangeFlagBeanDao.Properties.Cid.eq(cid));
        if (cardBeans != null && cardBeans.size() > 0) {
            return cardBeans.get(0);
        }
        return null;
    }
}
