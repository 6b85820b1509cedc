/*
 * Holds the outcome of a card import as two CardBean lists, failed and succeeded; each stays null
 * until its setter is called.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CardBean;

import java.util.List;

public class CardImportResponse {
    private List<CardBean> failures;
    private List<CardBean> success;

    public List<CardBean> getFailures() {
        return failures;
    }

    public void setFailures(List<CardBean> failures) {
        this.failures = failures;
    }

    public List<CardBean> getSuccess() {
        return success;
    }

    public void setSuccess(List<CardBean> success) {
        this.success = success;
    }
}
