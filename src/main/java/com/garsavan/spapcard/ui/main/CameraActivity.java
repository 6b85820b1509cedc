/*
 * Runs a camera screen for capturing card photos, with a card-shaped frame, flash toggle, album
 * picking and a QR entry, and routes each result onward. Launch extras are read into mode fields
 * (mAddCardType, mCardType, mShowType, mFiles), and these fields decide which buttons show and
 * where a captured or picked image goes. A shutter press takes a picture, the camera view crops
 * it, and the cropped bitmap is either returned to the caller (camera-only launch) or saved and
 * passed to PreviewAndUpActivity. Album results come back through onActivityResult, where a single
 * image is cropped first and several images are handed to ConversionService when the network is
 * available. The camera and its scanner are started in onResume and stopped in onPause.
 */
package com.garsavan.spapcard.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.cameraview.CameraImpl;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.service.ConversionService;
import com.garsavan.spapcard.ui.takephoto.CustomCameraActivity;
import com.garsavan.spapcard.ui.takephoto.preview.PreviewAndUpActivity;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.ImageUtils;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.OpenPageHelper;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.RotateTextView;
import com.garsavan.spapcard.widget.diaog.CommonDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.pqpo.smartcameralib.MaskView;
import me.pqpo.smartcameralib.SmartCameraView;
import me.pqpo.smartcameralib.SmartScanner;

/**
 * Clicks from every button are handled by this activity in one switch in onClick, and the mode
 * fields are shared between the click handler, the camera callbacks and onActivityResult.
 */
