/*
 * Manager for use-count statistic rows keyed by Long, built on StatUseCountBean's DAO, with every
 * operation inherited from BaseBeanManager.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.StatUseCountBean;

import org.greenrobot.greendao.AbstractDao;

/**
 * 统计使用次数的数据库操作类
 */

public class StatUseCountManager extends BaseBeanManager<StatUseCountBean, Long> {

    public StatUseCountManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
