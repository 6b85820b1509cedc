/*
 * Builds and shows two kinds of menu PopupWindow from a list of strings. One is a vertical
 * RecyclerView list shown below or above an anchor view; the other is a horizontal row of
 * TextViews placed above a view. Both inflate a layout, route taps to a
 * ListPopupItemClickListener, and make the window focusable and dismissable by an outside touch
 * with a transparent background. Both show the window and return it so the caller can dismiss it,
 * or return null when required input is missing. The lazily created singleton keeps no per-popup
 * state.
 */
package com.garsavan.spapcard.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.utils.DensityUtil;
import com.garsavan.spapcard.utils.ScreenUtil;

import java.util.List;

public class PopupWindowManager {

    private static PopupWindowManager mInstance;

    private PopupWindowManager() {
    }

    /**
     * Creates the single instance on first use under a class lock, checking again inside the lock
     * so threads that both passed the first check still create only one.
     */
    public static PopupWindowManager getInstance() {
        if (mInstance == null) {
            synchronized (PopupWindowManager.class) {
                if (mInstance == null) {
                    mInstance = new PopupWindowManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * 列表弹窗
     */
    public PopupWindow showListPopup(Activity activity, View parentView, List<String> list, ListPopupItemClickListener listener) {
        // A null list is not rejected here; the adapter treats it as empty and an empty popup is
        // shown.
        if (activity == null || parentView == null) {
            return null;
        }

        //1.加载弹窗布局
        View customView = LayoutInflater.from(activity).inflate(R.layout.popup_list_layout, null, false);
        //2.初始化recyclerView

        RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.listRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ListPopupAdapter adapter = new ListPopupAdapter(activity, list);
        adapter.setOnItemClickListener(listener);
        recyclerView.setAdapter(adapter);

        //3.显示弹窗
        int width = DensityUtil.dp2px(122);
        PopupWindow popupWindow = new PopupWindow(customView, width, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.TitleMorePopAnimationStyle);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A spec of 0 means UNSPECIFIED with size 0, so the content is measured at its natural
        // size; popHeight below depends on this call.
        popupWindow.getContentView().measure(0, 0);
        int measuredWidth = popupWindow.getContentView().getMeasuredWidth();
        //屏幕宽度
        int screenWidth = DensityUtil.getScreenWidth();
        int screenHeight = DensityUtil.getScreenHeight();
        // showAsDropDown treats offX as an offset from the anchor's left edge. Example: a 1080px
        // screen and a 366px popup give offX 357.
        int offX = screenWidth / 2 - width / 2;
        int offY = 0;

        //parentView在屏幕上的位置
        int[] location = new int[2];
        parentView.getLocationOnScreen(location);
        //分别表示X,Y轴的坐标
        int px = location[0];
        int py = location[1];
        //自动判断弹出位置
        //弹窗高度
        int popHeight = popupWindow.getContentView().getMeasuredHeight();
        //导航栏高度
        int navHeight = ScreenUtil.getNavBarHeight(activity);
        //view高度
        int viewHeight = parentView.getMeasuredHeight();
        //控件距离屏幕顶部高度+弹窗高度+导航栏高度+控件自身高度 > 屏幕高度时向上弹出
        if (screenHeight < py + popHeight + navHeight + viewHeight) {
            offY = -popHeight - viewHeight / 2;
        }

        popupWindow.showAsDropDown(parentView, offX, offY);

        return popupWindow;
    }

    /**
     * 水平的排列PopupWindow
     */
    public PopupWindow showHorizontalPopup(final Activity activity, List<String> list, final View view, final ListPopupItemClickListener listener) {
        // No popup is built for a missing or finishing activity or for an empty list; the caller
        // gets null in each case.
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        if (list == null || list.size() <= 0) {
            return null;
        }

        //1.加载弹窗布局
        View customView = LayoutInflater.from(activity).inflate(R.layout.popup_horizontal_layout, null, false);

        //2.初始化容器布局
        LinearLayout containerLayout = (LinearLayout) customView.findViewById(R.id.containerLayout);

        for (int i = 0; i < list.size(); i++) {
            final int index = i;
            final String text = list.get(index);

            // Items are built in code: colour C10, padding of 12dp sideways and 8dp vertically.
            // The size from text_size_16 is applied as raw pixels because getDimensionPixelSize
            // already converted it. index and text are captured final for the click callback.
            final TextView textView = new TextView(activity);
            textView.setTextColor(activity.getResources().getColor(R.color.C10));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.text_size_16));
            textView.setPadding(dp2px(activity, 12), dp2px(activity, 8), dp2px(activity, 12), dp2px(activity, 8));
            textView.setClickable(true);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClickListener(textView, index, text);
                    }
                }
            });
            textView.setText(text);

            containerLayout.addView(textView);
        }
        // Measuring only after every item is added makes the window exactly as wide as the whole
        // row; each helper measures again with the same unspecified specs.
        int measuredWidth = getViewWidth(customView);
        int measuredHeight = getViewHeight(customView);

        //3.显示弹窗
        PopupWindow popupWindow = new PopupWindow(customView, measuredWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.TitleMorePopAnimationStyle);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        //view在屏幕上的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // Using the view's screen position minus the popup height puts the popup's bottom edge on
        // the view's top edge. Example: a view at (40, 800) with a 120px popup is shown at y 680.
        popupWindow.showAtLocation(view, Gravity.TOP, location[0], location[1] - measuredHeight);

        return popupWindow;
    }

    /**
     * 获取View的高度
     */
    private int getViewHeight(View view) {
        // UNSPECIFIED specs let the view take the size its content asks for, with no parent limit.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return (view.getMeasuredHeight());
    }

    /**
     * 获取View的宽度
     */
    private int getViewWidth(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return (view.getMeasuredWidth());
    }

    /**
     * 根据手机分辨率从 dp 的单位 转成为 px
     */
    public int dp2px(Context context, float dp) {
        // applyDimension multiplies by the display density and the cast drops the fraction, so
        // 12dp at density 2.75 gives 33px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

}
