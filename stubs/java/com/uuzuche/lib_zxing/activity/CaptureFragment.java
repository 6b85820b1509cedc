// Stands in for lib_zxing's CaptureFragment: camera preview frames decoded with zxing core until a code is found.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private static final String TAG = "CaptureFragment";
    static Camera sCamera;

    private CodeUtils.AnalyzeCallback mAnalyzeCallback;
    private SurfaceHolder mHolder;
    private HandlerThread mDecodeThread;
    private Handler mDecodeHandler;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        mAnalyzeCallback = analyzeCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getArguments().getInt(CodeUtils.LAYOUT_ID), container, false);
        SurfaceView surfaceView = findSurfaceView(view);
        if (surfaceView != null) {
            surfaceView.getHolder().addCallback(this);
        }
        return view;
    }

    private static SurfaceView findSurfaceView(View view) {
        if (view instanceof SurfaceView) {
            return (SurfaceView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SurfaceView found = findSurfaceView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mDecodeThread = new HandlerThread("decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper());
        if (mHolder != null) {
            openCamera();
        }
    }

    @Override
    public void onPause() {
        closeCamera();
        mDecodeThread.quit();
        super.onPause();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            closeCamera();
        } else if (mHolder != null && isResumed()) {
            openCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        if (isResumed() && !isHidden()) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder = null;
        closeCamera();
    }

    private void openCamera() {
        if (sCamera != null) {
            return;
        }
        try {
            sCamera = Camera.open();
            if (sCamera == null) {
                return;
            }
            sCamera.setDisplayOrientation(90);
            sCamera.setPreviewDisplay(mHolder);
            sCamera.startPreview();
            sCamera.setOneShotPreviewCallback(this);
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "camera not available", e);
            closeCamera();
        }
    }

    private void closeCamera() {
        if (sCamera != null) {
            sCamera.setPreviewCallback(null);
            sCamera.stopPreview();
            sCamera.release();
            sCamera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, final Camera camera) {
        final Camera.Size size = camera.getParameters().getPreviewSize();
        mDecodeHandler.post(new Runnable() {
            @Override
            public void run() {
                // The whole preview frame is decoded, not just the square the viewfinder marks as
                // lib_zxing's scanner does, so a code outside that square can still be read.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                        0, 0, size.width, size.height, false);
                final String text = CodeUtils.decode(source);
                final Bitmap bitmap = text == null ? null : Bitmap.createBitmap(source.renderThumbnail(),
                        source.getThumbnailWidth(), source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (sCamera != camera) {
                            return;
                        }
                        if (text == null) {
                            camera.setOneShotPreviewCallback(CaptureFragment.this);
                        } else if (mAnalyzeCallback != null) {
                            mAnalyzeCallback.onAnalyzeSuccess(bitmap, text);
                        }
                    }
                });
            }
        });
    }
}
