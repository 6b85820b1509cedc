/*
 * Vertical letter index drawn beside a list. A sort helper, chosen by the last sortData call,
 * orders the list in place and tags each item. setSourceData keeps the list, sorts it again unless
 * told it is already sorted, and can replace the default letters with the helper's tags. Touching
 * a letter scrolls the layout manager to the first item carrying that tag. Call sortData before
 * setSourceData, because setSourceData reuses whichever helper sortData installed.
 */
package com.garsavan.spapcard.widget.indexbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garsavan.spapcard.widget.indexbar.bean.BaseIndexPinyinBean;
import com.garsavan.spapcard.widget.indexbar.helper.CompanyHelperImpl;
import com.garsavan.spapcard.widget.indexbar.helper.DateSortHelperImpl;
import com.garsavan.spapcard.widget.indexbar.helper.IIndexBarDataHelper;
import com.garsavan.spapcard.widget.indexbar.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Side index of a list: sortData sorts the list in place and tags its items, setSourceData shows
 * their tags (or all of A to Z and "#" without setNeedRealIndex), and touching a letter scrolls
 * the list to the first item with that tag.
 */
public class CubeIndexBar extends View {
    /**
     * Sort types: by name, by time added, by company, and by time for the recent group. The time
     * sorts have no letter index.
     */
    private static final int SORT_NAME = 2000;
    private static final int SORT_DATE = 2001;
    private static final int SORT_COMPANY = 2002;
    private static final int SORT_RECENT = 2003;
    /**
     * Default 27 entries, shown unless setNeedRealIndex(true) is used.
     */
    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Copied into an ArrayList because the list from Arrays.asList is fixed-size, and
     * setSourceData needs to clear and refill it.
     */
    private final List<String> mIndexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    private List<? extends BaseIndexPinyinBean> mSourceDatas;
    /**
     * The name sort is used until sortData picks another.
     */
    private IIndexBarDataHelper mDataHelper = new IndexBarDataHelperImpl(SORT_NAME);
    private LinearLayoutManager mLayoutManager;
    private boolean mNeedRealIndex;
    private boolean mSourceDataAlreadySorted;
    /**
     * Index of the highlighted letter, or -1 when nothing is touched.
     */
    private int mPressedIndex = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CubeIndexBar(Context context) {
        this(context, null);
    }

    public CubeIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public CubeIndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        return this;
    }

    public CubeIndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public CubeIndexBar setSourceDataAlreadySorted(boolean alreadySorted) {
        mSourceDataAlreadySorted = alreadySorted;
        return this;
    }

    public void sortData(List<? extends BaseIndexPinyinBean> data) {
        sortData(data, SORT_NAME);
    }

    /**
     * Sorts data in place by the given sort type and fills each item's index tag.
     */
    public void sortData(List<? extends BaseIndexPinyinBean> data, int sortType) {
        // A new helper is created on every call, so the chosen sort type persists for later
        // setSourceData calls.
        if (sortType == SORT_DATE || sortType == SORT_RECENT) {
            DateSortHelperImpl helper = new DateSortHelperImpl();
            helper.setSortType(sortType);
            mDataHelper = helper;
        } else if (sortType == SORT_COMPANY) {
            mDataHelper = new CompanyHelperImpl();
        } else {
            // Any type other than the date, recent and company types ends up here with its own
            // value.
            mDataHelper = new IndexBarDataHelperImpl(sortType);
        }
        if (data != null) {
            mDataHelper.sortSourceData(data);
        }
    }

    public void setSourceData(List<? extends BaseIndexPinyinBean> data) {
        mSourceDatas = data;
        // setSourceDataAlreadySorted(true) skips this second sort when sortData has already run on
        // the same list.
        if (data != null && !mSourceDataAlreadySorted) {
            mDataHelper.sortSourceData(data);
        }
        // Without the real index, the full A to Z and "#" column stays even for letters with no
        // items.
        if (mNeedRealIndex) {
            mIndexDatas.clear();
            mDataHelper.getSortedIndexData(data, mIndexDatas);
        }
        invalidate();
    }

    /**
     * Position of the first item tagged with the letter, or -1.
     */
    private int getPositionByTag(String tag) {
        // Before setSourceData, touches highlight letters but scroll nothing.
        if (mSourceDatas == null) {
            return -1;
        }
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                return i;
            }
        }
        return -1;
    }

    private float getItemHeight() {
        // Rows are 1.6 times the text size, shrunk when the view is too short. For example, with a
        // 22 px text size, 27 rows and a height of 1200 px, the row height is 35.2 px; at 800 px
        // it becomes 800 / 27, about 29.6 px.
        float max = mPaint.getTextSize() * 1.6f;
        return mIndexDatas.isEmpty() ? max : Math.min(max, (float) getHeight() / mIndexDatas.size());
    }

    private float getIndexTop() {
        // Centres the column vertically. In the 1200 px example, the column is 950.4 px tall and
        // starts 124.8 px down.
        return (getHeight() - getItemHeight() * mIndexDatas.size()) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = getItemHeight();
        float top = getIndexTop();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            mPaint.setColor(i == mPressedIndex ? Color.parseColor("#4393F9") : Color.parseColor("#666666"));
            // fm.top is negative, so this baseline centres the glyphs' full height within the row.
            float baseline = top + itemHeight * i + (itemHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Uses the same geometry as onDraw, so the finger maps to the letter drawn under
                // it.
                int index = (int) ((event.getY() - getIndexTop()) / getItemHeight());
                // Clamps touches above or below the column to the first or last letter. With an
                // empty index this yields -1, which the next check rejects.
                index = Math.min(mIndexDatas.size() - 1, Math.max(0, index));
                // Only a change of letter scrolls, so moving within one row does not repeat the
                // scroll.
                if (index != mPressedIndex && index >= 0) {
                    mPressedIndex = index;
                    int position = getPositionByTag(mIndexDatas.get(index));
                    if (position != -1 && mLayoutManager != null) {
                        // Offset 0 puts the matching item at the top of the list.
                        mLayoutManager.scrollToPositionWithOffset(position, 0);
                    }
                    invalidate();
                }
                return true;
            // Release, cancel and any other action clear the highlight.
            default:
                mPressedIndex = -1;
                invalidate();
                return true;
        }
    }
}
