/*
 * Bottom sheet dialog listing text actions, built in code: a hidden title row, a container for
 * item rows and a cancel row. show rebuilds the item rows from the list every time, colouring
 * mRedPosition red. A click on an item dismisses the dialog and then calls the item listener with
 * its position. Setters change the title, the red position and whether the cancel row is shown.
 */
package com.garsavan.spapcard.widget.bottomPopupDialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garsavan.spapcard.R;

import java.util.List;

/**
 * Action list sliding up from the bottom: an optional title, one row per item (the red position
 * drawn in red) and a cancel row. The items are read from the list on every show(), so the caller
 * may change the list between shows. A click on an item dismisses the dialog and reports its
 * position.
 */
public class BottomPopupDialog extends Dialog {
    /**
     * Held by reference and read on each show.
     */
    private List<String> mItems;
    private LinearLayout mItemLayout;
    private TextView mTitleTv;
    private TextView mCancelTv;
    /**
     * -1 colours no row. Any index outside the list also colours nothing.
     */
    private int mRedPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnDialogDismissListener {
        void onDismiss();
    }

    public BottomPopupDialog(Context context, List<String> items) {
        super(context, R.style.BottomPopupDialogStyle);
        mItems = items;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F1F2F7"));

        mTitleTv = createRow(context, 14, Color.parseColor("#999999"));
        // Stays hidden until setTitleText receives non-empty text.
        mTitleTv.setVisibility(View.GONE);
        root.addView(mTitleTv);

        mItemLayout = new LinearLayout(context);
        mItemLayout.setOrientation(LinearLayout.VERTICAL);
        root.addView(mItemLayout);

        mCancelTv = createRow(context, 17, Color.parseColor("#333333"));
        mCancelTv.setText(android.R.string.cancel);
        // cancel() dismisses through the cancel path, so a cancel listener and the dismiss
        // listener both run, but not the item listener.
        mCancelTv.setOnClickListener(v -> cancel());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 8dp gap lets the grey root background show between the list and the cancel row.
        lp.topMargin = dp(8);
        root.addView(mCancelTv, lp);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full width at the bottom of the screen. The dialog style supplies the rest of the
            // window look.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Shared by the title, item and cancel rows. Every row is white and at least 52dp tall.
     */
    private TextView createRow(Context context, int textSp, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setMinHeight(dp(52));
        tv.setPadding(dp(16), dp(8), dp(16), dp(8));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        tv.setTextColor(color);
        tv.setBackgroundColor(Color.WHITE);
        return tv;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void show() {
        // Clears earlier rows so repeated shows do not stack duplicates. List changes and
        // setRedPosition calls take effect here.
        mItemLayout.removeAllViews();
        for (int i = 0; i < mItems.size(); i++) {
            TextView item = createRow(getContext(), 17, i == mRedPosition ? Color.parseColor("#F54A45") : Color.parseColor("#333333"));
            item.setText(mItems.get(i));
            final int position = i;
            item.setOnClickListener(v -> {
                // Dismissing before the callback lets the listener open another dialog without
                // this one still showing.
                dismiss();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 1 px top margin exposes the grey background as a divider line. The first row gets
            // none only when no title sits above it. For example, three items without a title get
            // margins 0, 1 and 1.
            lp.topMargin = i == 0 && mTitleTv.getVisibility() == View.GONE ? 0 : 1;
            mItemLayout.addView(item, lp);
        }
        super.show();
    }

    public void setTitleText(String title) {
        mTitleTv.setText(title);
        // Both null and empty text hide the title row.
        mTitleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    /**
     * @param colorRes a color resource id
     */
    public void setTitleColor(int colorRes) {
        mTitleTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setRedPosition(int position) {
        mRedPosition = position;
    }

    public void showCancelBtn(boolean show) {
        mCancelTv.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnDismissListener(OnDialogDismissListener listener) {
        // Dialog keeps one dismiss listener, so this replaces any listener set earlier.
        super.setOnDismissListener(dialog -> listener.onDismiss());
    }
}
