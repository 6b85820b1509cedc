/*
 * Lets the user crop an image given by Uri and returns the path of the cropped image to the
 * caller. start launches it for a result with REQUEST_CROP_IMAGE and passes the Uri in the
 * "imageUrl" extra. onCreate loads that Uri into a CropImageView asynchronously. Confirm requests
 * an asynchronous crop whose completion goes to handleCropResult, which replies RESULT_OK with a
 * "path" extra. Cancel, a load error or a crop error reply RESULT_CANCELED.
 */
package com.garsavan.spapcard.ui.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.ImageUtils;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * @desc 裁剪图片
 */

public class ImageCropActivity extends AppCompatActivity implements View.OnClickListener, CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    /**
     * Request code the caller gets back in onActivityResult to recognise this crop result.
     */
    public static final int REQUEST_CROP_IMAGE = 600;


    private Uri imageUrl = null;

    private CropImageView mCropImageView;

    private TextView mCancelTv;
    private TextView mConfirmTv;

    public static void start(Activity activity, Uri imageUrl) {
        Intent intent = new Intent(activity, ImageCropActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        activity.startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_croper);

        imageUrl = getIntent().getParcelableExtra("imageUrl");
        if (imageUrl == null) {
            LogUtil.e("path is null");
            finish();
        }

        mCropImageView = findViewById(R.id.cropImageView);
        mCancelTv = findViewById(R.id.cancelTv);
        mConfirmTv = findViewById(R.id.confirmTv);

        mCancelTv.setOnClickListener(this);
        mConfirmTv.setOnClickListener(this);
        // Both listeners are attached before setImageUriAsync starts, so the load and crop
        // completions reach this activity.
        mCropImageView.setOnSetImageUriCompleteListener(this);
        mCropImageView.setOnCropImageCompleteListener(this);

        mCropImageView.setImageUriAsync(imageUrl);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelTv:
                setCancelFinish();
                break;
            case R.id.confirmTv:
                mCropImageView.getCroppedImageAsync();
                break;
        }
    }


    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        // A load failure shows a toast and ends with RESULT_CANCELED; a successful load needs no
        // further action.
        if (error != null) {
            ToastUtil.showToast("图片加载失败");
            setCancelFinish();
        }
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        handleCropResult(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void handleCropResult(CropImageView.CropResult result) {
        // When the crop result carries a Uri, its path is returned as is. Otherwise the bitmap is
        // saved under the app storage directory "spapCard/card" and that path is returned. If
        // neither is present, the reply is still RESULT_OK but has no "path" extra.
        if (result.getError() == null) {
            Intent intent = new Intent();
            if (result.getUri() != null) {
                intent.putExtra("path", result.getUri().getPath());
            } else if (result.getBitmap() != null) {
                intent.putExtra("path",
                        ImageUtils.saveCardImage(AppUtil.createAppStorageDir("spapCard/card", this), result.getBitmap()));
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            Log.e("AIC", "Failed to crop image", result.getError());
            ToastUtil.showToast("裁剪图片失败");
            setCancelFinish();
        }
    }

    /**
     * Common exit for cancel, load failure and crop failure; it sets RESULT_CANCELED before
     * finishing.
     */
    public void setCancelFinish() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
