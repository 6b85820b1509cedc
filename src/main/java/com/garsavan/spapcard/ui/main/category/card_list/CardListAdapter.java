/*
 * Shows card entries in list rows and, when selection mode is on, lets the user tick rows.
 * Selection lives on the cards themselves: state 1 means selected and 0 means not. convert,
 * setSelectable, setAllSelect and getSelectedCard all read or write that field on the shared data
 * list. Changing the mode clears every selection and redraws.
 */
package com.garsavan.spapcard.ui.main.category.card_list;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.base.BaseAdapter;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CardListAdapter extends BaseAdapter<CardBean> {
    /**
     * Read by convert on each bind to decide whether checkboxes show and whether rows toggle.
     */
    private boolean mSelectable = false;

    public CardListAdapter(Context context, int layoutId, List<CardBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final CardBean cardBean, final int position) {
        final CheckBox checkBox = holder.getView(R.id.card_cb);
        ImageView ivCard = holder.getView(R.id.card_iv);
        TextView tvName = holder.getView(R.id.card_name_tv);
        TextView tvJob = holder.getView(R.id.card_job_tv);
        TextView tvCompany = holder.getView(R.id.card_company_tv);

        // The checkbox never takes its own clicks, so a tap anywhere on the row goes to the row
        // listener, which flips the box and the card's state together.
        checkBox.setClickable(false);

        // A null card returns early, so the row's texts and image are not set for it.
        if (cardBean == null) {
            return;
        }

        if (mSelectable) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(cardBean.getState() == 1 ? true : false);
            // The row click flips state between 0 and 1 first and only then calls the item click
            // listener, so a listener that reads getSelectedCard sees the new choice.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(false);
                        cardBean.setState(0);
                    } else {
                        checkBox.setChecked(true);
                        cardBean.setState(1);
                    }

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder.getConvertView(),holder,position);
                    }
                }
            });
        } else {
            checkBox.setVisibility(View.GONE);
            checkBox.setOnClickListener(null);
        }

        tvName.setText(cardBean.getShowName());
        tvJob.setText(cardBean.getJob());
        tvCompany.setText(cardBean.getCompany());
        GlideUtils.loadImage(mContext, cardBean.getThumbUrl(), R.drawable.placeholder_logo, ivCard);
    }

    /**
     * Any change of mode, on or off, resets every state 1 card to 0 and redraws, so earlier ticks
     * never carry over.
     */
    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
        //清除所有名片已选状态
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                CardBean cardBean = mDatas.get(i);
                if (cardBean != null && cardBean.getState() == 1) {
                    cardBean.setState(0);
                }
            }
        }
        notifyDataSetChanged();
    }

    public boolean getSelectable() {
        return mSelectable;
    }

    /**
     * @param isChecked
     * 全选或清空
     */
    public void setAllSelect(boolean isChecked) {
        // Sets every card's state to 1 or 0 according to isChecked, then redraws all rows.
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                CardBean cardBean = mDatas.get(i);
                if (isChecked) {
                    cardBean.setState(1);
                } else {
                    cardBean.setState(0);
                }
            }
        }
        notifyDataSetChanged();
    }

    //返回 state == 1 的名片
    public List<CardBean> getSelectedCard() {
        // Collects the cards whose state is 1, in list order; when none are selected it returns an
        // empty list, never null.
        List<CardBean> selected = new ArrayList<>();
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                CardBean cardBean = mDatas.get(i);
                if (cardBean != null && (cardBean.getState() == 1)) {
                    selected.add(mDatas.get(i));
                }
            }
        }

        return selected;
    }

    /**
     * Joins the selected cids with commas, splits them again and formats the pieces with
     * Arrays.toString. For example, cids 5 and 9 give "5,9", then ["5","9"], then "[5, 9]". When
     * nothing is selected it returns null, not an empty string.
     */
    public String getSelectedCard2() {
        List<CardBean> cardBeans = getSelectedCard();
        if (cardBeans != null && cardBeans.size() > 0) {
            StringBuffer strbuf = new StringBuffer();
            for (int i = 0; i < cardBeans.size(); i++) {
                strbuf.append(cardBeans.get(i).getCid());
                if (i != cardBeans.size() -1) {
                    strbuf.append(",");
                }
            }
            return Arrays.toString(strbuf.toString().split(","));
        }
        return null;
    }
}
