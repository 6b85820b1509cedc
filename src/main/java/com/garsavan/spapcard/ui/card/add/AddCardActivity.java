/*
 * Screen that offers four ways to add a business card: camera, manual entry, album import and
 * contacts import. The intent extra "type" sets the mode, 1 for my own card (the default) and 2
 * for a friend's card, and the contacts entry is hidden in mode 1. Each entry point logs events,
 * may ask for runtime permissions through an observable, checks the own-card limit and then opens
 * the next screen with the mode. Album results that arrive with request code 202 go one of two
 * ways: a single image is cropped with UCrop and then sent to the preview screen, while several
 * images go to ConversionService, or to a network-error dialog when offline. A banner ad is loaded
 * into adContainer when the view is set up.
 */
package com.garsavan.spapcard.ui.card.add;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solbevex.ad.AdHelper;
import com.solbevex.ad.Listener;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.manager.StatisticsManager;
import com.garsavan.spapcard.service.ConversionService;
import com.garsavan.spapcard.subscriber.RxPermissionUtil;
import com.garsavan.spapcard.ui.addcard.contact.ContactActivity;
import com.garsavan.spapcard.ui.card.CardDetailAddActivity;
import com.garsavan.spapcard.ui.main.CameraActivity;
import com.garsavan.spapcard.ui.takephoto.preview.PreviewAndUpActivity;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.OpenPageHelper;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.diaog.CommonDialog;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddCardActivity extends BaseActivity {
    /**
     * Log tag used by the ad callbacks below.
     */
    private String TAG = "AddCardActivity";
    @BindView(R.id.card_contact_add_rl)
    View  contactView;

    @BindView(R.id.adContainer)
    FrameLayout adContainer;

    //1.为我添加名片，2.为好友添加名片
    private int type = 1;
    /**
     * Holds the network-error dialog while it is shown so that a later call or its own button can
     * dismiss it; it is set back to null on dismissal.
     */
    private CommonDialog mCommonDialog = null;

    /**
     * Adds no "type" extra, so initView falls back to 1 and the screen opens in own-card mode.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, AddCardActivity.class);
        context.startActivity(starter);
    }

    /**
     * Mode 2 keeps the contacts entry visible, lets the album pick several images and skips the
     * ten-card limit.
     */
    public static void startAddFriendCard(Context context) {
        Intent starter = new Intent(context, AddCardActivity.class);
        starter.putExtra("type", 2);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void initView() {
        // Reads the mode on every view setup and overwrites the field default; a missing extra
        // gives 1.
        type = getIntent().getIntExtra("type", 1);
        if (type==1) {//为我添加名片
            contactView.setVisibility(View.GONE);
        }
        titleBar.setTitleBackgroundColor(R.color.C10);
        loadBannerAd();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_card;
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        // No presenter is created for this screen.
        return null;
    }


    /**
     * 拍照
     */
    @OnClick(R.id.card_cam_add_rl)
    public void cameraAdd() {
        mobOnEvent("A_C_PHOTOGRAPH_2");
        //检查拍照所需要的权限
        RxPermissionUtil.requestCameraAndStroragePermission(this)
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Only a granted permission continues; a denial does nothing. The card
                        // limit is checked after the permission request here, but before it in
                        // picAdd.
                        if (aBoolean) {
                            StatisticsManager.getInstance().sendOnEvent("A_C_PHOTOGRAPH_2", "拍摄名片");
                            //判断个数
                            if (!checkMyCardCount()) {
                                return;
                            }
                            // The camera screen receives the mode so it can save to the right
                            // owner.
                            CameraActivity.start(AddCardActivity.this,type);
                        }

                    }
                });
    }

    /**
     * 手动输入添加
     */
    @OnClick(R.id.card_edit_add_rl)
    public void editAdd() {
        mobOnEvent("A_C_MANUAL_INPUT");
        StatisticsManager.getInstance().sendOnEvent("A_C_MANUAL_INPUT", "手动输入");
        //判断个数
        if (!checkMyCardCount()) {
            return;
        }
        // Opens the edit screen with no existing card, the current mode and the value 201.
        CardDetailAddActivity.start(AddCardActivity.this, null ,type,201);
    }

    /**
     * 相册导入
     */
    @OnClick(R.id.card_photo_add_rl)
    public void picAdd() {
        //检查相册权限
        mobOnEvent("A_C_ALBUM_IMPORT");
        StatisticsManager.getInstance().sendOnEvent("A_C_ALBUM_IMPORT", "相册导入");
        //判断个数
        if (!checkMyCardCount()) {
            return;
        }
        // Because the limit check comes first, a user at the limit never sees the storage
        // permission prompt.
        RxPermissionUtil.requestStoragePermission(this)
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // Only friend mode allows multiple selection, so own-card mode returns
                            // one image, which takes the crop branch in onActivityResult.
                            boolean multi = type==1?false:true;
                            OpenPageHelper.openAlbumLib(AddCardActivity.this,multi);
                        }
                    }
                });
    }

    /**
     * 从通讯录导入
     */
    @OnClick(R.id.card_contact_add_rl)
    public void contactAdd()  {

        //动态申请权限
        RxPermissionUtil.requestContactsPermission(AddCardActivity.this)
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {

                        super.onNext(aBoolean);
                        if (aBoolean) {
                            // Unlike the other entries, events here are logged only once the
                            // permission is granted.
                            mobOnEvent("A_C_ADDRESS_BOOK_IMPORT");
                            StatisticsManager.getInstance().sendOnEvent("A_C_ADDRESS_BOOK_IMPORT", "从通讯录导入");
                            ContactActivity.start(AddCardActivity.this);
                        }

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album picks come back here; a crop result comes back later under UCrop.REQUEST_CROP.
        if (requestCode == 202) {
            if (resultCode == RESULT_OK) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // A cancelled or empty pick leaves the screen unchanged.
                if (result == null || result.size() <= 0) {
                    return;
                }

                if (result.size() == 1) {
                    LocalMedia media = result.get(0);
                    String path = media.getPath();
                    // 是否压缩过,media.getCompressPath()为压缩后路径
                    boolean compressed = media.isCompressed();
                    // Prefers the compressed file only when the media reports compression and the
                    // compressed path is non-empty; otherwise the original path is kept.
                    if (compressed && !TextUtils.isEmpty(media.getCompressPath())) {
                        path = media.getCompressPath();
                    }
                    //单张图片先裁剪
                    String cropDir = AppUtil.createAppStorageDir("spapCard/card", this);
                    // Crops to a 3:5 aspect with a result of at most 720 by 600 pixels; the
                    // cropped file returns through the UCrop.REQUEST_CROP branch below.
                    UCrop.of(Uri.fromFile(new File(path)),
                            Uri.fromFile(new File(cropDir, System.currentTimeMillis() + "_crop.jpg")))
                            .withAspectRatio(3.0F, 5.0F).withMaxResultSize(720, 600).start(this);
                } else {

                    // With several images, each resolved path is collected and empty paths are
                    // skipped, so the list may be shorter than the selection.
                    ArrayList<String> clipImages = new ArrayList<>();
                    for (LocalMedia media : result) {
                        String path = media.getPath();
                        // 是否压缩过,media.getCompressPath()为压缩后路径
                        boolean compressed = media.isCompressed();
                        if (compressed && !TextUtils.isEmpty(media.getCompressPath())) {
                            path = media.getCompressPath();
                        }

                        if (TextUtils.isEmpty(path)) {
                            continue;
                        }

                        clipImages.add(path);
                    }

                    //联网才进行识别
                    if (!NetworkUtil.isNetAvailable(this)) {
                        conversoinDialog();
                    } else {
                        // The service receives the action string, the mode, 202 and the path list.
                        ConversionService.start(AddCardActivity.this, "add_upload_task_action",type, 202, clipImages);
                    }
                }

            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                Uri resultUri = UCrop.getOutput(data);
                // A missing output URI becomes an empty path, and the empty check below then stops
                // processing.
                String filePath = "";
                if (resultUri == null) {
                    filePath = "";
                } else {
                    filePath = resultUri.getPath();
                }
                if (TextUtils.isEmpty(filePath)) {
                    return;
                }

                ArrayList<String> clipImages = new ArrayList<>();
                clipImages.add(filePath);
                // Wraps the single crop in a list so the preview screen takes the same list form
                // as the multi-image path.
                PreviewAndUpActivity.start(AddCardActivity.this, clipImages, 202,type);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                final Throwable cropError = UCrop.getError(data);
                // A crop failure is only logged, and the user gets no message.
                LogUtil.e("crop image failed. info-->" + (null == cropError ? "NULL" : cropError.getMessage()));
            }

        }
    }

    /**
     * Queries the stored own cards on every call. The limit applies only in mode 1: with 10 own
     * cards and mode 1 it shows a toast and returns false; with mode 2 it always returns true.
     */
    public boolean checkMyCardCount() {
        //判断名片个数
        boolean belowOwnCardLimit = ManagerFactory.getInstance().getCardManager().queryMyCard().size() < 10;
        if (!belowOwnCardLimit&&type==1) {//是我的名片,并且个数已达10
            ToastUtil.showToast("暂不支持创建更多名片");
            return false;
        }
        return true;
    }

    //网络异常对话框
    private void conversoinDialog() {
        // Dismisses any dialog that is still showing so two are never stacked.
        if (mCommonDialog != null && mCommonDialog.isShowing()) {
            mCommonDialog.dismissDialog();
            mCommonDialog = null;
        }

        mCommonDialog = new CommonDialog();
        mCommonDialog.setContent("网络异常，请在网络正常时识别名片");
        mCommonDialog.setNegative("");
        mCommonDialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                // The positive button closes the dialog and clears the reference so the next
                // offline attempt builds a new one.
                if (mCommonDialog != null) {
                    mCommonDialog.dismissDialog();
                    mCommonDialog = null;
                }
            }

            @Override
            public void onNegative() {
            }
        });
        // Shown through the fragment manager under the tag "conversion".
        mCommonDialog.show(getSupportFragmentManager(), "conversion");
    }


    /**
     * Requests the "add_banner" placement into adContainer; the callbacks only log clicks,
     * exposure, closing and errors.
     */
    private void loadBannerAd() {
        AdHelper.INSTANCE.showBanner(this, adContainer, "add_banner", new Listener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onLoaded(List<?> ad) {

            }

            @Override
            public void onClicked() {
                LogUtil.d(TAG,"ad onClicked" );
            }

            @Override
            public void onExposed() {
                LogUtil.d(TAG,"ad onExposed" );
            }

            @Override
            public void onClosed() {
                LogUtil.d(TAG,"ad onClosed" );
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.e(TAG,"code"+code+message);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onRewardVerify(boolean p0) {

            }
        });
    }

    /**
     * Requests one express ad for the "add" placement and shows the first one returned in the same
     * container as the banner.
     */
    private void loadExpressAd() {
        AdHelper.INSTANCE.getExpressList(this, 1, "add", new Listener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onLoaded(List<?> list) {
                // An empty result list shows nothing.
                if (list.size() > 0) {
                    showExpressAd(list.get(0));
                }
            }

            @Override
            public void onClicked() {
                LogUtil.d(TAG,"ad onClicked" );
            }

            @Override
            public void onExposed() {
                LogUtil.d(TAG,"ad onExposed" );
            }

            @Override
            public void onClosed() {
                LogUtil.d(TAG,"ad onClosed" );
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.e(TAG,"code"+code+message);
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onRewardVerify(boolean p0) {

            }
        });
    }

    private void showExpressAd(Object ad) {
        // Passes no listener, so display events for this ad are not observed.
        AdHelper.INSTANCE.showExpress(this, ad, adContainer, null);
    }
}
