/*
 * Wraps a ViewPager in a FrameLayout that draws pages outside the pager's bounds and lets a tap on
 * a side page select it. init builds the pager from two dimension attributes, installs
 * BottomScalePageTransformer and registers the gallery as its own touch listener. onTouch forwards
 * every event to the pager so swipes page normally, and meanwhile tracks whether the gesture
 * stayed within the touch slop. A tap goes to performClickItem, which turns its distance from the
 * center into a page offset, scrolls there and notifies OnGalleryPageSelectListener.
 */
package com.garsavan.spapcard.widget.xgallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.widget.xgallery.transformer.BasePageTransformer;
import com.garsavan.spapcard.widget.xgallery.transformer.BottomScalePageTransformer;

import java.util.ArrayList;
import java.util.List;

public class XGallery extends FrameLayout implements View.OnTouchListener {
    /**
     * Beans handed to the select listener by page position; a position past its end yields null.
     */
    private List<LoginBean> mDatas = new ArrayList<>();
    public ViewPager mViewPager;
    private BasePageTransformer mPageTransformer;
    private PagerAdapter mAdapter;
    /**
     * True from ACTION_DOWN until the finger moves past mTouchSlop on either axis or the gesture
     * ends.
     */
    private boolean isClickMode;
    private int mTouchSlop;
    private long mStartDownTime = -1;
    private int mTapTimeout;
    private PointF mStartPoint = new PointF();
    /**
     * Width of one page in pixels as read from the attribute; performClickItem divides tap
     * distances by it, so it needs a positive pixel size.
     */
    private int mViewPagerWidth;

    public XGallery(Context context) {
        super(context);
        init(context, null, 0);
    }

    public XGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public XGallery(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.XGallery, defStyleAttr, 0);
        int viewPagerWidth = a.getDimensionPixelOffset(1, LayoutParams.MATCH_PARENT);
        int viewPagerHeight = a.getDimensionPixelOffset(0, LayoutParams.MATCH_PARENT);
        a.recycle();

        mViewPager = new ViewPager(context);
        mViewPager.setClipChildren(false);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setHorizontalScrollBarEnabled(false);
        // Keeps five pages on each side attached, so the neighbours drawn outside the pager's
        // bounds exist as views.
        mViewPager.setOffscreenPageLimit(5);
        // Must come after mViewPager is created, because setPageTransformer forwards to it.
        setPageTransformer(new BottomScalePageTransformer());
        LayoutParams layoutParams = new LayoutParams(viewPagerWidth, viewPagerHeight);
        layoutParams.gravity = Gravity.CENTER;
        addView(mViewPager, layoutParams);

        //允许子View绘制超出边界
        setClipChildren(false);

        //添加点击事件，处理item点击滑动
        setOnTouchListener(this);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mTapTimeout = ViewConfiguration.getTapTimeout();

        mViewPagerWidth = viewPagerWidth;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        //添加Onitem点击事件
        if (mViewPager.getAdapter() == null || mViewPager.getAdapter().getCount() == 0) {
            return true;
        }

        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isClickMode = true;
                mStartDownTime = SystemClock.uptimeMillis();
                mStartPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP and CANCEL both end the gesture; if it never left the slop, it counts as a
                // tap at the down position.
                if (isClickMode) {
                    performClickItem(mStartPoint.x);
                }

                isClickMode = false;
                mStartDownTime = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once past the slop the gesture stays a drag; moving back near the start does not
                // restore click mode.
                if (Math.abs(x - mStartPoint.x) > mTouchSlop || Math.abs(y - mStartPoint.y) > mTouchSlop) {
                    isClickMode = false;
                }
                break;
        }

        // Every event, tap or drag, also reaches the pager, so swipes scroll it, and its result
        // becomes this listener's result.
        return mViewPager.dispatchTouchEvent(event);
    }

    private void performClickItem(float downX) {
        int width = getWidth();
        float centerX = (width / 2f);
        float x = downX - centerX;
        int result;
        boolean positive = x >= 0;
        // Rounds the tap's distance from the gallery's center to whole page widths: with width
        // 1080 and page width 600, a down at x 1000 gives (460 + 300) / 600 = 1 page right, x 800
        // gives 560 / 600 = 0, and x 100 gives -1.
        result = (int) (Math.abs(x) + mViewPagerWidth / 2f) / mViewPagerWidth;
        if (!positive) {
            result = -result;
        }

        result = mViewPager.getCurrentItem() + result;
        // Offsets landing before the first or after the last page are dropped, and so is a tap on
        // the current page, so the listener only hears real page changes.
        if (result < 0 || result >= mViewPager.getAdapter().getCount()) {
            return;
        }

        if (mViewPager.getCurrentItem() == result) {
            return;
        }

        mViewPager.setCurrentItem(result, true);

        //回调点击事件
        if (mOnGalleryPageSelectListener != null) {
            // The listener runs as soon as setCurrentItem starts the scroll.
            LoginBean loginBean = result < mDatas.size() ? mDatas.get(result) : null;
            mOnGalleryPageSelectListener.onGalleryPageSelected(loginBean, result);
        }
    }

    /**
     * 设置Page切换动画的效果
     * 参考BasePageTransformer
     */
    public void setPageTransformer(BasePageTransformer pageTransformer) {
        mPageTransformer = pageTransformer;
        mViewPager.setPageTransformer(true, pageTransformer);
    }

    /**
     * 设置Page缓存数量
     */
    public void setPageOffscreenLimit(int offScreenPageLimit) {
        mViewPager.setOffscreenPageLimit(offScreenPageLimit);
    }

    /**
     * 设置Adapter，继承自PagerAdapter
     */
    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
    }

    /**
     * 设置选中
     */
    public void setSelection(int currentItem, boolean isSmoothScroll) {
        mViewPager.setCurrentItem(currentItem, isSmoothScroll);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    /**
     * 监听Page变换事件
     */
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // These listeners see every page change, swipes included, while
        // OnGalleryPageSelectListener only hears taps.
        mViewPager.addOnPageChangeListener(listener);
    }

    //自定义item点击事件
    public interface OnGalleryPageSelectListener {
        /**
         * Called only from performClickItem after a tap moved to another page; position is the new
         * pager index.
         */
        void onGalleryPageSelected(LoginBean loginBean, int position);
    }

    private OnGalleryPageSelectListener mOnGalleryPageSelectListener;

    public void setOnGalleryPageSelectListener(OnGalleryPageSelectListener listener) {
        mOnGalleryPageSelectListener = listener;
    }
}
