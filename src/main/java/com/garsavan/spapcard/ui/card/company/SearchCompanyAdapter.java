/*
 * Shows each CompanyBean as a row whose companyTv text is the company name.
 */
package com.garsavan.spapcard.ui.card.company;

import android.content.Context;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.base.BaseAdapter;
import com.garsavan.spapcard.db.entity.CompanyBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 公司搜索结果适配器
 */
public class SearchCompanyAdapter extends BaseAdapter<CompanyBean> {
    public SearchCompanyAdapter(Context context, int itemLayoutId, List<CompanyBean> datas) {
        super(context, itemLayoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CompanyBean companyBean, int position) {
        // The base convert runs first, and then the row text is set.
        super.convert(holder, companyBean, position);

        TextView companyTv = holder.getView(R.id.companyTv);
        // Rows are recycled, so a null bean sets empty text rather than leaving the name from an
        // earlier row.
        if (companyBean == null) {
            companyTv.setText("");
            return;
        }
        companyTv.setText(companyBean.getName());
    }
}
