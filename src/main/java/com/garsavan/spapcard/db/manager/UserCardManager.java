/*
 * Manager for user card rows keyed by Long, used by LoginDataManager to save and read the
 * logged-in user's card.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.UserCardBean;

import org.greenrobot.greendao.AbstractDao;

/**
 * 卡片信息操作类
 */

public class UserCardManager extends BaseBeanManager<UserCardBean, Long> {

    public UserCardManager(AbstractDao abstractDao) {
        super(abstractDao);
    }

}
