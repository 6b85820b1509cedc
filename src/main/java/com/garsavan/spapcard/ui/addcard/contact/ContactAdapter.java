/*
 * Shows phone contacts as checkable rows. A row already added gets a fixed drawable and a visible
 * status label, and a small logo appears when the contact has a linked user. A tap flips both the
 * checkbox and the item's checked flag, then forwards to the item click listener. The bulk helpers
 * set every item's flag and redraw the list, while getCheckedData and isAllCheck read those flags
 * back.
 */
package com.garsavan.spapcard.ui.addcard.contact;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.base.BaseAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseAdapter<PhoneInfo> {

    public ContactAdapter(Context context, int layoutId, List<PhoneInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final PhoneInfo phoneDto, final int position) {
        holder.setText(R.id.contact_name_tv, phoneDto.getName());
        final CheckBox cb = holder.getView(R.id.contact_cb);
        ImageView imgMini = holder.getView(R.id.logo_mini_iv);
        TextView addTv = holder.getView(R.id.addStatusTv);

        // Added rows only change the drawable and label. Non-added rows restore the checkbox from
        // the item's flag, because recycled views keep the last bound state.
        if (phoneDto.isAdd()) {
            cb.setButtonDrawable(R.drawable.already_select_bg);
            addTv.setVisibility(View.VISIBLE);
        } else {
            addTv.setVisibility(View.INVISIBLE);
            cb.setButtonDrawable(R.drawable.selector_item_checkbox);
            cb.setChecked(phoneDto.isChecked());
        }

        // The view and the item are flipped separately and must stay in step so a later rebind
        // shows the same state. Added rows flip too, but getCheckedData later drops them.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb.setChecked(!cb.isChecked());
                phoneDto.setChecked(!phoneDto.isChecked());

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getConvertView(), holder, position);
                }
            }
        });

        // The else branch hides the logo again on a recycled row that showed it before.
        if (phoneDto.getContactUser() != null) {
            imgMini.setVisibility(View.VISIBLE);
        }else{
            imgMini.setVisibility(View.GONE);
        }
    }

    //获取全部选中的联系人
    public List<PhoneInfo> getCheckedData() {
        // Checked but already added contacts are excluded, e.g. after checkAll on three rows where
        // one is added, two are returned.
        List<PhoneInfo> checkedList = new ArrayList<>();
        for (PhoneInfo info : mDatas) {
            if (info.isChecked() && !info.isAdd()) {
                checkedList.add(info);
            }
        }

        return checkedList;
    }

    //全选
    public void checkAll() {
        // A null list still triggers the redraw.
        if (mDatas != null) {
            for (PhoneInfo info : mDatas) {
                info.setChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    //不选
    public void checkNone() {
        if (mDatas != null) {
            for (PhoneInfo info : mDatas) {
                info.setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    //是否全选
    public boolean isAllCheck() {
        // An empty or null list never counts as all checked.
        if (mDatas == null || mDatas.size() == 0) {
            return false;
        }
        List<PhoneInfo> checkedList = new ArrayList<>();
        for (PhoneInfo phoneInfo : mDatas) {
            if (phoneInfo.isChecked()) {
                checkedList.add(phoneInfo);
            }
        }
        // Added items count here if their flag is set, so the result is true only when every
        // item's flag is true.
        if (mDatas.size() == checkedList.size()) {
            return true;
        }
        return false;
    }
}