public class CameraActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "camera_placeholder";
    private SmartCameraView mCameraView;

    private TextView mMutiPhotoTv;
    private TextView mTakeTv;
    private TextView mQrCodeTv;
    private TextView mAlbumTv;
    private TextView mCancelTv;
    private ImageView mTakeCameIv;
    private ImageView mFlashIv;
    private RotateTextView mPromptTv;
    /**
     * Flash state, 0 for off and 1 for on, toggled by switchFalsh and passed straight to the
     * camera view.
     */
    private int mCurFlashStatus = 0;

    private int mCardType;
    /**
     * Set when a shot starts and cleared when the crop finishes or the camera reopens, so repeated
     * shutter taps are ignored while a capture is still in progress.
     */
    private boolean mTakingPhoto = false;
    /**
     * Paths collected for the preview screen; in mode 205 each new capture is appended, in mode
     * 204 the list is cleared before each capture.
     */
    private ArrayList<String> mFiles = new ArrayList<>();

    public static final int REQUEST_TAKE_CAMERA = 2000;
    /**
     * Capture mode: 204 keeps only the latest shot, 205 collects several, 206 is set after opening
     * the QR scanner. Intent extra "type" overrides it, defaulting to 204.
     */
    private int mAddCardType = 204;
    /**
     * 发送公司的情况下，显示相机，不显示其他布局
     */
    private static final String ONLY_SHOW_CAMERA = "only_camera";
    /**
     * Equals ONLY_SHOW_CAMERA only for launches through startOnlyCamera; otherwise it is normally
     * null.
     */
    private String mShowType;

    /**
     * Starts in the default single-shot mode, since no "type" extra is put and getArguments falls
     * back to 204.
     */
    public static void start(Context context, int cardType) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("cardType", cardType);
        context.startActivity(intent);
    }

    /**
     * Puts type 206 so the new screen starts with the QR mode value.
     */
    public static void startScanQr(Context context, int cardType) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra("type", 206);
        intent.putExtra("cardType", cardType);
        context.startActivity(intent);
    }


    /**
     * @param files     选择照片传递的照片地址
     * @param fragType  来自那个fragment的请求
     * @param cardType  名片类型 1 发送公司，2，名片
     */
    public static void start(Activity activity, ArrayList<String> files, int fragType, int cardType) {
        // Files passed here are preloaded into mFiles; a null list is simply not put, and
        // getArguments then leaves mFiles empty.
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("type", fragType);
        if (files != null) {
            intent.putStringArrayListExtra("files", files);
        }
        intent.putExtra("cardType", cardType);
        activity.startActivity(intent);
    }

    /**
     * 只开启拍照
     */
    public static void startOnlyCamera(Activity activity) {
        // Started for a result, so the cropped photo path comes back to the caller under extra
        // "path" with request code REQUEST_TAKE_CAMERA.
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("show_type", ONLY_SHOW_CAMERA);
        activity.startActivityForResult(intent, REQUEST_TAKE_CAMERA);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int sdkInt = Build.VERSION.SDK_INT;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Arguments are read before the views are set up because the visibility rules at the end
        // of onCreate depend on the mode fields.
        getArguments(getIntent());
        ActivityManager.getInstance().addActivity(this);

        mCameraView = findViewById(R.id.camera_view);
        mTakeTv = (TextView) findViewById(R.id.take);
        mMutiPhotoTv = (TextView) findViewById(R.id.muti_photo);
        mQrCodeTv = (TextView) findViewById(R.id.qrCodeTv);
        mAlbumTv = (TextView) findViewById(R.id.albumTv);
        mCancelTv = (TextView) findViewById(R.id.cancelTv);
        mTakeCameIv = (ImageView) findViewById(R.id.takeCameraIv);
        mFlashIv = (ImageView) findViewById(R.id.flashIv);
        mPromptTv = (RotateTextView) findViewById(R.id.promptTv);
        // The prompt text is rotated a quarter turn to read alongside the vertical card frame.
        mPromptTv.setDegrees(90);

        //初始化界面
        mTakeTv.setOnClickListener(this);
        mMutiPhotoTv.setOnClickListener(this);
        mQrCodeTv.setOnClickListener(this);
        mAlbumTv.setOnClickListener(this);
        mCancelTv.setOnClickListener(this);
        mTakeCameIv.setOnClickListener(this);
        mFlashIv.setOnClickListener(this);
        mTakeTv.setSelected(true);
        // initMaskView needs mCameraView, so these init calls must stay after the findViewById
        // lookups.
        initMaskView();
        initScannerParams();
        initCameraView();
        //初始化扫描部分
        MaskView maskView = (MaskView) mCameraView.getMaskView();
        //只有拍照不显示其他布局
        if (!TextUtils.isEmpty(mShowType) && ONLY_SHOW_CAMERA.equals(mShowType)) {
            // Camera-only launches hide album, multi-photo and QR so only single capture remains.
            mAlbumTv.setVisibility(View.INVISIBLE);
            mMutiPhotoTv.setVisibility(View.INVISIBLE);
            mQrCodeTv.setVisibility(View.INVISIBLE);
        }
        //发送公司不需要多通图片
        if (mAddCardType == 204 && mCardType == 1) {
            // With card type 1 in single mode, multi-photo is hidden, matching the rule in
            // changeView.
            mMutiPhotoTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reapplies the visibility rules after onNewIntent; it only sets views INVISIBLE, so a view
     * hidden by an earlier intent stays hidden. Mode 205 hides every mode button, including the
     * single-shot one.
     */
    private void changeView() {
        if (!TextUtils.isEmpty(mShowType) && ONLY_SHOW_CAMERA.equals(mShowType)) {
            mAlbumTv.setVisibility(View.INVISIBLE);
            mMutiPhotoTv.setVisibility(View.INVISIBLE);
            mQrCodeTv.setVisibility(View.INVISIBLE);
        } else if (mAddCardType == 205) {
            mAlbumTv.setVisibility(View.INVISIBLE);
            mTakeTv.setVisibility(View.INVISIBLE);
            mQrCodeTv.setVisibility(View.INVISIBLE);
            mMutiPhotoTv.setVisibility(View.INVISIBLE);
        } else if (mAddCardType == 204 && mCardType == 1) {
            mMutiPhotoTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Defaults are type 204 and card type 2 when the extras are absent; a null intent leaves all
     * fields as they were.
     */
    private void getArguments(Intent intent) {
        if (intent == null) {
            return;
        }
        mAddCardType = intent.getIntExtra("type", 204);
        mCardType = intent.getIntExtra("cardType", 2);
        mShowType = intent.getStringExtra("show_type");
        ArrayList<String> files = intent.getStringArrayListExtra("files");
        // The list is cleared first so a new intent replaces, rather than adds to, the earlier
        // paths.
        mFiles.clear();
        if (files != null && files.size() > 0) {
            mFiles.addAll(files);
        }
    }

    /**
     * Sets the library's static edge and line detection tuning, then reloadParams applies the
     * values; the statics are shared by every scanner instance.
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
        SmartScanner.maxSize = 300f;
        SmartScanner.angleThreshold = 5f;
        SmartScanner.reloadParams();
    }

    private void initCameraView() {
        // Preview mode is turned on for the scanner; the scan listener returns false for every
        // frame.
        mCameraView.getSmartScanner().setPreview(true);
        mCameraView.setOnScanResultListener(new SmartCameraView.OnScanResultListener() {
            @Override
            public boolean onScanResult(SmartCameraView smartCameraView, int orientation, byte[] data) {
                Bitmap previewBitmap = smartCameraView.getPreviewBitmap();
                return false;
            }
        });
        mCameraView.addCallback(new CameraImpl.Callback() {

            @Override
            public void onCameraOpened(CameraImpl camera) {
                super.onCameraOpened(camera);
                // A freshly opened camera clears the busy flag so the shutter works again after
                // resume.
                mTakingPhoto = false;
            }

            @Override
            public void onPictureTaken(CameraImpl camera, final byte[] data) {
                super.onPictureTaken(camera, data);
                // The JPEG bytes are cropped to the frame by the camera view, and the result
                // arrives asynchronously in onCropped.
                mCameraView.cropJpegImage(data, new SmartCameraView.CropCallback() {

                    @Override
                    public void onCropped(Bitmap bitmap) {
                        // The flag is cleared before saving so that the shutter works again even
                        // when saving fails.
                        mTakingPhoto = false;
                        //保存图片
                        try {
                            if (!TextUtils.isEmpty(mShowType) && ONLY_SHOW_CAMERA.equals(mShowType)) {
                                // In camera-only mode the bitmap is rotated 270 degrees before
                                // saving; if rotation yields null the method returns without a
                                // result and the screen stays open.
                                Bitmap rotateBitmap = ImageUtils.getRotateBitmap(bitmap, 270);
                                if (rotateBitmap == null) {
                                    return;
                                }
                                String localPath = ImageUtils.saveCardImage(AppUtil.ABSOLUTE_PATH_APP_CARD, rotateBitmap);
                                Intent intent = new Intent();
                                intent.putExtra("path", localPath);
                                // The saved path is returned under "path" with RESULT_OK, and the
                                // activity finishes.
                                setResult(RESULT_OK, intent);
                                finish();
                                return;
                            }
                            // 传递自定义
                            String localPath = ImageUtils.saveCardImage(AppUtil.ABSOLUTE_PATH_APP_CARD, bitmap);
                            // A null path from saveCardImage shows the save-failed toast instead
                            // of opening the preview.
                            if (localPath != null) {
                                //单张模式
                                if (mAddCardType == 204) {
                                    mFiles.clear();
                                }
                                mFiles.add(localPath);
                                // The preview receives the whole accumulated list with the current
                                // mode and card type.
                                PreviewAndUpActivity.start(CameraActivity.this, mFiles, mAddCardType, mCardType);
                            } else {
                                Toast.makeText(CameraActivity.this, "图片保存失败，请重试", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(CameraActivity.this, "图片保存失败，请重试", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        });
    }

    /**
     * Styles the frame overlay and, after layout, sizes it and aligns the prompt text with it.
     */
    private void initMaskView() {
        //设置选框宽高
        MaskView maskView = (MaskView) mCameraView.getMaskView();
        maskView.setMaskLineColor(getResources().getColor(R.color.c10));
        maskView.setShowScanLine(false);
        maskView.setScanLineGradient(0xff00adb5, 0x0000adb5);
        maskView.setMaskLineWidth(2);
        maskView.setMaskRadius(5);
        maskView.setScanSpeed(6);
        maskView.setScanGradientSpread(80);
        // Posted so the view's width and height are measured; read directly in onCreate they would
        // still be zero.
        mCameraView.post(new Runnable() {
            @Override
            public void run() {
                int viewWidth = mCameraView.getWidth();
                int viewHeight = mCameraView.getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPromptTv.getLayoutParams();
                // Portrait example: 1080x1920 gives width 648, height (int)(648/0.63)=1028, offset
                // -(int)140.4=-140, and prompt topMargin (1920-1028)/2-140=306, keeping the text
                // level with the raised frame.
                if (viewWidth < viewHeight) {
                    float width = viewWidth * 0.6f;
                    int height = (int) (width / 0.63);
                    int offset = -(int) (viewWidth * 0.13);

                    maskView.setMaskSize((int) width, height);
                    maskView.setMaskOffset(0, offset);
                    layoutParams.height = height;
                    layoutParams.topMargin = (viewHeight - height) / 2 + offset;
                } else {
                    // Landscape example: width 1920 gives a 1152 wide frame with height
                    // (int)(1152*0.63)=725 and no offset.
                    float width = viewWidth * 0.6f;
                    int height = (int) (width * 0.63);
                    maskView.setMaskSize((int) width, height);
                    layoutParams.height = height;
                }
                if (layoutParams != null) {
                    mPromptTv.setLayoutParams(layoutParams);
                }
            }
        });
        // Reassigned to the camera view right away; the sizing above happens later, when the
        // posted runnable runs.
        mCameraView.setMaskView(maskView);
    }

    private AlertDialog alertDialog;
    private ImageView ivDialog;

    /**
     * The dialog and its ImageView are built once and reused, and dismissing the dialog restarts
     * scanning.
     */
    private void showPicture(Bitmap bitmap) {
        if (alertDialog == null) {
            ivDialog = new ImageView(this);
            alertDialog = new AlertDialog.Builder(this)
                    .setView(ivDialog)
                    .create();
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

    @Override
    protected void onResume() {
        super.onResume();
        // The camera opens on each resume, which fires onCameraOpened and resets the busy flag.
        mCameraView.start();
        mCameraView.startScan();
    }

    @Override
    protected void onPause() {
        // The camera stops before the superclass pause; an open preview dialog is dismissed, which
        // also calls startScan through its listener, and stopScan comes last.
        mCameraView.stop();
        super.onPause();
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        mCameraView.stopScan();
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from the activity registry it was added to in onCreate.
        ActivityManager.getInstance().finishActivity(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.muti_photo:
                mMutiPhotoTv.setSelected(true);
                mTakeTv.setSelected(false);
                mQrCodeTv.setSelected(false);
                // Switching to multi-photo mode makes later captures append to mFiles instead of
                // replacing it.
                mAddCardType = 205;
                break;
            case R.id.take:
                mMutiPhotoTv.setSelected(false);
                mTakeTv.setSelected(true);
                mQrCodeTv.setSelected(false);
                mAddCardType = 204;
                break;
            case R.id.qrCodeTv:
                CustomCameraActivity.startScanQr(CameraActivity.this, mCardType);
                // The QR screen is launched and the mode set to 206, which makes the album click
                // allow multiple selection, as 206 is neither 204 nor card type 1.
                mAddCardType = 206;
                break;
            case R.id.albumTv:
                //发送公司不能多选
                boolean isMulti = true;
                // Single selection applies whenever the card type is 1 or the mode is single-shot;
                // any other combination allows several images.
                if (mCardType == 1 || mAddCardType == 204) {
                    isMulti = false;
                } else {
                    isMulti = true;
                }
                OpenPageHelper.openAlbumLib(this, isMulti);
                break;
            case R.id.cancelTv:
                finish();
                break;
            case R.id.takeCameraIv:
                //拍照判断
                if (mTakingPhoto) {
                    return;
                }
                if (!mCameraView.isCameraOpened()) {
                    return;
                }
                mTakingPhoto = true;
                mCameraView.takePicture();
                mCameraView.stopScan();
                break;
            case R.id.flashIv:
                switchFalsh();
            default:
        }
    }

    private void switchFalsh() {
        if (mCurFlashStatus == 0) {
            //打开
            mCurFlashStatus = 1;
            // Turns the flash on and swaps the button background to the open-flash selector.
            mCameraView.setFlash(1);
            mFlashIv.setBackgroundResource(R.drawable.selector_camera_flash_open);
        } else {
            //关闭
            mCurFlashStatus = 0;
            mCameraView.setFlash(0);
            mFlashIv.setBackgroundResource(R.drawable.selector_camera_flash_off);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1200 carries a deleteUrl extra; result code 1300 closes this screen as well.
        if (requestCode == 1200) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                data.getStringExtra("deleteUrl");
            } else if (resultCode == 1300) {
                finish();
            }
        } else if (requestCode == 202) {
            if (resultCode == RESULT_OK) {
                // Album picks arrive under request code 202; a null or empty selection is ignored.
                List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                if (medias == null || medias.size() <= 0) {
                    return;
                }
                // A single image is cropped first, preferring the compressed copy when one exists.
                if (medias.size() == 1) {
                    LocalMedia localMedia = medias.get(0);
                    String path = localMedia.getPath();
                    if (localMedia.isCompressed() && !TextUtils.isEmpty(localMedia.getCompressPath())) {
                        path = localMedia.getCompressPath();
                    }
                    String cacheDir = AppUtil.createAppStorageDir("spapCard/card", this);
                    Uri source = Uri.fromFile(new File(path));
                    // The crop output goes to the app storage directory under a
                    // millisecond-timestamp name, at a 3:5 aspect ratio and at most 720x600.
                    Uri destination = Uri.fromFile(new File(cacheDir, System.currentTimeMillis() + "_crop.jpg"));
                    UCrop.of(source, destination)
                            .withAspectRatio(3, 5)
                            .withMaxResultSize(720, 600)
                            .start(this);
                } else {
                    ArrayList<String> selectFiles = new ArrayList<>();
                    for (LocalMedia localMedia : medias) {
                        String path = localMedia.getPath();
                        if (localMedia.isCompressed() && !TextUtils.isEmpty(localMedia.getCompressPath())) {
                            path = localMedia.getCompressPath();
                        }
                        // Entries with empty paths are skipped, so the upload list can be shorter
                        // than the selection.
                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }
                        selectFiles.add(path);
                    }
                    // Offline selections are not queued; the user only gets a dialog and the picks
                    // are dropped.
                    if (!NetworkUtil.isNetAvailable(this)) {
                        conversoinDialog();
                    } else {
                        ConversionService.start(this, "add_upload_task_action", mCardType, 202, selectFiles);
                    }
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // A null output URI and an empty path are both treated as no result.
            if (resultCode == RESULT_OK) {
                final Uri resultUri = UCrop.getOutput(data);
                String path = "";
                if (resultUri == null) {
                    path = "";
                } else {
                    path = resultUri.getPath();
                }
                if (TextUtils.isEmpty(path)) {
                    return;
                }
                ArrayList<String> files = new ArrayList<>();
                files.add(path);
                // The cropped file is previewed as album mode 202 rather than as a capture mode.
                PreviewAndUpActivity.start(this, files, 202, mCardType);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
                // A missing error object is logged as "NULL" rather than causing a null
                // dereference.
                LogUtil.e("crop image failed. info-->" + (cropError == null ? "NULL" : cropError.getMessage()));
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Arguments from a reused instance replace the mode fields and mFiles before the views are
        // hidden again.
        getArguments(intent);
        changeView();
    }

    /**
     * 网络异常时的提示弹框
     */
    private void conversoinDialog() {
        // Any dialog already on screen is dismissed first, so at most one network notice is shown.
        if (mCommonDialog != null && mCommonDialog.isShowing()) {
            mCommonDialog.dismissDialog();
            mCommonDialog = null;
        }
        mCommonDialog = new CommonDialog();
        mCommonDialog.setContent("网络异常，请在网络正常时识别名片");
        // An empty negative label is set, so the dialog offers only the positive button, which
        // clears mCommonDialog.
        mCommonDialog.setNegative("");
        mCommonDialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                if (mCommonDialog != null) {
                    mCommonDialog.dismissDialog();
                    mCommonDialog = null;
                }
            }

            @Override
            public void onNegative() {
            }
        });
        mCommonDialog.show(getSupportFragmentManager(), "conversion");
    }

    private CommonDialog mCommonDialog = null;
}
