/*
 * Generic RecyclerView adapter built on CommonAdapter; its convert binds nothing, so subclasses
 * override it to fill each row.
 */
package com.garsavan.spapcard.data.base;

import android.content.Context;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BaseAdapter<T> extends CommonAdapter<T> {
    public BaseAdapter(Context context, int layoutId, List<T> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, T t, int position) {
    }

    /**
     * Clears the adapter's own list, copies in the new items and then redraws every row.
     */
    public void updataData(List<T> lists){
        mDatas.clear();
        mDatas.addAll(lists);
        notifyDataSetChanged();
    }
}
