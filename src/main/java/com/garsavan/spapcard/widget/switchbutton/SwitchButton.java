/*
 * Draws a checkable switch without any drawable. The constructor clears the button drawable and
 * background, onMeasure asks for a fixed dp size plus padding, and onDraw paints a pill track
 * whose color follows isChecked, with a white knob at the matching end. setChecked forces a
 * redraw, so the knob moves as soon as the state changes, whether from a tap or from code.
 */
package com.garsavan.spapcard.widget.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;

/**
 * Rounded on/off switch: a tap toggles the checked state and calls the OnCheckedChangeListener.
 */
public class SwitchButton extends CompoundButton {
    private static final int COLOR_ON = Color.parseColor("#4393F9");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, touches would not become clicks, and CompoundButton toggles only on a
        // click.
        setClickable(true);
        setButtonDrawable(null);
        setBackground(null);
    }

    private int dp(float dp) {
        // Converts dp to pixels for this screen, truncating: 51dp at density 2 gives 102 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the wanted size unless the parent's spec limits it. With no padding at
        // density 2, an AT_MOST 80 px width gives 80, and UNSPECIFIED gives 102.
        setMeasuredDimension(resolveSize(dp(51) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dp(31) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Half the height makes the track ends semicircles, and it is also the distance of the
        // knob's center from either end.
        float radius = mRect.height() / 2;
        mPaint.setColor(isChecked() ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float inset = dp(2);
        float cx = isChecked() ? mRect.right - radius : mRect.left + radius;
        mPaint.setColor(Color.WHITE);
        // The knob's radius is radius minus inset and its center sits one radius in, so it keeps a
        // 2dp margin inside the track.
        canvas.drawCircle(cx, mRect.centerY(), radius - inset, mPaint);
    }
}
