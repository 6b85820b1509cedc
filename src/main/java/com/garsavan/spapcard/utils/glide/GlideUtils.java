/*
 * Loads images with Glide into ImageViews, using one drawable as both placeholder and error image,
 * either plain, cropped to a circle or with rounded corners sized in dp. getBitmap decodes to a
 * Bitmap and hands it, or null on failure, to a callback. Each request follows the lifecycle of
 * the context passed to Glide.with.
 */
package com.garsavan.spapcard.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garsavan.spapcard.utils.DensityUtil;

public class GlideUtils {

    /**
     * model 为图片地址或资源 id
     */
    public static void loadImage(Context context, Object model, int placeholder, ImageView imageView) {
        // Any model Glide accepts works, e.g. a URL string or a drawable resource id.
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 圆形图片（头像）
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    /**
     * 圆角图片，radius 单位 dp，0 为直角
     */
    public static void loadRoundImage(Context context, String url, ImageView imageView, int placeholder, int radius) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        // Zero or negative radius skips the transform and leaves square corners.
        if (radius > 0) {
            options = options.transform(new RoundedCorners(DensityUtil.dp2px(radius)));
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * 取得图片的 Bitmap，失败时回调 null
     */
    public static void getBitmap(Context context, Object model, final LoadBitmapCallback callback) {
        Glide.with(context).asBitmap().load(model).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Glide calls this on the main thread with the decoded bitmap.
                callback.getBitmapCallback(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.getBitmapCallback(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * Receives the loaded bitmap, or null after a failed load.
     */
    public interface LoadBitmapCallback {
        void getBitmapCallback(Bitmap bitmap);
    }
}
