/*
 * Gives CardRelatedBean rows the shared database calls plus a batch delete by a collection of Long
 * keys.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.CardRelatedBean;

import org.greenrobot.greendao.AbstractDao;

public class CardRelatedBeanManager extends BaseBeanManager<CardRelatedBean, Long> {

    public CardRelatedBeanManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * A null collection is ignored; otherwise every key is deleted in one transaction.
     */
    public void deleteByKeys(Iterable<Long> keys) {
        if (keys == null) {
            return;
        }
        mDao.deleteByKeyInTx(keys);
    }
}
