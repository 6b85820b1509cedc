/*
 * Fills each search result row from a CardBean: the name, job and company text, plus a rounded
 * logo loaded from the card's thumbnail URL with a placeholder.
 */
package com.garsavan.spapcard.ui.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.base.BaseAdapter;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SearchAdapter extends BaseAdapter<CardBean> {
    public SearchAdapter(Context context, int layoutId, List<CardBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CardBean cardBean, int position) {
        LinearLayout sourceLl = holder.getView(R.id.searchItemLayout);
        ImageView logoIv = holder.getView(R.id.logoIv);
        ImageView spapFlagTv = holder.getView(R.id.spapFlagTv);
        // Rows are recycled, so the flag and logo visibility are set on every bind rather than
        // left to whatever the previous row set.
        spapFlagTv.setVisibility(View.GONE);
        holder.setText(R.id.nameTv, cardBean.getShowName());
        holder.setText(R.id.jobTv, cardBean.getJob());
        holder.setText(R.id.companyTV, cardBean.getCompany());
        logoIv.setVisibility(View.VISIBLE);
        GlideUtils.loadRoundImage(logoIv.getContext(), cardBean.getThumbUrl(), logoIv, R.drawable.placeholder_logo, 0);
    }
}
