/*
 * Lists cards from a face-to-face exchange, each with a select toggle. Three cid lists drive it:
 * mCids holds the current selection, mAddedCids the cards already exchanged, and mApplyCids the
 * exchanges in progress. Exchanged rows always show as selected and ignore taps, while pending
 * rows stay selectable. refreshData replaces the status lists and trims the selection to fit the
 * new data. The getters join cids into comma-separated strings.
 */
package com.garsavan.spapcard.ui.addcard.facetoface;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.base.BaseAdapter;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.ui.card.CardDetailFriendActivity;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChangeCardAdapter extends BaseAdapter<CardBean> {

    /**
     * Reports the new state of the single row that was tapped, not a total.
     */
    public interface OnItemActionListener {
        void onChecked(boolean isCheck);
    }

    /**
     * Also serves as the lock object in refreshData and setSelectAll.
     */
    private List<Long> mCids = new ArrayList<>();
    private List<Long> mAddedCids = new ArrayList<>();
    private List<Long> mApplyCids = new ArrayList<>();
    /**
     * Set by setSelectAll and cleared whenever a row is deselected.
     */
    private boolean mSelectAll = false;

    public void setOnItemActionListener(OnItemActionListener listener) {
        mListener = listener;
    }

    private OnItemActionListener mListener;

    public ChangeCardAdapter(Context context, int layoutId, List<CardBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final CardBean item, final int position) {

        LinearLayout mainLayout = holder.getView(R.id.itemChangeLayout);
        final ImageView selectIv = holder.getView(R.id.selectIv);
        ImageView cardLogoIv = holder.getView(R.id.cardLogoIv);
        TextView lastNameTv = holder.getView(R.id.lastNameTv);
        TextView nameTv = holder.getView(R.id.nameTv);
        TextView jobTv = holder.getView(R.id.jobTv);
        TextView companyTv = holder.getView(R.id.companyTv);
        TextView statusTv = holder.getView(R.id.statusTv);
        FrameLayout headFloderLayout = holder.getView(R.id.head_fl);

        // An exchanged status wins over a pending one if a cid is in both lists.
        if(this.mAddedCids.contains(item.getCid())){
            selectIv.setBackgroundResource(R.drawable.already_select_bg);
            statusTv.setText("已互换");
            statusTv.setVisibility(View.VISIBLE);
        }else if(this.mApplyCids.contains(item.getCid())){
            selectIv.setBackgroundResource(R.drawable.selector_item_checkbox);
            statusTv.setText("互换中");
            statusTv.setVisibility(View.VISIBLE);
        } else {
            selectIv.setBackgroundResource(R.drawable.selector_item_checkbox);
            statusTv.setVisibility(View.GONE);
        }

        // A row shows as selected when it is chosen or already exchanged.
        selectIv.setSelected(this.mCids.contains(item.getCid())||this.mAddedCids.contains(item.getCid()));
        nameTv.setText(item.getShowName());
        jobTv.setText(item.getJob());
        companyTv.setText(item.getCompany());

        GlideUtils.loadRoundImage(mContext, item.getThumbUrl(), cardLogoIv, R.drawable.placeholder_logo, 0);

        selectIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exchanged rows cannot be toggled, so they never enter mCids through a tap.
                if(mAddedCids.contains(item.getCid())){
                    return;
                }
                if (!mCids.contains(item.getCid())) {
                    mCids.add(item.getCid());
                } else {
                    mCids.remove(item.getCid());
                    mSelectAll = false;
                }
                selectIv.setSelected(mCids.contains(item.getCid()));
                if (mListener != null) {
                    mListener.onChecked(mCids.contains(item.getCid()));
                }
            }
        });

        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches open the detail screen with the same tag. For exchanged cards,
                // isFriend is first forced to 1.
                if (item != null) {
                    if(mAddedCids.contains(item.getCid())){
                        if(item.getIsFriend()!= 1){
                            item.setIsFriend(1);
                        }
                        CardDetailFriendActivity.start(mContext, item, "face");
                    }else {
                        CardDetailFriendActivity.start(mContext, item, "face");
                    }

                }
            }
        });
    }

    /**
     * The status lists are cleared and refilled, and a null or empty argument leaves them empty.
     * The selection keeps only cids present in the new list and not exchanged. For example, mCids
     * [1,2,3] with a new list holding 1 and 3 and added [3] gives [1]. A null or empty list clears
     * the selection.
     */
    public void refreshData(List<CardBean> list, List<Long> addedCidList, List<Long> applyCidList) {
        synchronized (mCids) {
            this.mAddedCids.clear();
            this.mApplyCids.clear();
            Log.e("fxz", "----data size:" + (list == null ? " null." : list.size()) + "   "+(addedCidList==null?" NULL":"  "+addedCidList.size()));
            if(addedCidList!=null&&addedCidList.size()>0){
                this.mAddedCids.addAll(addedCidList);
            }
            if(applyCidList!=null&&applyCidList.size()>0){
                this.mApplyCids.addAll(applyCidList);
            }
            if(this.mCids.size()>0){
                List<Long> updateSelectList = new ArrayList<>();
                if(list!=null&&list.size()>0){
                    for(CardBean item:list){
                        if(this.mCids.contains(item.getCid())&& !this.mAddedCids.contains(item.getCid())){
                            updateSelectList.add(item.getCid());
                        }
                    }
                    this.mCids.clear();
                    this.mCids.addAll(updateSelectList);
                    Log.e("fxz", "===mCid:"+this.mCids.size());
                }else {
                    this.mCids.clear();
                }
            }
            this.updataData(list);
        }
    }

    /**
     * Joins the cids of every card not yet exchanged, pending ones included. For cards 1, 2, 3
     * with 2 exchanged it returns "1,3", and it returns an empty string with no data.
     */
    public String getAvailableCardIds(){
        if(this.mDatas!=null&&this.mDatas.size()>0){
            StringBuffer buffer = new StringBuffer();
            for(int index=0;index<this.mDatas.size();index++){
                CardBean item = this.mDatas.get(index);
                if(item!=null&&!this.mAddedCids.contains(item.getCid())) {
                    // 逗号分隔，首项之前不加
                    if(buffer.length() > 0){
                        buffer.append(",");
                    }
                    buffer.append(item.getCid());
                }
            }

            return buffer.toString();
        }

        return "";
    }

    public void clearCurSelectId() {
        if (this.mCids != null) {
            this.mCids.clear();
        }
        this.notifyDataSetChanged();
    }

    /**
     * Cids keep the order they were selected in, e.g. [5,7] gives "5,7", and an empty selection
     * gives an empty string.
     */
    public String getSelectCardIds() {
        if (this.mCids.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int index = 0; index < this.mCids.size(); index++) {
                if(index <(this.mCids.size()-1)){
                    buffer.append(this.mCids.get(index));
                    buffer.append(",");
                }else {
                    buffer.append(this.mCids.get(index));
                }

            }

            return  buffer.toString();
        }

        return "";
    }

    /**
     * Returns 0 whenever the adapter has no items, even if mCids still holds ids.
     */
    public int getSelectCount() {
        if (this.getItemCount() > 0) {
            return this.mCids.size();
        }

        return 0;
    }

    /**
     * Passing true selects every card that is not exchanged; passing false just clears the
     * selection. Both redraw the list.
     */
    public void setSelectAll(boolean selectAll) {
        synchronized (mCids) {
            this.mCids.clear();
            this.mSelectAll = selectAll;
            if (this.mDatas != null && selectAll) {
                for (CardBean item : this.mDatas) {
                    if(!mAddedCids.contains(item.getCid())) {
                        mCids.add(item.getCid());
                    }
                }
            }

            this.notifyDataSetChanged();
        }
    }

    /**
     * Locks on the adapter instance, which is a different lock from the mCids one used by
     * refreshData.
     */
    @Override
    public synchronized void updataData(List<CardBean> list) {
        super.updataData(list);
    }
}
