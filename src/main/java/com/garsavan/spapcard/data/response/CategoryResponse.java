/*
 * Wraps a single CategoryInfoBean from the server under the field category.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CategoryInfoBean;

public class CategoryResponse {

    private CategoryInfoBean category;

    public CategoryInfoBean getCategory() {
        return category;
    }

    public void setCategory(CategoryInfoBean category) {
        this.category = category;
    }
}
