/*
 * Builds a CategoryInfoBean for a group from its card list, setting the member count and the
 * current time for both create and update times.
 */
package com.garsavan.spapcard.data.maper;

import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;

import java.util.List;

public class CategoryMaper {

    public CategoryInfoBean cardsConvertToCategory(List<CardBean> cardBeans, int cgId) {
        CategoryInfoBean categoryInfoBean = new CategoryInfoBean();
        categoryInfoBean.setCgId(new Long(cgId));
        // Only ids -201 and 0 get a fixed name here; any other id leaves the name unset.
        if (cgId == -201){
            categoryInfoBean.setCgName("最近新增名片");
        } else if(cgId == 0) {
            categoryInfoBean.setCgName("未分组");
        }
        // A null list counts as zero members.
        categoryInfoBean.setMemCount(cardBeans == null? 0 : cardBeans.size());
        categoryInfoBean.setCrateTime(System.currentTimeMillis());
        categoryInfoBean.setUpdateTime(System.currentTimeMillis());
        return categoryInfoBean;
    }
}
