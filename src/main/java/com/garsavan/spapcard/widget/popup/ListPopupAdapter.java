/*
 * Binds a list of strings to RecyclerView rows inflated from item_list_popup_layout, showing each
 * string in the row's text view. Taps go to an optional ListPopupItemClickListener with the row
 * view, its position and its string. The constructor copies the elements into the adapter's own
 * list, so later changes to the caller's list are not shown.
 */
package com.garsavan.spapcard.widget.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;

import java.util.ArrayList;
import java.util.List;

public class ListPopupAdapter extends RecyclerView.Adapter<ListPopupAdapter.PopItemViewHolder> {

    private Context mContext;
    /**
     * Never null: a null list passed to the constructor leaves it empty, giving zero rows.
     */
    private List<String> mDatas = new ArrayList<>();
    private ListPopupItemClickListener mListener;

    public ListPopupAdapter(Context context, List<String> list) {
        mContext = context;
        mDatas.clear();

        if (list != null) {
            mDatas.addAll(list);
        }
    }

    /**
     * The listener is read when a tap happens, so setting it after rows are bound still takes
     * effect.
     */
    public void setOnItemClickListener(ListPopupItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public PopItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_list_popup_layout, parent, false);
        return new PopItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PopItemViewHolder holder, final int position) {
        if (holder != null) {
            holder.nameTv.setText(mDatas.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The position captured at bind time stays valid because mDatas is only
                        // filled in the constructor.
                        mListener.onItemClickListener(holder.itemView, position, mDatas.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public static class PopItemViewHolder extends RecyclerView.ViewHolder {

        public TextView nameTv;

        public PopItemViewHolder(View itemView) {
            super(itemView);

            // The row layout is expected to contain a TextView with id operationTv.
            nameTv = (TextView) itemView.findViewById(R.id.operationTv);
        }
    }

}
