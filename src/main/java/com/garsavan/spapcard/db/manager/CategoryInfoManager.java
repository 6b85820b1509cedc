/*
 * Gives CategoryInfoBean rows the shared database calls plus a batch delete by Long keys.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.CategoryInfoBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class CategoryInfoManager extends BaseBeanManager<CategoryInfoBean, Long> {
    public CategoryInfoManager(AbstractDao dao) {
        super(dao);
    }

    /**
     * Overrides only to call the base batch replace, so behaviour is unchanged.
     */
    @Override
    public void saveOrUpdate(List<CategoryInfoBean> t) {
        super.saveOrUpdate(t);
    }

    /**
     * Returns without touching the database when keys is null; otherwise deletes all keys in one
     * transaction.
     */
    public void deleteByKeys(Iterable<Long> keys) {
        if (keys == null) {
            return;
        }
        mDao.deleteByKeyInTx(keys);
    }
}
