/*
 * Shows a card image from url and lets the user retake it, enter the card by hand or delete it.
 * There are two modes. With no md5, the image at url is a temporary file that this screen deletes
 * when the user goes back, retakes, deletes or enters the card by hand. With an md5, the image
 * belongs to a stored conversion record: deletion goes through IdentityFailedPresenter, and a
 * retaken photo is sent to ConversionService for that md5. Extras set by the start methods are
 * read once in initView and held in the fields below.
 */
package com.garsavan.spapcard.ui.takephoto.identity.identityfailed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.service.ConversionService;
import com.garsavan.spapcard.subscriber.RxPermissionUtil;
import com.garsavan.spapcard.ui.card.CardDetailAddActivity;
import com.garsavan.spapcard.ui.main.CameraActivity;
import com.garsavan.spapcard.utils.FileUtil;
import com.garsavan.spapcard.utils.ToastUtil;

import java.util.ArrayList;

public class IdentityFailedActivity extends BaseActivity<IdentityFailedPresenter> implements IdentityFailedContract.View {

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.reTakePhotoBtn)
    Button mTakePhotoBtn;
    @BindView(R.id.inputBtn)
    Button mInputBtn;
    @BindView(R.id.deleteBtn)
    Button mDeleteBtn;
    @BindView(R.id.failedIv)
    ImageView mFailedIv;
    @BindView(R.id.toolTitleTv)
    TextView mTitleTv;
    @BindView(R.id.toolItemLayout)
    LinearLayout mToolRootView;

    private String mUrl;
    /**
     * An empty or null mMd5 selects the temporary-file mode; the back, retake, delete and
     * manual-entry paths test it before deleting mUrl.
     */
    private String mMd5;
    private int mAddCardType;
    private int mCardType;

    /**
     * Starts the temporary-file mode: no md5 is passed, and the caller chooses the add type and
     * the card type.
     */
    public static void start(Context context, String url, int type, int cardType) {
        Intent intent = new Intent(context, IdentityFailedActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("cardType", cardType);
        context.startActivity(intent);
    }

    /**
     * Starts the record mode for an existing conversion, with the add type fixed at 204 and the
     * card type at 2.
     */
    public static void start(Context context, String url, String md5) {
        Intent intent = new Intent(context, IdentityFailedActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("md5", md5);
        intent.putExtra("type", 204);
        intent.putExtra("cardType", 2);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_identity_failed;
    }

    @Override
    protected IdentityFailedPresenter initPresenter() {
        return new IdentityFailedPresenter(this);
    }

    @Override
    protected void initView() {
        mUrl = getIntent().getStringExtra("url");
        // A missing type defaults to 204, which also shows the retake button; a missing cardType
        // defaults to -1 and is rejected below.
        mAddCardType = getIntent().getIntExtra("type", 204);
        mCardType = getIntent().getIntExtra("cardType", -1);
        mMd5 = getIntent().getStringExtra("md5");

        // A missing card type shows a toast and stops setup, leaving the status bar, title and
        // image unset, but the screen is not finished.
        if (mCardType == -1) {
            ToastUtil.showToast("参数错误");
            return;
        }

        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();

        mTitleTv.setText(R.string.identity_failed);
        mTitleTv.setTextColor(getResources().getColor(R.color.C10));
        mBackIv.setImageResource(R.drawable.ic_back_white);
        mToolRootView.setBackgroundColor(getResources().getColor(R.color.transparent));

        Glide.with(this).load(mUrl).into(mFailedIv);

        // Retake is offered only for add types 204 and 205; for any other type the button is
        // removed from layout.
        if (mAddCardType == 204 || mAddCardType == 205) {
            mTakePhotoBtn.setVisibility(View.VISIBLE);
        } else {
            mTakePhotoBtn.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.backIv, R.id.reTakePhotoBtn, R.id.inputBtn, R.id.deleteBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                // Back deletes the image only in temporary-file mode; a record's image is kept.
                if (TextUtils.isEmpty(mMd5)) {
                    FileUtil.deleteFile(mUrl);//删除临时文件
                }
                finish();
                break;
            case R.id.reTakePhotoBtn:
                openCamera();
                break;
            case R.id.inputBtn:
                manualAddCard();
                break;
            case R.id.deleteBtn:
                deleteAction();
                break;
            default:
                break;
        }
    }

    private void openCamera() {
        RxPermissionUtil.requestCameraAndStroragePermission(this).subscribe(new BaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean granted) {
                if (granted) {

                    // With an md5, the screen stays open and a camera result is handled in
                    // onActivityResult. Without one, the old temporary file is deleted, a new
                    // camera flow starts with an empty list, and this screen closes. A denied
                    // permission does nothing.
                    if (!TextUtils.isEmpty(mMd5)) {
                        //用参数中的url识别失败，重新获取新的名片识图
                        CameraActivity.startOnlyCamera(IdentityFailedActivity.this);
                    } else {
                        FileUtil.deleteFile(mUrl);
                        CameraActivity.start(IdentityFailedActivity.this, new ArrayList<String>(), mAddCardType, mCardType);
                        finish();
                    }
                }
            }
        });
    }

    private void deleteAction() {
        // With an md5, the screen closes only in deleteConversionInfoSuccess; otherwise the
        // temporary file is removed and the screen closes at once.
        if (!TextUtils.isEmpty(mMd5)) {
            if (mPresenter != null) {
                mPresenter.deleteConversionInfo(mMd5);
            }
        } else {
            FileUtil.deleteFile(mUrl);//删除临时文件
            finish();
        }
    }

    private void manualAddCard() {
        // The add screen is started before the temporary file is deleted and this screen finishes;
        // the md5 is passed on even when null.
        CardDetailAddActivity.startForIdentityFailed(IdentityFailedActivity.this, mCardType, 201, mMd5);
        if (TextUtils.isEmpty(mMd5)) {
            FileUtil.deleteFile(mUrl);//删除临时文件
        }
        finish();
    }

    @Override
    public void deleteConversionInfoFailed(int code, String message) {
    }

    @Override
    public void deleteConversionInfoSuccess() {
        ToastUtil.showToast("删除成功");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_TAKE_CAMERA is handled. A null intent or empty path
        // returns and leaves the screen as it was.
        if (requestCode == CameraActivity.REQUEST_TAKE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String path = data.getStringExtra("path");
            if (TextUtils.isEmpty(path)) {
                Log.e("fxz", "the path is null");
                return;
            }
            // The new photo path goes into a one-item list, which is sent with the card type, add
            // type and md5 under the update_conversion_item_by_md5 action.
            ArrayList<String> dataList = new ArrayList<>();
            dataList.add(path);

            //识别图片，并把名片更新到识图列表
            ConversionService.start(this, "update_conversion_item_by_md5"
                    , mCardType
                    , mAddCardType
                    , mMd5
                    , dataList);
            ToastUtil.showToast("名片已开始识别，可以在首页查看");
            // Instead of finishing only this screen, the result path hands closing to
            // ActivityManager.finishActivityExcludeMain after the toast.
            ActivityManager.getInstance().finishActivityExcludeMain();
        }
    }

}
