/*
 * Shows templates in a list and tracks at most one selected item through mCurPosition, where -1
 * means none is selected. Each item's isSelected flag drives the selected state of its background
 * row. Selection changes by tap (selectPosition) or by template id (selectTemplate).
 * getSelectedBean and getTemplateById read back from the same data list.
 */
package com.garsavan.spapcard.ui.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.base.BaseAdapter;
import com.garsavan.spapcard.db.entity.TemplateBean;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 模板列表
 */
public class TemplateAdatper extends BaseAdapter<TemplateBean> {
    private int mCurPosition = -1;

    public TemplateAdatper(Context context, int layoutId, List<TemplateBean> datas) {
        super(context, layoutId, datas);
        mCurPosition = -1;
    }

    @Override
    protected void convert(final ViewHolder holder, TemplateBean itemData, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.template_iv);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.template_bg_ll);
        linearLayout.setSelected(itemData.isSelected());
        GlideUtils.loadImage(mContext, itemData.getBaseUrl(), 0, imageView);
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition(position);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });
    }

    /**
     * Moves the selection. For example, with mCurPosition at 2, selectPosition(5) marks item 5,
     * refreshes it, clears item 2, refreshes it, and sets mCurPosition to 5. A position at or past
     * the list size, or equal to the current one, is ignored.
     */
    public void selectPosition(int position) {
        if (mDatas == null) {

            return;
        }

        if (position >= mDatas.size()) {

            return;
        }

        if (mCurPosition == position) {

            return;
        }

        mDatas.get(position).setSelected(true);
        notifyItemChanged(position);

        // The old index is checked against the size because the list may have shrunk since that
        // item was selected.
        if (mCurPosition != -1 && mDatas.size() > mCurPosition) {
            mDatas.get(mCurPosition).setSelected(false);
            notifyItemChanged(mCurPosition);
        }

        mCurPosition = position;
    }

    //选定指定模板
    public void selectTemplate(String ctid) {
        if (mDatas == null) {

            return;
        }

        for (int i = 0; i < mDatas.size(); i++) {
            TemplateBean bean = mDatas.get(i);

            boolean sure = false;

            // A template matches when its ctid equals the requested id, or when the request is "0"
            // and the template's ctid equals its default id. Templates with an empty ctid never
            // match.
            if (!TextUtils.isEmpty(bean.getCtid())) {
                if (bean.getCtid().equals(ctid) ||
                        (bean.getCtid().equals(bean.getDefaultId()) && ctid.equals("0"))) {
                    sure = true;
                }
            }

            if (sure) {
                // If the match is already selected the method returns at once, leaving later items
                // unchecked.
                if (mCurPosition == i) {

                    return;
                }

                bean.setSelected(true);
                notifyItemChanged(i);

                if (mCurPosition != -1 && mDatas.size() > mCurPosition) {
                    mDatas.get(mCurPosition).setSelected(false);
                    notifyItemChanged(mCurPosition);
                }

                mCurPosition = i;
            } else {
                //取消选中
                if (bean != null && bean.isSelected()) {
                    bean.setSelected(false);
                    notifyItemChanged(i);
                }
            }
        }
    }

    public TemplateBean getSelectedBean() {
        if (mCurPosition == -1) {
            return null;
        }

        if (mDatas != null && mDatas.size() > mCurPosition) {
            return mDatas.get(mCurPosition);
        }

        return null;
    }

    public TemplateBean getTemplateById(int ctid) {
        if (mDatas != null && mDatas.size() > 0) {
            for (TemplateBean bean : mDatas) {
                // Compares against the decimal string of ctid; for example, 12 matches a template
                // whose ctid is "12".
                if (bean != null && bean.getCtid().equals(String.valueOf(ctid))) {
                    return bean;
                }
            }
        }

        return null;
    }
}
