/*
 * Shows an alert dialog with a message and up to two text buttons, then reports which button was
 * pressed. The setters only store the texts. onCreate copies them into the views when the dialog
 * is first shown, so they must be set before show(). showDialog does these steps in that order. An
 * empty button text hides that button. Each button dismisses the dialog and then calls the
 * optional listener.
 */
package com.garsavan.spapcard.subscriber;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garsavan.spapcard.R;

/**
 * 描述：权限提示框
 */
public class PermissionDialog extends AlertDialog {
    private TextView cancelTv;
    private TextView confirmTv;
    private TextView contentTv;
    private String cancelText;
    private String confirmText;
    private String contentText;
    private OnPermissionClickListener onPermissionClickListener;

    /**
     * Returns a dialog that is already showing. A listener set on the result afterwards still
     * works, because each click reads the field at that moment.
     */
    public static PermissionDialog showDialog(Context context, String confirmText, String cancelText,
                                              String content) {
        PermissionDialog dialog = new PermissionDialog(context);
        dialog.setConfirmText(confirmText);
        dialog.setCancelText(cancelText);
        dialog.setContentText(content);
        dialog.show();
        return dialog;
    }

    protected PermissionDialog(Context context) {
        super(context);
    }

    protected PermissionDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        // Touching outside the dialog no longer dismisses it.
        setCanceledOnTouchOutside(false);
        cancelTv = (TextView) findViewById(R.id.negative_tv);
        confirmTv = (TextView) findViewById(R.id.positive_tv);
        contentTv = (TextView) findViewById(R.id.content_tv);
        // A null or empty text hides the button with GONE, so it takes no space. The content text
        // is set even when null.
        if (TextUtils.isEmpty(cancelText))
            cancelTv.setVisibility(View.GONE);
        else
            cancelTv.setText(cancelText);

        if (TextUtils.isEmpty(confirmText))
            confirmTv.setVisibility(View.GONE);
        else
            confirmTv.setText(confirmText);

        contentTv.setText(contentText);
        confirmTv.setOnClickListener(v -> {
            // Dismissal comes first, then the callback runs. The listener is optional and is
            // checked for null on every click.
            dismiss();
            if (onPermissionClickListener != null) {
                onPermissionClickListener.onConfirmClick(confirmTv);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (onPermissionClickListener != null) {
                    onPermissionClickListener.onCancelClick(cancelTv);
                }
            }
        });
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public String getContentText() {
        return contentText;
    }

    /**
     * The views are null until onCreate has run.
     */
    public TextView getCancelTv() {
        return cancelTv;
    }

    public TextView getConfirmTv() {
        return confirmTv;
    }

    public TextView getContentTv() {
        return contentTv;
    }

    /**
     * Changes made after onCreate do not reach the views already shown.
     */
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    /**
     * The listener is read when a button is clicked, so it may be set before or after show().
     */
    public void setOnPermissionClickListener(OnPermissionClickListener onPermissionClickListener) {
        this.onPermissionClickListener = onPermissionClickListener;
    }

    /**
     * Each method receives the TextView of the button that was clicked.
     */
    public interface OnPermissionClickListener {
        void onConfirmClick(View view);

        void onCancelClick(View view);


    }
}
