/*
 * Lists two actions for a URL in a BottomSheetDialog's RecyclerView: copying it to the clipboard
 * and opening it in a browser. The three-argument constructor builds the fixed action list. Each
 * row shows the action's name and icon, and a tap runs the action chosen by its type code and then
 * dismisses the dialog. The no-argument constructor leaves context, list and URL unset, so that
 * adapter reports zero rows.
 */
package com.garsavan.spapcard.widget.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<ShareViewHolder> {

    private Context mContext;
    private List<ShareAppBean> mList;
    /**
     * May be null, in which case a tap still runs its action but nothing is dismissed.
     */
    private BottomSheetDialog mdialog;
    private String mUrl; //分享的链接

    public ShareAdapter() {
    }

    public ShareAdapter(Context context, BottomSheetDialog dialog, String url) {
        mContext = context;
        mdialog = dialog;
        mUrl = url;
        mList = getShareAppList();
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so layout attributes on the row's root element are
        // not applied.
        return new ShareViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_share_recycler, null));
    }

    @Override
    public void onBindViewHolder(ShareViewHolder holder, final int position) {
        holder.appTextView.setText(mList.get(position).appName);
        holder.iconImageView.setImageResource(mList.get(position).icon);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 copies mUrl and shows a toast, and type 3 opens it with an ACTION_VIEW
                // intent. Type 1 or any other code does nothing, and the dialog is dismissed in
                // every case.
                if (mList.get(position).type != 1) {
                    if (mList.get(position).type == 2) {
                        StringUtil.copyToClipboardWithBackgroud(mContext, mUrl);
                        ToastUtil.showToast(mContext, "已复制到剪贴板");
                    } else if (mList.get(position).type == 3) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(mUrl));
                        mContext.startActivity(intent);
                    }
                }

                if (mdialog != null) {
                    mdialog.dismiss();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * 获取分享应用列表
     */
    private List<ShareAppBean> getShareAppList() {
        // The order is fixed: position 0 copies the link and position 1 opens it in a browser.
        List<ShareAppBean> dataList = new ArrayList<ShareAppBean>();

        ShareAppBean copyItem = new ShareAppBean();
        copyItem.type = 2;
        copyItem.appName = "复制链接";
        copyItem.icon = R.drawable.ic_share_lianjie;
        dataList.add(copyItem);

        ShareAppBean browserItem = new ShareAppBean();
        browserItem.type = 3;
        browserItem.appName = "在浏览器打开";
        browserItem.icon = R.drawable.ic_share_browser;
        dataList.add(browserItem);
        return dataList;
    }


    /**
     * Inner class holding one row's data; onBindViewHolder reads type to pick the tap action.
     */
    class ShareAppBean {
        public int type;        //类型  2:复制链接  3:在浏览器打开
        public String appName;     //显示的应用名
        public int icon;        //显示的图标
    }

}
