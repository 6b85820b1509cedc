/*
 * Binds one ConversionInfoBean to a row of the conversion list. The status code picks the status
 * text and whether the failure icon shows, and the conversion URL is loaded into the logo image
 * with a placeholder. ConversionListActivity supplies the layout and the list.
 */
package com.garsavan.spapcard.ui.takephoto.identity.conversion_info;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.base.BaseAdapter;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ConversionInfoAdapter extends BaseAdapter<ConversionInfoBean> {

    public ConversionInfoAdapter(Context context, int layoutId, List<ConversionInfoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ConversionInfoBean itemData, int position) {
        ImageView logoIv = holder.getView(R.id.logoIv);
        TextView statusTv = holder.getView(R.id.statusTv);
        ImageView failedIv = holder.getView(R.id.failedIv);
        if (itemData == null) {
            return;
        }

        // Each branch sets both the text and the failure icon, because recycled rows would
        // otherwise keep the previous item's icon state. Only status 2 makes the icon visible, and
        // any code not listed clears the text.
        if (itemData.getStatus() == 0) {
            statusTv.setText("识别中");
            failedIv.setVisibility(View.INVISIBLE);
        } else if (itemData.getStatus() == 1) {
            statusTv.setText("识别完成");
            failedIv.setVisibility(View.INVISIBLE);
        } else if (itemData.getStatus() == 2) {
            statusTv.setText("识别失败");
            failedIv.setVisibility(View.VISIBLE);
        } else if (itemData.getStatus() == 10000
                || itemData.getStatus() == 10001
                || itemData.getStatus() == 10002
                || itemData.getStatus() == 10004) {
            // These four codes share the in-progress text, which differs from the status 0 text
            // only by its trailing period.
            statusTv.setText("识别中.");
            failedIv.setVisibility(View.INVISIBLE);
        } else {
            statusTv.setText("");
            failedIv.setVisibility(View.INVISIBLE);
        }
        // The placeholder shows while the image loads, so every non-null row shows some logo.
        GlideUtils.loadImage(mContext, itemData.getConversionUrl(), R.drawable.placeholder_logo, logoIv);
    }
}
