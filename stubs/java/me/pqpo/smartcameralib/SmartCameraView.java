// Stand-in for SmartCamera's SmartCameraView: the CameraView stand-in with a mask on top; no preview frames exist here, so scanning finds nothing and the picture is not cropped.
package me.pqpo.smartcameralib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.cameraview.CameraView;

public class SmartCameraView extends CameraView {
    private final SmartScanner smartScanner = new SmartScanner();
    private View maskView;

    public SmartCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaskView(new MaskView(context));
    }

    public View getMaskView() {
        return maskView;
    }

    public void setMaskView(View maskView) {
        if (this.maskView != null) {
            removeView(this.maskView);
        }
        this.maskView = maskView;
        if (maskView.getParent() == null) {
            addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public SmartScanner getSmartScanner() {
        return smartScanner;
    }

    /**
     * The listener is ignored here and never called, whereas the library calls it with each scan
     * result.
     */
    public void setOnScanResultListener(OnScanResultListener listener) {
    }

    public void startScan() {
    }

    public void stopScan() {
    }

    public Bitmap getPreviewBitmap() {
        return null;
    }

    public void cropJpegImage(byte[] data, CropCallback callback) {
        callback.onCropped(BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    public interface OnScanResultListener {
        boolean onScanResult(SmartCameraView smartCameraView, int result, byte[] yuvData);
    }

    public interface CropCallback {
        void onCropped(Bitmap cropBitmap);
    }
}
