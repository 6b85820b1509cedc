/*
 * Hosts a camera screen that swaps a photo-taking fragment and a QR-scanning fragment inside one
 * container, with mode buttons whose visibility follows the current mode. The launch intent sets
 * the mode (204 single shot, 205 multi-shot, 206 QR) and the card type. initView reads them, shows
 * the matching fragment, then adjusts the buttons. Captured photos arrive through mResultListener
 * and are collected in mFiles before PreviewAndUpActivity opens. Album picks come back through
 * onActivityResult and go to preview or, in QR mode, to cropping and then QR decoding. Mode clicks
 * update mAddCardType, which the listener and the result handler both read later.
 */
package com.garsavan.spapcard.ui.takephoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.ui.takephoto.preview.PreviewAndUpActivity;
import com.garsavan.spapcard.ui.takephoto.qr.ScanAnalyzeCallback;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.ImageUtils;
import com.garsavan.spapcard.utils.OpenPageHelper;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * Description：自定义CameraActivity,
 * 用于组合CustomCameraFragment和CustomCaptureFragment
 */
public class CustomCameraActivity extends BaseActivity<CustomCameraPresenter> {

    private static final String TAG = "camera_placeholder";

    /**
     * Opens the screen in single-photo mode, because no "type" extra is set and getArguments then
     * falls back to 204.
     */
    public static void start(Context context, int cardType) {
        Intent intent = new Intent(context, CustomCameraActivity.class);
        intent.putExtra("cardType", cardType);
        context.startActivity(intent);
    }

    //扫二维码
    public static void startScanQr(Context context, int cardType) {
        // Type 206 makes initView open the QR fragment first, and changeView then hides every mode
        // button except the album.
        Intent intent = new Intent(context, CustomCameraActivity.class);
        intent.putExtra("type", 206);
        intent.putExtra("cardType", cardType);
        context.startActivity(intent);
    }

    /**
     * Reopens the screen with photos already gathered. Passing 205 with a list lets multi-shot
     * mode append to it, because onPhotoResult clears mFiles only in mode 204.
     */
    public static void start(Activity activity, ArrayList<String> files, int type, int cardType) {
        Intent intent = new Intent(activity, CustomCameraActivity.class);
        intent.putExtra("type", type);
        intent.putStringArrayListExtra("files", files);
        intent.putExtra("cardType", cardType);
        activity.startActivity(intent);
    }

    @BindView(R.id.containerLayout)
    FrameLayout mContainerLayout;
    @BindView(R.id.muti_photo)
    TextView mMutiPhotoTv;
    @BindView(R.id.take)
    TextView mTakeTv;
    @BindView(R.id.qrCodeTv)
    TextView mQrCodeTv;
    @BindView(R.id.takeCameraIv)
    ImageView mTakeCameraIv;
    @BindView(R.id.albumTv)
    TextView mAlbumTv;
    @BindView(R.id.cancelTv)
    TextView mCancelTv;
    //进来的类型分拍照(204)，多拍(205)，二维码(206)
    private int mAddCardType = 204;
    /**
     * Card type passed unchanged to PreviewAndUpActivity; it is 2 when the intent lacks it.
     */
    private int mCardType;
    //拍照多图
    private ArrayList<String> mFiles = new ArrayList<>();

    private CustomCameraFragment mCameraFragment;
    private CustomCaptureFragment mCaptureFragment;
    /**
     * Fragment currently visible in containerLayout. switchFragment compares against it, so a
     * repeated request for the same fragment does nothing.
     */
    private Fragment mCurrentFragment;
    private FragmentManager mFragmentManager;

    @Override
    protected CustomCameraPresenter initPresenter() {
        return new CustomCameraPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            LogUtil.e(TAG, "--saveInstanceState--");
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_custom_camera;
    }

    @Override
    protected void initView() {
        // Intent values must be read before a fragment is chosen, since mAddCardType decides
        // between showQr and showCamera.
        getArguments(getIntent());
        mTakeTv.setSelected(true);
        mFragmentManager = getSupportFragmentManager();
        if (mAddCardType == 206) {
            showQr();
        } else {
            showCamera();
        }
        changeView();
    }

