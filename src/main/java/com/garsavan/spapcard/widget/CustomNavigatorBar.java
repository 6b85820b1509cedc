/*
 * Title bar built entirely in code as a vertical stack: a zero-height placeholder, then a 48dp
 * bar. The bar holds a back image on the left, a centred title, and a right-aligned text with an
 * image in the same right corner. The constructor reads the title, the right text and the right
 * image from layout attributes. Callers then adjust texts, visibility and click listeners through
 * the setters.
 */
package com.garsavan.spapcard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garsavan.spapcard.R;

/**
 * Title bar: a status-bar placeholder on top, then back image on the left, title in the middle and
 * a text and an image on the right. Texts and the right image come from the layout (app:midText,
 * app:rightText, app:rightImage).
 */
public class CustomNavigatorBar extends LinearLayout {
    /**
     * Starts at height 0; only an outside call to change its layout params gives it height.
     */
    private View mStatueView;
    private ImageView mLeftImage;
    private TextView mMidText;
    private TextView mRightText;
    private ImageView mRightImage;

    public CustomNavigatorBar(Context context) {
        this(context, null);
    }

    public CustomNavigatorBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mStatueView = new View(context);
        // A zero height keeps the bar flush with the top until the placeholder is resized.
        addView(mStatueView, new LayoutParams(LayoutParams.MATCH_PARENT, 0));

        RelativeLayout bar = new RelativeLayout(context);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48)));

        mLeftImage = new ImageView(context);
        mLeftImage.setImageResource(R.drawable.ic_back_normal);
        // A 12dp padding inside a 48dp box leaves a 24dp icon with a larger touch area.
        mLeftImage.setPadding(dp(12), dp(12), dp(12), dp(12));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp(48), dp(48));
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        bar.addView(mLeftImage, lp);

        mMidText = new TextView(context);
        mMidText.setTextColor(Color.parseColor("#333333"));
        mMidText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(mMidText, lp);

        mRightText = new TextView(context);
        mRightText.setTextColor(Color.parseColor("#333333"));
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mRightText.setGravity(Gravity.CENTER);
        mRightText.setPadding(dp(16), 0, dp(16), 0);
        lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // The right text and the right image both hug the right edge, so they overlap. The image,
        // added later, draws above the text when both are visible.
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(mRightText, lp);

        mRightImage = new ImageView(context);
        mRightImage.setPadding(dp(12), dp(12), dp(12), dp(12));
        lp = new RelativeLayout.LayoutParams(dp(48), dp(48));
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        bar.addView(mRightImage, lp);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomNavigatorBar);
        mMidText.setText(a.getString(R.styleable.CustomNavigatorBar_midText));
        mRightText.setText(a.getString(R.styleable.CustomNavigatorBar_rightText));
        // 0 means the attribute is absent.
        int rightImage = a.getResourceId(R.styleable.CustomNavigatorBar_rightImage, 0);
        // The typed array must be recycled only after every value has been read from it.
        a.recycle();
        // A resource id of 0 clears the image. The line below then hides the view, so the right
        // text is not covered.
        mRightImage.setImageResource(rightImage);
        setRightImageVisible(rightImage != 0);
    }

    private int dp(float dp) {
        // Converts to pixels and truncates. For example, 48dp at density 2.75 gives 132 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Placeholder whose height is set to the status bar's by ImmersionBar.setStatusBarView.
     */
    public View getStatueView() {
        return mStatueView;
    }

    public void setLeftImageOnClickListener(OnClickListener listener) {
        mLeftImage.setOnClickListener(listener);
    }

    public void setMidText(String text) {
        mMidText.setText(text);
    }

    /**
     * Exposed so callers can style the right text beyond the given setters.
     */
    public TextView getRightText() {
        return mRightText;
    }

    public void setRightText(String text) {
        mRightText.setText(text);
    }

    public void setRightTextVisible(boolean visible) {
        mRightText.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTextOnClickListener(OnClickListener listener) {
        mRightText.setOnClickListener(listener);
    }

    public void setRightImageVisible(boolean visible) {
        mRightImage.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * @param colorRes a color resource id
     */
    public void setTitleBackgroundColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
    }
}
