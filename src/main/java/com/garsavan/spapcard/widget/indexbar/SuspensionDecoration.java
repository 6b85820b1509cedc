/*
 * Draws sticky group headers over a RecyclerView whose data rows are described by
 * ISuspensionInterface items. getItemOffsets reserves a band of mTitleHeight pixels above each row
 * that starts a group: the first data row, or a row whose non-empty tag differs from the previous
 * row's. onDraw paints a bar and the tag text into that band, and onDrawOver paints a bar pinned
 * to the list's top for the first visible row. Each method turns a layout position into a data
 * index by subtracting mHeaderViewCount and skips rows outside the list.
 */
package com.garsavan.spapcard.widget.indexbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.widget.indexbar.bean.ISuspensionInterface;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    /**
     * Shared by every bar and text draw and recoloured before each one, so within a method the
     * colour must be set right before the shape it applies to.
     */
    private Paint mPaint;
    /**
     * item标题区域高度
     */
    private int mTitleHeight;
    /**
     * 标题字体高度
     */
    private int mTitleFontSize;
    /**
     * title靠左边的距离
     */
    private int mMarginLeft;
    /**
     * title靠右边的距离
     */
    private int mMarginRight = 18;
    /**
     * title背景颜色
     */
    private int mColorTitleBg = Color.parseColor("#F1F2F7");
    /**
     * title字体颜色
     */
    private int mColorTitleFont = Color.parseColor("#AAAAAA");
    /**
     * RecyclerView头部Headview的数量
     */
    private int mHeaderViewCount = 0;
    /**
     * 存储字符信息的矩形
     */
    private Rect mBounds;

    /**
     * Read again on every layout and draw pass, so edits to this list show on the next pass; null
     * or empty turns all headers off.
     */
    private List<? extends ISuspensionInterface> mDatas;

    private Context mContext;

    private LayoutInflater mInflater;

    /**
     * Defaults are converted to pixels from the display metrics, e.g. 24dp and 12sp give 72px and
     * 36px at a density and scaled density of 3; the right margin is then replaced by the
     * dimension resource.
     */
    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mContext = context;
        mDatas = datas;
        mPaint = new Paint();
        mBounds = new Rect();
        mTitleHeight= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24, getResources().getDisplayMetrics());
        mTitleFontSize= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,12, getResources().getDisplayMetrics());
        mMarginRight=getResources().getDimensionPixelOffset(R.dimen.view_space_18);
        mPaint.setTextSize(mTitleFontSize);
        mPaint.setAntiAlias(true);
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Pixels, used both for the gap reserved in getItemOffsets and for the bars drawn, so a new
     * gap appears only after the next layout pass.
     */
    public SuspensionDecoration setTitleHeight(int titleHeight) {
        this.mTitleHeight = titleHeight;
        return this;
    }

    public SuspensionDecoration setMarginLeft(int mMarginLeft) {
        this.mMarginLeft = mMarginLeft;
        return this;
    }

    public SuspensionDecoration setMarginRight(int mMarginRight) {
        this.mMarginRight = mMarginRight;
        return this;
    }

    public SuspensionDecoration setColorTitleBg(int colorTitleBg) {
        this.mColorTitleBg = colorTitleBg;
        return this;
    }

    public SuspensionDecoration setColorTitleFont(int colorTitleFont) {
        this.mColorTitleFont = colorTitleFont;
        return this;
    }

    /**
     * Sets the Paint size directly; mTitleFontSize keeps the constructor value.
     */
    public SuspensionDecoration setTitleFontSize(int textSize) {
        mPaint.setTextSize(textSize);
        return this;
    }

    public SuspensionDecoration setTitleFontColor(int color) {
        mPaint.setColor(color);
        return this;
    }

    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this ;
    }

    public int getHeaderViewCount() {
        return mHeaderViewCount;
    }

    /**
     * Leading adapter rows with no data entry; e.g. with 2 headers the row at layout position 5
     * reads item 3, and positions 0 and 1 get no bar.
     */
    public SuspensionDecoration setHeaderViewCount(int mHeaderViewCount) {
        this.mHeaderViewCount = mHeaderViewCount;
        return this;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Bars run from the left padding to the right edge minus padding and mMarginRight.
            int right = parent.getWidth() - parent.getPaddingRight() -mMarginRight;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            int position = params.getViewLayoutPosition() - getHeaderViewCount();
            // Header rows give negative indexes and rows past the data give indexes beyond its
            // end; both are skipped.
            if (mDatas == null || mDatas.isEmpty() || position > mDatas.size() - 1 ||position<0) {
                continue;
            }
            if (mDatas.get(position).isShowSuspension()){
                // Same group-start test as getItemOffsets, so a bar is drawn only where a gap was
                // reserved; after the first row an empty tag never starts a group.
                if (position == 0) {
                    drawTitleArea(c, left, right, view, params, position);
                } else {
                    if (!TextUtils.isEmpty(mDatas.get(position).getSuspensionTag())
                            && !mDatas.get(position).getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag())) {
                        //绘制悬浮栏
                        drawTitleArea(c, left, right, view, params, position);
                    }
                }
            }
        }
    }


    /**
     * 绘制Title区域
     */
    private void drawTitleArea(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        //绘制标题栏背景
        mPaint.setColor(mColorTitleBg);
        // Fills the band from mTitleHeight above the row's top margin down to that margin, which
        // is the offset getItemOffsets added.
        c.drawRect(left, child.getTop() - params.topMargin - mTitleHeight, right, child.getTop() - params.topMargin, mPaint);
        //绘制标题栏文字
        mPaint.setColor(mColorTitleFont);
        //实际余下
        int colWidth=child.getWidth()-mMarginLeft-mMarginRight-child.getPaddingLeft()-child.getPaddingRight();
        String title = mDatas.get(position).getSuspensionTag();
        if (null == title) {
            title = "";
        }
        int movedLength = (int)mPaint.measureText(title);
        // Text width is the row width minus both margins and the row's paddings, falling back to
        // the bar width minus margins when that is not positive.
        int freewidth=colWidth>0?colWidth:right-mMarginLeft-mMarginRight;
        // Text is cut when it would reach the last 10px: e.g. with 200px free and a 230px title,
        // breakText counts the characters fitting in 190px, say 20, and the title becomes 17 of
        // them plus an ellipsis; if 3 or fewer fit it stays whole.
        if(null!=title && movedLength>=freewidth-10 && freewidth>0){
            int subLength=mPaint.breakText(title,0,title.length(),true,freewidth-10,null);
            if(subLength>3){
                title=title.substring(0,subLength-3)+"...";
            }
        }
        mPaint.getTextBounds(title, 0, title.length(), mBounds);
        // The baseline sits half the bar height less half the text height above the band's bottom,
        // e.g. a 72px bar and 30px text put it 21px up; x adds 8 + mMarginLeft, converted as dp,
        // to the row's left.
        c.drawText(title,
                child.getLeft() + dp2px(8 + mMarginLeft),
                child.getTop() - params.topMargin - (mTitleHeight / 2 - mBounds.height() / 2),
                mPaint);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The cast needs a LinearLayoutManager; the first visible row, less headers, chooses the
        // group shown in the pinned bar.
        int pos = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition() - getHeaderViewCount();
        if(mDatas != null && !mDatas.isEmpty() && pos <= mDatas.size()-1 && pos >= 0 && mDatas.get(pos).isShowSuspension()) {
            String tag = mDatas.get(pos).getSuspensionTag();
            // The first visible row's bottom edge decides whether the pinned bar slides up.
            View child = parent.findViewHolderForLayoutPosition(pos+getHeaderViewCount()).itemView;
            // mCanvasTranslated records whether save() was called, so restore() runs only in pairs with it. It
            // is reset on every draw.
            mCanvasTranslated = false;
            // Push-up happens only when the next item has another tag and the row's bottom is
            // above mTitleHeight: e.g. bar 72, top -40, height 80 gives bottom 40, so the canvas
            // moves up 32px and the bar yields to the incoming header.
            if (pos + 1 < mDatas.size() && null != tag && !tag.equals(mDatas.get(pos + 1).getSuspensionTag())) {
                Log.d("zxt","onDrawOver() called with: c = ["+child.getTop());
                if (child.getHeight() + child.getTop() < mTitleHeight) {
                    c.save();
                    mCanvasTranslated = true;
                    c.translate(0, child.getHeight() + child.getTop() - mTitleHeight);
                }
            }
            mPaint.setColor(mColorTitleBg);
            // Drawn at the top padding; any translation above moves the bar and its text together.
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop()
                    , parent.getRight()-parent.getPaddingRight(), parent.getPaddingTop() + mTitleHeight, mPaint);
            mPaint.setColor(mColorTitleFont);
            //实际余下
            int colWidth = child.getWidth() - mMarginLeft - mMarginRight - child.getPaddingLeft() - child.getPaddingRight();
            if (null == tag) {
                tag = "";
            }
            int movedLength = (int) mPaint.measureText(tag);
            int freewidth = colWidth > 0 ? colWidth : parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight() - mMarginLeft - mMarginRight;
            if (null != tag && movedLength >= freewidth - 10 && freewidth > 0) {
                int subLength = mPaint.breakText(tag, 0, tag.length(), true, freewidth - 10, null);
                if (subLength > 3) {
                    tag = tag.substring(0, subLength - 3) + "...";
                }
            }
            mPaint.getTextBounds(tag, 0, tag.length(), mBounds);
            // Same centring as onDraw, measured from the bar's bottom at top padding plus
            // mTitleHeight.
            c.drawText(tag, child.getLeft() + dp2px(8 + mMarginLeft), parent.getPaddingTop() + mTitleHeight - (mTitleHeight / 2 - mBounds.height() / 2), mPaint);
            if (mCanvasTranslated) {
                c.restore();//恢复画布到之前保存的状态
            }
        }
    }

    private boolean mCanvasTranslated = false;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rows that do not start a group, or lie outside the data, keep the zero offsets set by
        // super, so only group starts move down by mTitleHeight.
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition()-getHeaderViewCount();
        if (mDatas == null || mDatas.isEmpty() || position > mDatas.size() - 1 ||position<=-1) {
            return;
        }
        ISuspensionInterface suspensionEntity = mDatas.get(position);
        if (suspensionEntity.isShowSuspension()){
            if (position == 0) {
                outRect.set(0, mTitleHeight, 0, 0);
            } else {
                //当前tag不为空且与上一个tag不一样
                if (!TextUtils.isEmpty(suspensionEntity.getSuspensionTag()) &&!suspensionEntity.getSuspensionTag().equals(mDatas.get(position - 1).getSuspensionTag())) {
                    outRect.set(0, mTitleHeight, 0, 0);
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }

    /**
     * Converts dp to px and truncates, e.g. 8dp at density 2.625 is 21px.
     */
    public int dp2px(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public Resources getResources(){
        if (mContext==null){
            return Resources.getSystem();
        }
        return mContext.getResources();
    }

    /**
     * 判定是否拦截点击事件
     *
     * @param view        当前RecyclerView中最上方的View
     * @param position    数据中的position（不含HeadView）
     */
    public boolean isInterceptEvent(RecyclerView parent, View view, int position) {
        // True when the given data position is the first visible row and its bottom edge is less
        // than mTitleHeight below the parent's top; the cast needs a LinearLayoutManager.
        return (((LinearLayoutManager) (parent.getLayoutManager())).findFirstVisibleItemPosition() - getHeaderViewCount() == position)  //需要减去HeadView的个数
                && view.getHeight() + view.getTop() < mTitleHeight;
    }
}
