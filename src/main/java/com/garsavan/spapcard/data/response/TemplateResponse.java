/*
 * Holds the TemplateBean entries from one reply; the list is null until set.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.TemplateBean;

import java.util.List;

public class TemplateResponse {

    private List<TemplateBean> templates;

    public List<TemplateBean> getTemplates() {
        return templates;
    }

    public void setTemplates(List<TemplateBean> templates) {
        this.templates = templates;
    }
}
