// Stand-in for CameraView: a view over the CameraImpl stand-in; callbacks are called at once, on the calling thread.
package com.google.android.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private final CameraImpl camera = new CameraImpl();
    private final List<CameraImpl.Callback> callbacks = new ArrayList<>();

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCallback(CameraImpl.Callback callback) {
        callbacks.add(callback);
    }

    public void start() {
        camera.start();
        for (CameraImpl.Callback callback : callbacks) {
            callback.onCameraOpened(camera);
        }
    }

    public void stop() {
        camera.stop();
    }

    public boolean isCameraOpened() {
        return camera.isCameraOpened();
    }

    /**
     * 0 off, 1 on; there is no flash to drive.
     */
    public void setFlash(int flash) {
    }

    public void takePicture() {
        if (!camera.isCameraOpened()) {
            return;
        }
        byte[] data = camera.takePicture();
        for (CameraImpl.Callback callback : callbacks) {
            callback.onPictureTaken(camera, data);
        }
    }
}
