/*
 * Carries a list of CompanyBean entries; the field is package-private and also exposed through
 * public accessors.
 */
package com.garsavan.spapcard.data.response;

import com.garsavan.spapcard.db.entity.CompanyBean;

import java.util.List;

public class CompanyResponse {

    List<CompanyBean> list;

    public List<CompanyBean> getList() {
        return list;
    }

    public void setList(List<CompanyBean> list) {
        this.list = list;
    }
}
