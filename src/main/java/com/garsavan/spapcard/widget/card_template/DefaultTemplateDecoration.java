/*
 * Fills the card's fields as plain text. English name, job and company collapse when empty. Phone,
 * web, email and address get the layout's label prefix and, when empty, follow isGoneView.
 */
package com.garsavan.spapcard.widget.card_template;

import android.content.Context;

import com.garsavan.spapcard.R;

/**
 * 默认模板包装类
 */

public class DefaultTemplateDecoration extends CardTemplateDecoration {
    public DefaultTemplateDecoration(Context context, int templateId) {
        super(context, templateId);
    }

    @Override
    public void setEnName(String enName) {
        setTvShow(enNameTv, enName);
    }

    @Override
    public void setJob(String job) {
        setTvShow(jobTv, job);
    }

    @Override
    public void setPhone(String phone) {
        setTvShow2(telTv, getPhoneLabel(), phone);
    }

    @Override
    public void setWeb(String web) {
        setTvShow2(netTv, getWebLabel(), web);
    }

    @Override
    public void setEmail(String email) {
        setTvShow2(emailTv, getEmailLabel(), email);
    }

    @Override
    public void setAddress(String address) {
        setTvShow2(addrTv, getAddressLabel(), address);
    }

    @Override
    public void setCompany(String company) {
        setTvShow(companyTv, company);
    }

    @Override
    public boolean isGoneView() {
        //template2名片，显示模板时，Invisibility；其他模板 Gone
        boolean goneView = super.isGoneView();
        // Compares mLayoutId, so only template id 2, the one mapped to item_template_2_layout,
        // keeps blank rows. Before initView mLayoutId is 0 and the base value is returned.
        return mLayoutId == R.layout.item_template_2_layout ? false : goneView;
    }
}
