/*
 * Manager for online-time statistic rows keyed by Long, built on StatOnlineTimeBean's DAO, with
 * every operation inherited from BaseBeanManager.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.StatOnlineTimeBean;

import org.greenrobot.greendao.AbstractDao;

/**
 * 统计在线时间的数据库操作类
 */

public class StatOnlineManager extends BaseBeanManager<StatOnlineTimeBean, Long> {

    public StatOnlineManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
