/*
 * Bottom share dialog that turns a list of DialogBean into BeanView cells, with ITEMS_PER_ROW
 * cells per row, and acts on taps. The constructor stores the context, share data and items before
 * calling setView, which builds the grid from them. Each cell reports back through
 * BeanView.OnClickListener, which matches the item's platform string against SharePlatform. App
 * platforms check that the client is installed and then hand off to ShareUtils, browser opens the
 * share URL, and copy puts the URL on the clipboard. The cancel view uses the View.OnClickListener
 * overload. dismiss also hides any loading dialog opened by showLoading.
 */
package com.garsavan.spapcard.widget.bottomdialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.utils.DensityUtil;
import com.garsavan.spapcard.utils.FileUtil;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.widget.CustomLoadingDialog;
import com.garsavan.spapcard.widget.share.ShareBean;
import com.garsavan.spapcard.widget.share.ShareUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部
 */
public class BottomDialogShareCustom extends BottomDialogBase implements View.OnClickListener,BeanView.OnClickListener {
    private static final int ITEMS_PER_ROW = 4;
    private List<DialogBean> datas;
    private Context context;
    private CustomLoadingDialog mLoadingDialog;
    private ShareBean shareBean;


    /**
     * The context is cast to Activity in setView, so an Activity must be passed.
     */
    public BottomDialogShareCustom(Context context,ShareBean shareBean,List<DialogBean> datas) {
        super(context);
        this.datas = datas;
        this.context = context;
        this.shareBean=shareBean;
        // Must run after the field assignments above, because setView reads datas, context and
        // shareBean.
        setView();
    }

    @Override
    protected void onCreate() {

    }

    @Override
    protected void init() {
        super.init();
    }

    private void setView() {
        setContentView(R.layout.dialog_bottom_share_card);
        findViewById(R.id.share_cancel).setOnClickListener(this);
        LinearLayout linearLayouts = (LinearLayout) findViewById(R.id.item_container);
        // Four or fewer items fit in one row, so the content area and item container get fixed
        // heights of 180dp and 110dp, converted with DensityUtil.dp2px. Larger lists keep the
        // layout's own heights.
        if (datas.size() <= 4) {
            View v = findViewById(R.id.dialog_bottom_content);
            ViewGroup.LayoutParams lp = v.getLayoutParams();

            lp.height = DensityUtil.dp2px(180f);
            v.setLayoutParams(lp);

            ViewGroup.LayoutParams  containerParams= linearLayouts.getLayoutParams();
            containerParams.height=DensityUtil.dp2px(110f);
            linearLayouts.setLayoutParams(containerParams);
        }
         // buildView returns null for a null or empty list. It is replaced by an empty list so
         // that neither row step below adds anything.
         List<BeanView> beanViews = buildView(datas);
        if (beanViews == null) {
            beanViews = new ArrayList<>();
        }
        // Each pass moves the first ITEMS_PER_ROW items into a new row. For example, 9 items give rows
        // of 4, 4 and then 1 in the branch below.
        while (beanViews.size() > ITEMS_PER_ROW) {
            LinearLayout linearLayout = (LinearLayout) View.inflate(getContext(), R.layout.dialog_bottom_share_ll, null);
            linearLayouts.addView(linearLayout);
            // subList is a live view of the first ITEMS_PER_ROW cells. Their views are added to
            // the row before removeAll drops them from beanViews, which shrinks the list for the
            // next pass.
            List<BeanView> views = beanViews.subList(0, ITEMS_PER_ROW);
            // Height 0 with weight 1 makes the rows share the container's height equally when the
            // container is vertical.
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            for (int i = 0; i < views.size(); i++) {
                linearLayout.addView(views.get(i).getRelativeLayout());
            }
            beanViews.removeAll(views);
        }
        // Holds the last 1 to ITEMS_PER_ROW cells. For example, exactly 4 items skip the loop and
        // all land in this single row.
        if (beanViews.size() != 0) {
            LinearLayout linearLayout = (LinearLayout) View.inflate(getContext(), R.layout.dialog_bottom_share_ll, null);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            linearLayouts.addView(linearLayout);
            for (int i = 0; i < beanViews.size(); i++) {
                linearLayout.addView(beanViews.get(i).getRelativeLayout());
            }
        }
        // Copies the "filetype" assets folder to the device through FileUtil. This needs the
        // context to be an Activity.
        FileUtil.copyAssetsDir2Phone((Activity) context, "filetype", null);
    }

    /**
     * Every BeanView gets this dialog as its click listener, so all cell taps reach
     * onClick(BeanView).
     */
    private List<BeanView> buildView(List<DialogBean> datas) {
        if (datas == null || datas.isEmpty()) {
            return null;
        }
        List<BeanView> beanViews = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            DialogBean bean = datas.get(i);
            BeanView beanView = new BeanView(getContext(), bean);
            beanView.setOnClickListener(this);
            beanViews.add(beanView);
        }
        return beanViews;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        hideLoading();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_cancel:
                dismiss();
                break;
        }
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        // Created once on first use and then reused. It cannot be cancelled by touching outside
        // it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomLoadingDialog(getContext());
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        if (!mLoadingDialog.isShowing()) mLoadingDialog.show();
    }

    /**
     * 隐藏加载框
     */
    public void hideLoading() {
        // Does nothing if showLoading was never called or the dialog is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.hide();
        }
    }

    @Override
    public void onClick(BeanView beanView) {
       // Each comparison calls equals on the constant, so a null platform matches no branch and
       // goes on to dismiss.
       String platform= beanView.getDialogBean().getPlatform();
       if(SharePlatform.WECHAT.equals(platform)){
           Wechat wechat = new Wechat();
           // If the client is missing, a toast is shown and the early return keeps the dialog open
           // so another option can be picked.
           if(wechat.isClientValid()){
               ShareUtils.showShare(getContext(), shareBean, platform);
           }else{
               ToastUtil.showToast(getContext(),"尚未安装微信");
               return;
           }
       }else if(SharePlatform.QQFRIEND.equals(platform)){
           QQ qq=new QQ();
           if(qq.isClientValid()){
               ShareUtils.showShare(getContext(), shareBean, platform);
           }else{
               ToastUtil.showToast(getContext(),"尚未安装QQ");
               return;
           }
       }else if(SharePlatform.DINGDING.equals(platform)){
           Dingding ding=new Dingding();
           if(ding.isClientValid()){
               ShareUtils.showShare(getContext(), shareBean, platform);
           }else{
               ToastUtil.showToast(getContext(),"尚未安装钉钉");
               return;
           }
       }

       else if(SharePlatform.BROSWER.equals(platform)){
           // Opens the share URL with an ACTION_VIEW intent, which lets the system choose a
           // handler such as a browser.
           Intent intent = new Intent(Intent.ACTION_VIEW);
           intent.setAction("android.intent.action.VIEW");
           intent.setData(Uri.parse(shareBean.getUrl()));
           getContext().startActivity(intent);
           dismiss();
       }else if(SharePlatform.COPY.equals(platform)){
           StringUtil.copyToClipboardWithBackgroud(getContext(),shareBean.getUrl());
           ToastUtil.showToast(getContext(),"已复制到剪贴板");
       }else if (SharePlatform.WECHATMOMENT.equals(platform)){
           Wechat wechat = new Wechat();
           if(!wechat.isClientValid()){
               ToastUtil.showToast(getContext(),"尚未安装微信");
               return;
           }
       }
        // Reached after a share hand-off, a copy, the browser branch, or a platform that matches
        // no branch, such as SPAP.
        dismiss();
    }

}