    /**
     * Copies the launch values into fields. mFiles is cleared first, so a new intent replaces
     * earlier paths rather than merging with them, and a null or empty list leaves mFiles empty.
     */
    private void getArguments(Intent intent) {
        if (intent == null) {
            return;
        }
        mAddCardType = intent.getIntExtra("type", 204);
        mCardType = intent.getIntExtra("cardType", 2);
        ArrayList<String> files = intent.getStringArrayListExtra("files");
        mFiles.clear();
        if (files != null && files.size() > 0) {
            mFiles.addAll(files);
        }
    }

    /**
     * Pass show as true only the first time a fragment is used, so it is added to the container
     * once. Later calls just hide the previous fragment and show this one.
     */
    private void switchFragment(Fragment fragment, boolean show) {
        if (mCurrentFragment == fragment) return;
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        if (show) {
            fragmentTransaction.add(R.id.containerLayout, fragment);
        }
        if (mCurrentFragment != null) {
            fragmentTransaction.hide(mCurrentFragment);
        }
        fragmentTransaction.show(fragment);
        // Allowing state loss lets the swap commit even after the activity has saved its state.
        fragmentTransaction.commitAllowingStateLoss();
        mCurrentFragment = fragment;
    }

    @OnClick({R.id.cancelTv, R.id.muti_photo, R.id.take, R.id.qrCodeTv, R.id.takeCameraIv, R.id.albumTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancelTv:
                finish();
                break;
            case R.id.muti_photo:
                mMutiPhotoTv.setSelected(true);
                mTakeTv.setSelected(false);
                mQrCodeTv.setSelected(false);
                mTakeCameraIv.setVisibility(View.VISIBLE);
                mAddCardType = 205;
                showCamera();
                break;
            case R.id.take:
                mMutiPhotoTv.setSelected(false);
                mTakeTv.setSelected(true);
                mQrCodeTv.setSelected(false);
                mTakeCameraIv.setVisibility(View.VISIBLE);
                mAddCardType = 204;
                showCamera();
                break;
            case R.id.qrCodeTv:
                // Switching to QR is refused while the camera fragment reports a photo in
                // progress, so a capture is not cut off midway.
                if (mCameraFragment != null && mCameraFragment.isTakingPhoto()) {
                    ToastUtil.showToast("正在处理图片.");
                    return;
                }
                mMutiPhotoTv.setSelected(false);
                mTakeTv.setSelected(false);
                mQrCodeTv.setSelected(true);
                mTakeCameraIv.setVisibility(View.INVISIBLE);
                mAddCardType = 206;
                showQr();
                break;
            case R.id.takeCameraIv:
                if (mCameraFragment != null) {
                    // The shutter acts only on the camera fragment, and its result comes back
                    // through mResultListener.
                    mCameraFragment.takePhotos();
                }
                break;
            case R.id.albumTv:
                if (mCameraFragment != null && mCameraFragment.isTakingPhoto()) {
                    ToastUtil.showToast("正在处理图片.");
                    return;
                }
                // The album result is handled in onActivityResult.
                OpenPageHelper.openAlbum(this);
                break;
        }
    }

    private void showQr() {
        if (mCaptureFragment == null) {
            mCaptureFragment = new CustomCaptureFragment();
            // The arguments are set before the fragment is added, giving the scanner its custom
            // layout.
            CodeUtils.setFragmentArgs(mCaptureFragment, R.layout.fragment_custom_capture);
            // Live scan results go to ScanAnalyzeCallback, the same callback that decodes cropped
            // album images.
            mCaptureFragment.setAnalyzeCallback(new ScanAnalyzeCallback(this));
            switchFragment(mCaptureFragment, true);
        } else {
            switchFragment(mCaptureFragment, false);
        }
    }

