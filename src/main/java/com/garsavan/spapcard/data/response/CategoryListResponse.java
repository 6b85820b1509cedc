/*
 * Holder for one category sync reply: categories are full CategoryInfoBean rows, del holds Long
 * ids, and updateTime is a long timestamp. The deleted-id list is named del here, not deleteCids
 * as in CardListResponse.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CategoryInfoBean;

import java.util.List;

/**
 * 分组增量同步：分组、已删除的cgId、服务器更新时间
 */
public class CategoryListResponse {

    private List<CategoryInfoBean> categories;
    private List<Long> del;
    private long updateTime;

    public List<CategoryInfoBean> getCategories() {
        return categories;
    }

    public void setCategories(List<CategoryInfoBean> categories) {
        this.categories = categories;
    }

    public List<Long> getDel() {
        return del;
    }

    public void setDel(List<Long> del) {
        this.del = del;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
