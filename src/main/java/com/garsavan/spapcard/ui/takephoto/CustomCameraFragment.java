/*
 * Runs a SmartCameraView preview with a card-shaped mask, scans its frames and captures a photo on
 * request. initView sets up the mask, then the static SmartScanner thresholds, then the camera
 * callbacks. onResume and onPause start and stop the camera and scan together, and onHiddenChanged
 * does the same when the fragment is hidden or shown. takePhotos sets mTakingPhoto and asks the
 * camera for a picture; the capture callback crops the JPEG, saves it under
 * AppUtil.ABSOLUTE_PATH_APP_CARD and hands the bitmap and path to the listener set through
 * setTakePhotoResultListener. The flag is cleared when the crop finishes or the camera reopens,
 * and takePhotos refuses new requests while it is set.
 */
package com.garsavan.spapcard.ui.takephoto;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.cameraview.CameraImpl;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BaseFragment;
import com.garsavan.spapcard.base.BasePresenter;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.ImageUtils;
import com.garsavan.spapcard.utils.log.LogUtil;

import me.pqpo.smartcameralib.MaskView;
import me.pqpo.smartcameralib.SmartCameraView;
import me.pqpo.smartcameralib.SmartScanner;

public class CustomCameraFragment extends BaseFragment {
    private static final String TAG = "camera_placeholder";

    private SmartCameraView mCameraView;
    private ImageView mFlashIv;

    /**
     * Built on first use by showPicture and reused after that; onPause and hiding dismiss it, and
     * its dismiss listener restarts scanning.
     */
    private AlertDialog alertDialog;
    /**
     * Set in takePhotos and cleared in onCameraOpened and onCropped; while it is true, takePhotos
     * returns without capturing.
     */
    private boolean mTakingPhoto = false;

    // 0 = 闪光灯关闭, 1 = 闪光灯开启
    private int mCurFlashStatus = 0;

    private ImageView ivDialog;

    /**
     * Receives the cropped bitmap and its saved path; onCropped calls it directly, so it has to be
     * set before a capture completes.
     */
    private CustomCameraActivity.TakePhotoResultListener mResultListener;

    // The camera view that already holds the capture callback, so it is added only once per view.
    private SmartCameraView mCallbackView;

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_custom_camera;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mCameraView = (SmartCameraView) mView.findViewById(R.id.camera_view);
        mFlashIv = (ImageView) mView.findViewById(R.id.cflashIv);

        // initMaskView switches the scan line off, and the statement after these three calls
        // switches it back on, so the line is shown in the end.
        initMaskView();
        initScannerParams();
        initCameraView();

        ((MaskView) mCameraView.getMaskView()).setShowScanLine(true);

        mFlashIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchFalsh();
            }
        });
    }

    /**
     * Toggles mCurFlashStatus between 0 and 1, passes the same value to the camera and swaps the
     * button drawable to match.
     */
    private void switchFalsh() {
        if (mCurFlashStatus == 0) {
            mCurFlashStatus = 1;
            mCameraView.setFlash(1);
            mFlashIv.setBackgroundResource(R.drawable.selector_camera_flash_open);
        } else {
            mCurFlashStatus = 0;
            mCameraView.setFlash(0);
            mFlashIv.setBackgroundResource(R.drawable.selector_camera_flash_off);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.w(TAG, "--onCreate-------------------");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.w(TAG, "--onAttach-------------------");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.w(TAG, "--onStart-------------------");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.w(TAG, "--onResume-------------------");
        //开启相机
        mCameraView.start();
        // Camera and scanning are started together here and stopped together in onPause, so each
        // resume begins a new preview and scan.
        mCameraView.startScan();
    }

    @Override
    public void onPause() {
        LogUtil.w(TAG, "--onPause-------------------");
        mCameraView.stop();
        super.onPause();
        // The camera is stopped before the parent's pause handling; after that, any open photo
        // dialog is closed and scanning is stopped.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        mCameraView.stopScan();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.w(TAG, "--onStop-------------------");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.w(TAG, "--onDetach-------------------");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.w(TAG, "--onDestroy-------------------");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        LogUtil.w(TAG, "--onHiddenChanged-------------------hide:" + hidden);

        // Hiding does what onPause does and also turns the scanner preview off; the delayed task
        // in the other branch turns it back on.
        if (hidden) {
            mCameraView.stop();
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
            mCameraView.stopScan();
            mCameraView.getSmartScanner().setPreview(false);

        } else {
            Log.e("fxz", "--");
            // The restart runs 200 ms later. initCameraView sets preview on again and registers
            // the scan listener again; the camera callback is added only once per view.
            mCameraView.postDelayed(new Runnable() { //延时开启相机
                @Override
                public void run() {
                    initCameraView();
                    mCameraView.start();
                    mCameraView.startScan();
                    mCameraView.getSmartScanner().setPreview(true);
                }
            }, 200);
        }
    }

    /**
     * The dialog and its ImageView are created only on the first call, and later calls put the new
     * bitmap into the same ImageView. Dismissing the dialog restarts the scanning that takePhotos
     * stopped.
     */
    private void showPicture(final Bitmap bitmap) {
        if (alertDialog == null) {
            ivDialog = new ImageView(getContext());
            alertDialog = new AlertDialog.Builder(getContext()).setView(ivDialog).create();
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mCameraView.startScan();
                }
            });
            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
        ivDialog.setImageBitmap(bitmap);
        alertDialog.show();
    }

    private void initMaskView() {
        final MaskView maskView = (MaskView) mCameraView.getMaskView();
        maskView.setMaskLineColor(0xff00adb5);
        maskView.setShowScanLine(false);
        maskView.setScanLineGradient(0xff00adb5, 0x0000adb5);
        maskView.setMaskLineWidth(2);
        maskView.setMaskRadius(5);
        maskView.setScanSpeed(6);
        maskView.setScanGradientSpread(80);
        // Runs after layout, so getWidth and getHeight return the measured size rather than zero.
        mCameraView.post(new Runnable() {
            @Override
            public void run() {
                final int width = mCameraView.getWidth();
                final int height = mCameraView.getHeight();
                // Portrait example: width 1000 gives a 600 by 952 mask (600 / 0.63), moved up by
                // 100 pixels. Landscape example: width 1920 gives 1152 by 725 (1152 × 0.63,
                // truncated) with no offset.
                if (width < height) { //竖屏
                    maskView.setMaskSize((int) (width * 0.6f), (int) (width * 0.6f / 0.63));
                    maskView.setMaskOffset(0, -(int) (width * 0.1));
                } else {
                    maskView.setMaskSize((int) (width * 0.6f), (int) (width * 0.6f * 0.63));
                }
            }
        });
        mCameraView.setMaskView(maskView);
    }

    /**
     * These are static SmartScanner fields, so the values apply to every scanner in the process,
     * not only this view; reloadParams is called after all of them are assigned.
     */
    private void initScannerParams() {
        SmartScanner.DEBUG = true;
        SmartScanner.cannyThreshold1 = 20;
        SmartScanner.cannyThreshold2 = 50;
        SmartScanner.houghLinesThreshold = 130;
        SmartScanner.houghLinesMinLineLength = 80;
        SmartScanner.houghLinesMaxLineGap = 10;
        SmartScanner.gaussianBlurRadius = 3;
        SmartScanner.detectionRatio = 0.1f;
        SmartScanner.checkMinLengthRatio = 0.8f;
        SmartScanner.maxSize = 300.0f;
        SmartScanner.angleThreshold = 5.0f;
        SmartScanner.reloadParams();
    }

    /**
     * Runs from initView and again each time the fragment is shown. The preview flag and scan
     * listener are reset on every call, while the camera callback below is registered only on the
     * first call for a given view.
     */
    private void initCameraView() {
        mCameraView.getSmartScanner().setPreview(true);
        mCameraView.setOnScanResultListener(new SmartCameraView.OnScanResultListener() {
            @Override
            public boolean onScanResult(SmartCameraView view, int type, byte[] data) {
                view.getPreviewBitmap();
                return false;
            }
        });
        if (mCallbackView == mCameraView) {
            return;
        }
        mCallbackView = mCameraView;
        mCameraView.addCallback(new CameraImpl.Callback() {
            @Override
            public void onCameraOpened(CameraImpl camera) {
                super.onCameraOpened(camera);
                // A camera that has just opened has no capture in flight, so the flag is cleared;
                // this also covers the restart after a hide and show.
                mTakingPhoto = false;
            }


            @Override
            public void onPictureTaken(CameraImpl camera, byte[] data) {
                super.onPictureTaken(camera, data);
                // cropJpegImage turns the raw JPEG bytes into the Bitmap that it delivers to
                // onCropped.
                mCameraView.cropJpegImage(data, new SmartCameraView.CropCallback() {
                    @Override
                    public void onCropped(Bitmap bitmap) {
                        // The flag is cleared before saving, so a failed save still allows the
                        // next capture. If saveCardImage throws, the stack trace is printed and
                        // the listener is not called.
                        mTakingPhoto = false;
                        String imagePath = null;
                        try {
                            imagePath = ImageUtils.saveCardImage(AppUtil.ABSOLUTE_PATH_APP_CARD, bitmap);
                            mResultListener.onPhotoResult(bitmap, imagePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /*
     * 拍照
     * */
    public void takePhotos() {
        // A request is rejected, with a logged reason, while a capture is in flight or while the
        // camera is not open.
        if (mTakingPhoto) {
            LogUtil.e(TAG, "--camera_placeholder is generating photo.");
            return;
        }
        if (!mCameraView.isCameraOpened()) {
            LogUtil.e(TAG, "--camera_placeholder is not open.");
            return;
        }
        mTakingPhoto = true;
        mCameraView.takePicture();
        // Scanning stays off after the shot; it restarts on the next onResume, on show, or when
        // the photo dialog is dismissed.
        mCameraView.stopScan();
    }

    public boolean isTakingPhoto() {
        return mTakingPhoto;
    }

    public void setTakePhotoResultListener(CustomCameraActivity.TakePhotoResultListener listener) {
        mResultListener = listener;
    }

}
