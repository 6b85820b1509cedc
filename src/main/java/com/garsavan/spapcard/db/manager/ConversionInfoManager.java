/*
 * Gives ConversionInfoBean rows, keyed by Long, the shared database calls unchanged.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.ConversionInfoBean;

import org.greenrobot.greendao.AbstractDao;

public class ConversionInfoManager extends BaseBeanManager<ConversionInfoBean, Long> {
    public ConversionInfoManager(AbstractDao dao) {
        super(dao);
    }
}
