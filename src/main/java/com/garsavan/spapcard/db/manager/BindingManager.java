/*
 * Gives BindingBean rows, keyed by Long, the shared blocking and Rx database calls with no extra
 * behaviour.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.BindingBean;

import org.greenrobot.greendao.AbstractDao;

public class BindingManager extends BaseBeanManager<BindingBean, Long> {

    public BindingManager(AbstractDao dao) {
        super(dao);
    }
}
