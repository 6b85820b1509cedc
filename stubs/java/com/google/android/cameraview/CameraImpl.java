// Stand-in for CameraView's CameraImpl, the camera device: no camera is opened; a picture is the JPEG file named by the system property "spapcard.camera.picture", or a small generated JPEG when it is unset.
package com.google.android.cameraview;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class CameraImpl {
    public static final String PICTURE_PROPERTY = "spapcard.camera.picture";

    private boolean opened;

    void start() {
        opened = true;
    }

    void stop() {
        opened = false;
    }

    boolean isCameraOpened() {
        return opened;
    }

    byte[] takePicture() {
        String path = System.getProperty(PICTURE_PROPERTY);
        if (path != null) {
            try {
                return Files.readAllBytes(Paths.get(path));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    public abstract static class Callback {
        public void onCameraOpened(CameraImpl camera) {
        }

        public void onPictureTaken(CameraImpl camera, byte[] data) {
        }
    }
}
