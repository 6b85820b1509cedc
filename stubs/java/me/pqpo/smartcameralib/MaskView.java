// Stand-in for SmartCamera's MaskView: draws the frame a card is held in. No preview is scanned here, so no scan line is drawn.
package me.pqpo.smartcameralib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class MaskView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frame = new RectF();
    private int maskWidth;
    private int maskHeight;
    private int offsetX;
    private int offsetY;
    private int radius;

    public MaskView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    public void setMaskLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setMaskLineWidth(int width) {
        paint.setStrokeWidth(width);
        invalidate();
    }

    public void setMaskRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setMaskSize(int width, int height) {
        maskWidth = width;
        maskHeight = height;
        invalidate();
    }

    public void setMaskOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        invalidate();
    }

    /**
     * These four scan-line setters have empty bodies here and change nothing, whereas the
     * library's MaskView uses them to draw and animate its scan line.
     */
    public void setShowScanLine(boolean showScanLine) {
    }

    public void setScanLineGradient(int startColor, int endColor) {
    }

    public void setScanSpeed(int speed) {
    }

    public void setScanGradientSpread(int spread) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (maskWidth <= 0 || maskHeight <= 0) {
            return;
        }
        float left = (getWidth() - maskWidth) / 2f + offsetX;
        float top = (getHeight() - maskHeight) / 2f + offsetY;
        frame.set(left, top, left + maskWidth, top + maskHeight);
        canvas.drawRoundRect(frame, radius, radius, paint);
    }
}
