/*
 * Binds category rows in a RecyclerView through BaseAdapter, with two display modes switched by
 * setSelectable. In selectable mode each row shows a check box, and a click leaves at most one row
 * selected. In plain mode each row shows an arrow image, and the row's root layout marks the
 * selection. Each bean's state field carries the selection, with 1 meaning selected and any other
 * value meaning not, and every helper that changes it also calls a notify method so the affected
 * rows rebind. getSelectedCategory reads the chosen id back and returns -1 when no row is
 * selected.
 */
package com.garsavan.spapcard.ui.main.category;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.base.BaseAdapter;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CategoryListAdapter extends BaseAdapter<CategoryInfoBean> {

    /**
     * Decides in convert whether the check box or the arrow image is shown. It changes only
     * through setSelectable, which rebinds every row.
     */
    private boolean mSelectable = false;

    public CategoryListAdapter(Context context, int layoutId, List<CategoryInfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, final CategoryInfoBean cBean, final int position) {

        RelativeLayout rootLayout = holder.getView(R.id.categoryItemLayout);
        TextView nameTv = holder.getView(R.id.categoryNameTv);
        TextView memNumInfo = holder.getView(R.id.categoryMemNumTv);
        ImageView rightIv = holder.getView(R.id.categoryRightIv);
        final CheckBox rightCb = holder.getView(R.id.categoryCb);
        // A null bean blanks both texts and returns before the mode branch, so visibility and the
        // click listener are left as they were.
        if (cBean == null) {
            nameTv.setText("");
            memNumInfo.setText("");
            return;
        }

        if (mSelectable) {//可选择状态
            rightIv.setVisibility(View.GONE);
            rightCb.setVisibility(View.VISIBLE);
            rightCb.setChecked(cBean.getState() == 1);

            // The listener is set only in selectable mode and is replaced on each bind. It
            // captures this row's bean, check box and position.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current check is read before clearSelected because that call resets
                    // every selected bean, this one included, to 0. Clicking a checked row
                    // therefore leaves nothing selected, and clicking an unchecked row leaves it
                    // as the only selected one.
                    int curState = rightCb.isChecked() ? 1 : 0;
                    clearSelected();//先清除之前选择的
                    rightCb.setChecked(curState != 1);
                    cBean.setState(curState == 1 ? 0 : 1);
                    // mOnItemClickListener comes from BaseAdapter and is called after the state
                    // change, so getSelectedCategory already reflects this click.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(holder.getConvertView(),
                                holder, position);
                    }
                }
            });
        } else {//不可选择状态
            rightIv.setVisibility(View.VISIBLE);
            rightCb.setVisibility(View.GONE);
            // In plain mode the selection shows only through the root layout's selected state.
            rootLayout.setSelected(cBean.getState() == 1);
        }

        nameTv.setText(cBean.getCgName());
        // A negative member count is shown as 0 and is inserted into the
        // category_member_num_format string resource.
        memNumInfo.setText(String.format(mContext.getResources().getString(R.string.category_member_num_format), cBean.getMemCount() >= 0 ? cBean.getMemCount() : 0));

    }

    /**
     * 清除已选择项
     */
    private void clearSelected() {
        // Resets each bean whose state is 1 to 0 and rebinds only those rows.
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).getState() == 1) {
                    mDatas.get(i).setState(0);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 设置是否可选状态
     */
    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
        notifyDataSetChanged();
    }

    public boolean getSelectable() {
        return mSelectable;
    }

    public void insertData(CategoryInfoBean newItem) {
        // An empty list gets the item at index 0. Otherwise it goes in at index 1, so the first
        // entry stays first. For a list of 3, the size becomes 4 and positions 1 to 3 are rebound.
        if (mDatas.size() == 0) {
            mDatas.add(newItem);
            notifyDataSetChanged();
        } else if (mDatas.size() >= 1) {//插入到 pos = 1
            mDatas.add(1, newItem);
            notifyItemRangeChanged(1, mDatas.size() - 1);
        }
    }

    /**
     * 获取选中的集合id
     */
    public long getSelectedCategory() {
        // Returns the id of the first bean with state 1 in list order. It returns -1 when the list
        // is null, empty or has no selected bean.
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                CategoryInfoBean tmp = mDatas.get(i);
                if (tmp != null && tmp.getState() == 1) {
                    return tmp.getCgId();
                }
            }
        }

        return -1;
    }

    /**
     * 选中指定的集合
     */
    public void setCategorySelected(CategoryInfoBean bean) {
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                CategoryInfoBean tmp = mDatas.get(i);
                // Sets state 1 on each bean whose id equals the given bean's id and clears any
                // other selected bean. Only the rows it touches are notified.
                if (tmp.getCgId() != null && tmp.getCgId().equals(bean.getCgId())) {
                    tmp.setState(1);
                    notifyItemChanged(i);
                } else if (tmp != null && tmp.getState() == 1) {
                    tmp.setState(0);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 清除集合的选中状态
     */
    public void clearCategorySelected() {
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                CategoryInfoBean tmp = mDatas.get(i);
                if (tmp != null && tmp.getState() == 1) {
                    tmp.setState(0);
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 删除指定的数据
     */
    public boolean removeData(long key) {
        // Finds the first bean whose id equals key and removes only that one. The result tells
        // whether a row was removed.
        int pos = -1;
        if (mDatas != null && mDatas.size() > 0) {
            for (int i = 0; i < mDatas.size(); i++) {
                CategoryInfoBean tmp = mDatas.get(i);
                if (tmp != null && tmp.getCgId().equals(key)) {
                    pos = i;
                    break;
                }
            }
        }

        if (pos >= 0) {
            mDatas.remove(pos);
            notifyItemRemoved(pos);
            return true;
        }
        return false;
    }

}
