/*
 * Launches other screens from an Activity: the system gallery and the PictureSelector gallery,
 * each returning its result under its own request code, plus dialer, app market and browser
 * intents that return nothing. Plain intents go through start, which uses startActivityForResult
 * only for a non-negative code and turns a missing handler into a toast. The Glide-backed engine
 * draws PictureSelector's thumbnails and previews.
 */
package com.garsavan.spapcard.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 打开系统或第三方页面
 */
public class OpenPageHelper {
    /** 系统相册的请求码 */
    private static final int REQUEST_ALBUM = 200;
    /** 图片选择库的请求码 */
    private static final int REQUEST_ALBUM_LIB = 202;
    /**
     * Limit in multi-select mode; single mode uses 1.
     */
    private static final int MAX_SELECT = 9;

    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image comes back in the activity's onActivityResult under REQUEST_ALBUM.
        start(activity, intent, REQUEST_ALBUM);
    }

    public static void openAlbumLib(Activity activity, boolean multi) {
        // Results arrive under REQUEST_ALBUM_LIB; the camera entry is hidden, and with multi false
        // the picker is single-select with a limit of 1.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(multi ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(multi ? MAX_SELECT : 1)
                .isCamera(false)
                .forResult(REQUEST_ALBUM_LIB, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void openDialCall(Activity activity, String phone) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed; -1 means no
        // result is expected.
        start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)), -1);
    }

    public static void openMarket(Activity activity, String packageName) {
        // The market: scheme needs an installed store app; without one the user gets the no-app
        // toast.
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)), -1);
    }

    public static void openSysBrowser(Activity activity, String url) {
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), -1);
    }

    private static void start(Activity activity, Intent intent, int requestCode) {
        try {
            // A negative code, such as the -1 from the dial, market and browser helpers, means the
            // caller expects no result.
            if (requestCode >= 0) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("没有可打开的应用");
        }
    }

    /**
     * Each overload loads the URL into the given ImageView with Glide's default options.
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    };
}