    private void showCamera() {
        if (mCameraFragment == null) {
            mCameraFragment = new CustomCameraFragment();
            mCameraFragment.setTakePhotoResultListener(mResultListener);
            switchFragment(mCameraFragment, true);
        } else {
            switchFragment(mCameraFragment, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 carries an image picked from the album. It is loaded and copied into the
        // app's card folder, then sent to cropping in QR mode or to preview in other modes.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK) {
                LogUtil.e(TAG, data.getDataString());
                Uri url = Uri.parse(ImageUtils.getPath(this, data.getData()));
                // From Android 7 onward, the plain file Uri is replaced with a FileProvider
                // content Uri for the same file before the bitmap is read.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    url = FileProvider.getUriForFile(this, AppUtil.getFileProviderName(this), new File(url.getPath()));
                }
                LogUtil.e("url-->" + url.getPath());
                Bitmap bitmap = ImageUtils.getBitmapFromUri(url, this);
                // An image that cannot be decoded ends the flow here without user feedback.
                if (bitmap == null) {
                    return;
                }
                String cardPath = AppUtil.createAppStorageDir("spapCard/card", this);
                String path = ImageUtils.saveCardImage(cardPath, bitmap);
                if (path == null) {
                    LogUtil.e(" save image failed.add  card");
                    return;
                }
                // In QR mode, cropping receives the original Uri, not the saved copy. Other modes
                // preview the saved copy as a one-item list with type 202.
                if (mAddCardType == 206) {
                    ImageCropActivity.start(this, url);
                } else {
                    ArrayList<String> files = new ArrayList<>();
                    files.add(path);
                    PreviewAndUpActivity.start(this, files, 202, mCardType);
                }
            }
        } else if (requestCode == 1200) {
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                data.getStringExtra("deleteUrl");
            } else if (resultCode == 1300) {
                // A 1300 result from request 1200 also closes this screen.
                finish();
            }
        } else if (requestCode == ImageCropActivity.REQUEST_CROP_IMAGE && resultCode == RESULT_OK) {
            // A non-empty cropped-image path is decoded as a QR code with the same callback that
            // live scanning uses.
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                CodeUtils.analyzeBitmap(path, new ScanAnalyzeCallback(CustomCameraActivity.this));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getArguments(intent);
        changeView();
    }

    /**
     * Sets button visibility from mAddCardType. Multi-shot (205) hides the album and all mode
     * buttons. QR (206) keeps only the album and hides the shutter. Any other value shows the
     * album, single, QR and shutter buttons and hides multi-shot.
     */
    private void changeView() {
        if (mAddCardType == 205) {
            mAlbumTv.setVisibility(View.INVISIBLE);
            mTakeTv.setVisibility(View.INVISIBLE);
            mQrCodeTv.setVisibility(View.INVISIBLE);
            mMutiPhotoTv.setVisibility(View.INVISIBLE);
        } else if (mAddCardType == 206) {
            mAlbumTv.setVisibility(View.VISIBLE);
            mTakeTv.setVisibility(View.INVISIBLE);
            mQrCodeTv.setVisibility(View.INVISIBLE);
            mMutiPhotoTv.setVisibility(View.INVISIBLE);
            mTakeCameraIv.setVisibility(View.INVISIBLE);
        } else {
            mAlbumTv.setVisibility(View.VISIBLE);
            mTakeTv.setVisibility(View.VISIBLE);
            mQrCodeTv.setVisibility(View.VISIBLE);
            mMutiPhotoTv.setVisibility(View.INVISIBLE);
            mTakeCameraIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives each captured photo from the camera fragment, and a null path is ignored. In single
     * mode (204) the list is reset, so preview gets only the newest shot: [a], then [b]. In other
     * modes paths accumulate: [a], then [a, b].
     */
    private TakePhotoResultListener mResultListener = new TakePhotoResultListener() {
        @Override
        public void onPhotoResult(Bitmap bitmap, String path) {
            if (path == null) return;
            if (mAddCardType == 204) {
                mFiles.clear();
            }
            mFiles.add(path);
            // mAddCardType is passed as the preview type, which tells preview whether the shot was
            // single or multi-shot.
            PreviewAndUpActivity.start(CustomCameraActivity.this, mFiles, mAddCardType, mCardType);
        }
    };

    public interface TakePhotoResultListener {
        void onPhotoResult(Bitmap bitmap, String path);
    }
}
