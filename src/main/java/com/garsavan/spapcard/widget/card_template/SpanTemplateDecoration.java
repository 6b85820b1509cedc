/*
 * Fills the card like the default decoration, but contact rows get a styled label prefix. The
 * prefix is bold, and for layouts 12 and 15 it is also coloured and enlarged, while the value
 * keeps the view's own style. Empty contact values are hidden with GONE, since isGoneView is not
 * overridden here. Job, company and English name go through the plain setTvShow.
 */
package com.garsavan.spapcard.widget.card_template;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.garsavan.spapcard.R;

/**
 * 部分显示模板
 */

public class SpanTemplateDecoration extends CardTemplateDecoration {
    public SpanTemplateDecoration(Context context, int templateId) {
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
        setTvContent(telTv, getPhoneLabel(), phone);
    }

    @Override
    public void setWeb(String web) {
        setTvContent(netTv, getWebLabel(), web);
    }

    @Override
    public void setEmail(String email) {
        setTvContent(emailTv, getEmailLabel(), email);
    }

    @Override
    public void setAddress(String address) {
        setTvContent(addrTv, getAddressLabel(), address);
    }

    @Override
    public void setCompany(String company) {
        setTvShow(companyTv, company);
    }

    //部分字体显示
    private void setTvContent(TextView tv, String label, String content) {
        // Same visibility rule as setTvShow2, but the text set is a SpannableString built by
        // getContent instead of a plain concatenation.
        if (tv == null) return;

        if (TextUtils.isEmpty(content)) {
            tv.setVisibility(isGoneView() ? View.GONE : View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(getContent(label, content));
        }
    }

    private SpannableString getContent(String label, String content) {
        SpannableString ss;
        // Only layouts 12 and 15 differ from bold-only: each uses its own colour resource and a
        // 1.8x label size. Every other layout, listed or not, gets the bold label.
        switch (mLayoutId) {
            case R.layout.item_template_7_layout:
            case R.layout.item_template_11_layout:
            case R.layout.item_template_14_layout:
                ss = boldSpanStyle(label, content);
                break;

            case R.layout.item_template_12_layout:
                ss = boldColorSizeSpanStyle(label, content, R.color.c_48, 1.8f);
                break;

            case R.layout.item_template_15_layout:
                ss = boldColorSizeSpanStyle(label, content, R.color.C10, 1.8f);
                break;

            default:
                ss = boldSpanStyle(label, content);
                break;
        }
        return ss;
    }

    //加粗部分标签
    private SpannableString boldSpanStyle(String label, String content) {
        // An empty label leaves nothing to style, so the content is returned plain.
        if (TextUtils.isEmpty(label)) {
            return new SpannableString((content == null) ? "" : content);
        }
        SpannableString ss = new SpannableString(label + content);
        StyleSpan ss_boldSpan = new StyleSpan(Typeface.BOLD); // 只是加粗
        // Bold covers only the label characters: for "Mob:" plus a value, indices 0 to 4.
        // INCLUSIVE_EXCLUSIVE means text later inserted at the start would be bold, but text at
        // the label's end would not.
        ss.setSpan(ss_boldSpan, 0, label.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    //加粗颜色大小 部分标签
    private SpannableString boldColorSizeSpanStyle(String label, String content, int color, float proportion) {
        if (TextUtils.isEmpty(label)) {
            return new SpannableString((content == null) ? "" : content);
        }
        SpannableString ss = new SpannableString(label + content);
        StyleSpan ss_boldSpan = new StyleSpan(Typeface.BOLD); //加粗
        // The color argument is a resource id resolved through mContext, so this needs a non-null
        // Context. For both callers the label is drawn 1.8 times its normal size.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(color));  //设置字体颜色
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(proportion); // 按比例放大

        // All three spans cover the same range, 0 to the label length, leaving the value unstyled.
        ss.setSpan(ss_boldSpan, 0, label.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(colorSpan, 0, label.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(sizeSpan, 0, label.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

}
