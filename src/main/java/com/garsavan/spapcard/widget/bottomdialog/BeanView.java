/*
 * Builds one tappable cell of the share dialog by inflating an item layout and filling its icon
 * and title from a DialogBean. The cell gets zero width and weight 1, so cells in a horizontal
 * LinearLayout row split its width equally. A tap is passed to one BeanView.OnClickListener
 * together with the BeanView itself, and the listener reads the tapped item back through
 * getDialogBean.
 */
package com.garsavan.spapcard.widget.bottomdialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsavan.spapcard.R;

public class BeanView {
    private RelativeLayout relativeLayout;
    private DialogBean dialogBean;

    public BeanView(Context context, DialogBean dialogBean) {
        this.dialogBean = dialogBean;
        relativeLayout = (RelativeLayout) View.inflate(context, R.layout.dialog_bottom_share_item, null);
        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        ImageView imageView = (ImageView) relativeLayout.findViewById(R.id.share_icon);
        TextView textView = (TextView) relativeLayout.findViewById(R.id.share_title);
        // A resource id of 0 means no icon was given, so the layout's own default image stays.
        if (dialogBean.getResourceId() != 0) {
            imageView.setImageResource(dialogBean.getResourceId());
        }
        // A null or empty title leaves the layout's default text in place.
        if (!TextUtils.isEmpty(dialogBean.getTitle())) {
            textView.setText(dialogBean.getTitle());
        }
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so it can be set after construction. A tap
                // before setOnClickListener does nothing.
                if (onClickListener != null) {
                    onClickListener.onClick(BeanView.this);
                }
            }
        });
    }

    private OnClickListener onClickListener;
    public DialogBean getDialogBean(){
        return this.dialogBean;
    }
    public RelativeLayout getRelativeLayout() {
        return relativeLayout;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(BeanView beanView);
    }
}
