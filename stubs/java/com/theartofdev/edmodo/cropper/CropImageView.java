// Stands in for Android-Image-Cropper's CropImageView: shows the picture of a Uri under a crop window the user drags, and crops it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends View {
    private static final int MAX_SIDE = 2048;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Paint mShadePaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    /** The crop window, in bitmap pixels. */
    private final RectF mCrop = new RectF();
    private Bitmap mBitmap;
    /** 0..3: the corner being dragged (left-top, right-top, right-bottom, left-bottom), 4: the whole window, -1: none. */
    private int mDrag = -1;
    private float mLastX, mLastY;

    private OnSetImageUriCompleteListener mOnSetImageUriCompleteListener;
    private OnCropImageCompleteListener mOnCropImageCompleteListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadePaint.setColor(0xAA000000);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        mOnSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        mOnCropImageCompleteListener = listener;
    }

    public void setImageUriAsync(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Exception error = null;
                try {
                    bitmap = decode(uri);
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap loaded = bitmap;
                final Exception loadError = error;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (loaded != null) {
                            mBitmap = loaded;
                            mCrop.set(0, 0, loaded.getWidth(), loaded.getHeight());
                            mCrop.inset(loaded.getWidth() / 10f, loaded.getHeight() / 10f);
                            invalidate();
                        }
                        if (mOnSetImageUriCompleteListener != null) {
                            mOnSetImageUriCompleteListener.onSetImageUriComplete(CropImageView.this, uri, loadError);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * The picture is not turned by its EXIF orientation, unlike the library, which rotates it by
     * default.
     */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) {
                throw new IOException("Cannot decode image: " + uri);
            }
            return bitmap;
        }
    }

    public void getCroppedImageAsync() {
        final Bitmap source = mBitmap;
        final Rect rect = new Rect();
        mCrop.round(rect);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap cropped = null;
                Exception error = null;
                try {
                    if (source == null) {
                        throw new IllegalStateException("No image loaded");
                    }
                    // The crop is cut from the decoded bitmap, which is downsampled when a side is
                    // over 2048 pixels. A large picture therefore gives a smaller result than the
                    // library, which reads the full-size image again from the Uri.
                    cropped = Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
                } catch (Exception e) {
                    error = e;
                }
                final CropResult result = new CropResult(cropped, null, error);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mOnCropImageCompleteListener != null) {
                            mOnCropImageCompleteListener.onCropImageComplete(CropImageView.this, result);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        float scale = Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate((getWidth() - mBitmap.getWidth() * scale) / 2, (getHeight() - mBitmap.getHeight() * scale) / 2);
        mMatrix.invert(mInverse);
        canvas.drawBitmap(mBitmap, mMatrix, null);
        RectF image = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        RectF crop = new RectF();
        mMatrix.mapRect(image);
        mMatrix.mapRect(crop, mCrop);
        canvas.drawRect(image.left, image.top, image.right, crop.top, mShadePaint);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, mShadePaint);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, mShadePaint);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, mShadePaint);
        canvas.drawRect(crop, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float[] p = {event.getX(), event.getY()};
        mInverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDrag = findDrag(p[0], p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                drag(p[0] - mLastX, p[1] - mLastY);
                invalidate();
                break;
            default:
                mDrag = -1;
        }
        mLastX = p[0];
        mLastY = p[1];
        return mDrag >= 0;
    }

    /**
     * A touch can take only the four corners or the inside. The library also lets each edge be
     * dragged on its own.
     */
    private int findDrag(float x, float y) {
        float slop = 24 * getResources().getDisplayMetrics().density * mInverse.mapRadius(1);
        float[][] corners = {{mCrop.left, mCrop.top}, {mCrop.right, mCrop.top}, {mCrop.right, mCrop.bottom}, {mCrop.left, mCrop.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.abs(corners[i][0] - x) < slop && Math.abs(corners[i][1] - y) < slop) {
                return i;
            }
        }
        return mCrop.contains(x, y) ? 4 : -1;
    }

    private void drag(float dx, float dy) {
        float w = mBitmap.getWidth();
        float h = mBitmap.getHeight();
        float min = Math.min(w, h) / 10;
        if (mDrag == 4) {
            dx = Math.max(-mCrop.left, Math.min(dx, w - mCrop.right));
            dy = Math.max(-mCrop.top, Math.min(dy, h - mCrop.bottom));
            mCrop.offset(dx, dy);
            return;
        }
        if (mDrag == 0 || mDrag == 3) {
            mCrop.left = Math.max(0, Math.min(mCrop.left + dx, mCrop.right - min));
        } else if (mDrag == 1 || mDrag == 2) {
            mCrop.right = Math.min(w, Math.max(mCrop.right + dx, mCrop.left + min));
        }
        if (mDrag == 0 || mDrag == 1) {
            mCrop.top = Math.max(0, Math.min(mCrop.top + dy, mCrop.bottom - min));
        } else if (mDrag == 2 || mDrag == 3) {
            mCrop.bottom = Math.min(h, Math.max(mCrop.bottom + dy, mCrop.top + min));
        }
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Bitmap mBitmap;
        private final Uri mUri;
        private final Exception mError;

        CropResult(Bitmap bitmap, Uri uri, Exception error) {
            mBitmap = bitmap;
            mUri = uri;
            mError = error;
        }

        public Bitmap getBitmap() {
            return mBitmap;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }
    }
}
