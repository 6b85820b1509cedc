/*
 * Manager for verification rows keyed by Long, built on VerificationBean's DAO, with every
 * operation inherited from BaseBeanManager.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.VerificationBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * 验证的增删改查操作
 */

public class VerificationManager extends BaseBeanManager<VerificationBean, Long> {

    public VerificationManager(AbstractDao abstractDao) {
        super(abstractDao);
    }

    /**
     * This override only delegates to the parent, so saving a list behaves exactly as in
     * BaseBeanManager.
     */
    @Override
    public void saveOrUpdate(List<VerificationBean> objs) {
        super.saveOrUpdate(objs);
    }
}
