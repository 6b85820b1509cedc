// Stands in for lib_zxing's ViewfinderView: darkens the preview around the centred square the scanner reads.
package com.uuzuche.lib_zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private final Paint mMaskPaint = new Paint();
    private final Paint mFramePaint = new Paint();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setColor(0x60000000);
        mFramePaint.setColor(Color.GREEN);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int side = Math.min(width, height) * 2 / 3;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        canvas.drawRect(0, 0, width, top, mMaskPaint);
        canvas.drawRect(0, top, left, top + side, mMaskPaint);
        canvas.drawRect(left + side, top, width, top + side, mMaskPaint);
        canvas.drawRect(0, top + side, width, height, mMaskPaint);
        // Only a static mask and frame are drawn. lib_zxing's view also animates a scanning line
        // inside the frame.
        canvas.drawRect(left, top, left + side, top + side, mFramePaint);
    }
}
