/*
 * Builds a horizontal row of equal-width tabs, adding one icon-over-title column for each addTab
 * call, and keeps a ViewHolder for every tab in the order added. A click hands that tab's holder,
 * with its tabIndex, to the listener set through setTabSelectListener, and the bar itself changes
 * nothing. restoreSelectIcon walks all holders and swaps the icon and title color by comparing
 * tabIndex, so it matches the index the caller gave, not the tab's position in the row.
 */
package com.garsavan.spapcard.widget.tabbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar. A tap on a tab only reports it to the OnTabSelectedListener; the owner marks the
 * shown tab with restoreSelectIcon, so a tab that opens another screen stays unselected.
 */
public class NavigateTabBar extends LinearLayout {
    private static final int COLOR_NORMAL = Color.parseColor("#999999");
    private static final int COLOR_SELECTED = Color.parseColor("#4393F9");
    private final List<ViewHolder> mHolders = new ArrayList<>();
    /**
     * Null until set; clicks made before then are dropped.
     */
    private OnTabSelectedListener mTabSelectListener;

    public NavigateTabBar(Context context) {
        this(context, null);
    }

    public NavigateTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void addTab(TabParam param) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        ViewHolder holder = new ViewHolder();
        // The holder copies the caller's index, so two params with the same index would both show
        // as selected in restoreSelectIcon.
        holder.tabIndex = param.tabIndex;
        holder.param = param;
        holder.iconView = new ImageView(getContext());
        holder.iconView.setImageResource(param.iconResId);
        tab.addView(holder.iconView);
        holder.titleView = new TextView(getContext());
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // Every tab starts in the normal look, and none shows as selected until restoreSelectIcon
        // runs.
        holder.titleView.setTextColor(COLOR_NORMAL);
        holder.titleView.setText(param.title);
        // A null or empty title removes the text view from layout (GONE, not INVISIBLE), so the
        // icon is centered alone.
        holder.titleView.setVisibility(TextUtils.isEmpty(param.title) ? GONE : VISIBLE);
        tab.addView(holder.titleView);
        // The lambda captures this tab's holder, so the listener learns which tab was tapped
        // without any position lookup.
        tab.setOnClickListener(v -> {
            if (mTabSelectListener != null) {
                mTabSelectListener.onTabSelected(holder);
            }
        });
        mHolders.add(holder);
        // Width 0 with weight 1 splits the bar's width equally among all tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * Shows the tab with this index as selected and all others as normal.
     */
    public void restoreSelectIcon(int tabIndex) {
        for (ViewHolder holder : mHolders) {
            boolean selected = holder.tabIndex == tabIndex;
            // An index that matches no tab leaves every tab normal.
            holder.iconView.setImageResource(selected ? holder.param.selectedIconResId : holder.param.iconResId);
            holder.titleView.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    public void setTabSelectListener(OnTabSelectedListener listener) {
        mTabSelectListener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(ViewHolder holder);
    }

    /**
     * Only tabIndex is public; the views and param are package-private, so code outside this
     * package can read just the index.
     */
    public static class ViewHolder {
        public int tabIndex;
        TabParam param;
        ImageView iconView;
        TextView titleView;
    }

    public static class TabParam {
        int iconResId;
        int selectedIconResId;
        String title;
        int tabIndex;

        public TabParam(int iconResId, int selectedIconResId, String title, int tabIndex) {
            this.iconResId = iconResId;
            this.selectedIconResId = selectedIconResId;
            this.title = title;
            this.tabIndex = tabIndex;
        }
    }
}
