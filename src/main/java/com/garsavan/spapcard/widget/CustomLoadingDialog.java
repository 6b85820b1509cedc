/*
 * Wraps a Dialog with a loading style that shows a spinning indicator. The constructor builds the
 * dialog and sets up the indicator once. After that, show, hide and destroy switch the dialog and
 * the indicator's animation on and off together. destroy also drops the dialog, so the calls that
 * guard against null do nothing afterwards.
 */
package com.garsavan.spapcard.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.garsavan.spapcard.R;
import com.wang.avi.AVLoadingIndicatorView;

public class CustomLoadingDialog {

    private Context mContext;
    private Dialog mDialog;
    private AVLoadingIndicatorView mAVLoadingIndicatorView;

    public CustomLoadingDialog(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        mDialog = new Dialog(mContext, R.style.CustomLoadingDialogStyle);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.custom_loading_dialog, null);
        mAVLoadingIndicatorView = (AVLoadingIndicatorView) contentView.findViewById(R.id.loading_progress);

        // The indicator is chosen by name and tinted with colour C10 on a transparent background.
        mAVLoadingIndicatorView.setIndicator("BallSpinFadeLoaderIndicator");
        mAVLoadingIndicatorView.setIndicatorColor(mContext.getResources().getColor(R.color.C10));
        mAVLoadingIndicatorView.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));

        mDialog.setContentView(contentView);
    }

    /**
     * This replaces the content set in init, so the indicator view is no longer part of the
     * dialog.
     */
    public void setLoadingView(int layoutId) {
        View view = LayoutInflater.from(mContext).inflate(layoutId, null);
        mDialog.setContentView(view);
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void show() {
        // The isShowing check makes a repeated show a no-op, and hide works the same way in
        // reverse.
        if (null != mDialog && !mDialog.isShowing()) {
            mDialog.show();
            mAVLoadingIndicatorView.show();
        }
    }

    public void hide() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
            mAVLoadingIndicatorView.hide();
        }
    }

    public void destroy() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
            mAVLoadingIndicatorView.hide();
        }
        // After this, isShowing returns false, and show, hide and setCanceledOnTouchOutside return
        // without effect.
        mDialog = null;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void setCanceledOnTouchOutside(boolean isCanceled) {
        if (null != mDialog) {
            mDialog.setCanceledOnTouchOutside(isCanceled);
        }
    }

    public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        mDialog.setOnKeyListener(onKeyListener);
    }
}
