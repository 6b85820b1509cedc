/*
 * Image helpers that resolve a Uri to a file path, decode a Uri into a Bitmap, rotate bitmaps, and
 * save them as JPEG or PNG files named by timestamp. Both save methods share save, which creates
 * the folder if it is missing and writes at quality 100. Failures are logged through LogUtil and
 * returned as null.
 */
package com.garsavan.spapcard.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import com.garsavan.spapcard.utils.log.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageUtils {
    private static final String TAG = "ImageUtils";

    /**
     * content:// 或 file:// 的 Uri 转为文件路径
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor; a null cursor or an empty result falls through to
        // uri.getPath.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return uri.getPath();
    }

    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for data it cannot decode; errors from opening the stream
            // are caught and also give null.
            return BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            LogUtil.e(TAG, "decode " + uri + " failed", e);
            return null;
        }
    }

    public static Bitmap getRotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        // createBitmap with this matrix sizes the result to the rotated bounds, so 90 degrees
        // turns 400x300 into 300x400; filter=true smooths the resampling.
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * 名片图片以 jpg 保存到 dir 目录，返回路径，失败返回 null
     */
    public static String saveCardImage(String dir, Bitmap bitmap) {
        // The file name is the current epoch millis plus .jpg, so later saves sort after earlier
        // ones.
        return save(dir, System.currentTimeMillis() + ".jpg", bitmap, Bitmap.CompressFormat.JPEG);
    }

    /**
     * 图片以 png 保存到 dir 目录，返回路径，失败返回 null
     */
    public static String saveImage(String dir, Bitmap bitmap) {
        return save(dir, System.currentTimeMillis() + ".png", bitmap, Bitmap.CompressFormat.PNG);
    }

    private static String save(String dir, String name, Bitmap bitmap, Bitmap.CompressFormat format) {
        File folder = new File(dir);
        // Only a failed mkdirs on a missing folder aborts the save; an existing folder is reused.
        if (!folder.exists() && !folder.mkdirs()) {
            LogUtil.e(TAG, "cannot create " + dir);
            return null;
        }
        File file = new File(folder, name);
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 only affects JPEG.
            bitmap.compress(format, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            LogUtil.e(TAG, "save " + file + " failed", e);
            return null;
        }
    }
}
