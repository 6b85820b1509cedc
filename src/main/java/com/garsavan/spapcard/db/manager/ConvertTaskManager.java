/*
 * Gives ConvertTaskBean rows, keyed by Long, the shared database calls unchanged.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.ConvertTaskBean;

import org.greenrobot.greendao.AbstractDao;

public class ConvertTaskManager extends BaseBeanManager<ConvertTaskBean, Long> {

    public ConvertTaskManager(AbstractDao dao) {
        super(dao);
    }

}
