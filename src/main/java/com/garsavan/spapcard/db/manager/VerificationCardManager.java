/*
 * Manager for verification card rows keyed by Long, built on VerificationCardBean's DAO, with
 * every operation inherited from BaseBeanManager.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.VerificationCardBean;

import org.greenrobot.greendao.AbstractDao;

/**
 * 验证卡片的增删改查的操作
 */

public class VerificationCardManager extends BaseBeanManager<VerificationCardBean, Long> {

    public VerificationCardManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
