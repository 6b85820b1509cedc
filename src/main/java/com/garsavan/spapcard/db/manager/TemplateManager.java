/*
 * Manager for template rows keyed by Long, built on TemplateBean's DAO, with every operation
 * inherited from BaseBeanManager.
 */
package com.garsavan.spapcard.db.manager;

import com.garsavan.spapcard.db.entity.TemplateBean;

import org.greenrobot.greendao.AbstractDao;

/**
 * 模板的数据库操作类
 */

public class TemplateManager extends BaseBeanManager<TemplateBean, Long> {

    public TemplateManager(AbstractDao abstractDao) {
        super(abstractDao);
    }
}
