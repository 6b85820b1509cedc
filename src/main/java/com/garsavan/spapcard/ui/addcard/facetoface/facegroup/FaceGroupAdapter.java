/*
 * Binds each FaceGroupBean to one list row, filling in its code and its member count.
 */
package com.garsavan.spapcard.ui.addcard.facetoface.facegroup;

import android.content.Context;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.base.BaseAdapter;
import com.garsavan.spapcard.db.entity.FaceGroupBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FaceGroupAdapter extends BaseAdapter<FaceGroupBean> {

    public FaceGroupAdapter(Context context, int layoutId, List<FaceGroupBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, FaceGroupBean faceGroupBean, int position) {
        TextView codeTv = (TextView) holder.getView(R.id.codeTv);
        TextView infoTv = (TextView) holder.getView(R.id.infoTv);
        // code is parsed as an int and zero-padded to four digits, e.g. "42" becomes "0042"; a
        // null or non-numeric code throws NumberFormatException, and longer numbers print in full.
        codeTv.setText(String.format("%04d", Integer.parseInt(faceGroupBean.code)));
        // number is filled into the change_card_num_format string resource to build the info text.
        String infoStr = String.format(infoTv.getResources().getString(R.string.change_card_num_format),faceGroupBean.number);
        infoTv.setText(infoStr);
    }
}
