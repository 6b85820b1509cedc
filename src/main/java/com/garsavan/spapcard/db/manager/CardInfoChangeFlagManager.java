/*
 * Gives CardInfoChangeFlagBean rows, keyed by Long, the shared blocking and Rx database calls
 * unchanged.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.CardInfoChangeFlagBean;

import org.greenrobot.greendao.AbstractDao;

public class CardInfoChangeFlagManager extends BaseBeanManager<CardInfoChangeFlagBean, Long> {
    public CardInfoChangeFlagManager(AbstractDao dao) {
        super(dao);
    }
}
