/*
 * Wraps the move result in a nested MoveCategoryBean under category, so callers go through
 * getCategory first. The nested bean holds the source and target categories as full
 * CategoryInfoBean objects together with the list of moved cids. Each of these is null until it is
 * set.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CategoryInfoBean;

import java.util.List;

/**
 * 移动名片到分组的结果
 */
public class MoveCategoryResponse {

    private MoveCategoryBean category;

    public MoveCategoryBean getCategory() {
        return category;
    }

    public void setCategory(MoveCategoryBean category) {
        this.category = category;
    }

    public static class MoveCategoryBean {
        private CategoryInfoBean fromCategory;
        private CategoryInfoBean toCategory;
        private List<Long> success;    //移动成功的cid

        public CategoryInfoBean getFromCategory() {
            return fromCategory;
        }

        public void setFromCategory(CategoryInfoBean fromCategory) {
            this.fromCategory = fromCategory;
        }

        public CategoryInfoBean getToCategory() {
            return toCategory;
        }

        public void setToCategory(CategoryInfoBean toCategory) {
            this.toCategory = toCategory;
        }

        public List<Long> getSuccess() {
            return success;
        }

        public void setSuccess(List<Long> success) {
            this.success = success;
        }
    }
}
