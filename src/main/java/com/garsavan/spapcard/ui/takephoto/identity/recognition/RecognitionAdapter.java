/*
 * Fills each row of the recognition list from a CardInfoBean, writing its status as text into
 * upStatusTv. The context, row layout id and starting list pass straight to BaseAdapter.
 */
package com.garsavan.spapcard.ui.takephoto.identity.recognition;

import android.content.Context;
import android.widget.LinearLayout;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.base.BaseAdapter;
import com.garsavan.spapcard.db.entity.CardInfoBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RecognitionAdapter extends BaseAdapter<CardInfoBean> {


    public RecognitionAdapter(Context context, int layoutId, List<CardInfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CardInfoBean item, int position) {
        LinearLayout mRecognitionLayout = holder.getView(R.id.recognitionLayout);
        // Appending an empty string turns the status value into a String for setText.
        holder.setText(R.id.upStatusTv,item.getStatus()+"");
    }
}
