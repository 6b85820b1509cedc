/*
 * Wraps a category summary from the server in a SummaryBean held under the field category.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CardBean;

import java.util.List;

public class CategorySummaryResponse {

    private SummaryBean category;

    public SummaryBean getCategory() {
        return category;
    }

    public void setCategory(SummaryBean category) {
        this.category = category;
    }

    /**
     * Pairs Long ids listed under delete with a CardBean list under summryList; either list is
     * null until set.
     */
    public static class SummaryBean {

        private List<Long> delete;
        private List<CardBean> summryList;

        public List<Long> getDelete() {
            return delete;
        }

        public void setDelete(List<Long> delete) {
            this.delete = delete;
        }

        public List<CardBean> getSummryList() {
            return summryList;
        }

        public void setSummryList(List<CardBean> summryList) {
            this.summryList = summryList;
        }
    }
}
