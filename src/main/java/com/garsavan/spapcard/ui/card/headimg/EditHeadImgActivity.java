/*
 * Shows one card's image, loaded through Glide from a URL or file path, and lets the user rotate
 * it, retake it with the camera or delete it. Each change goes through the presenter's
 * uploadCardImg with a type code: 1 deletes with an empty path, 2 uploads the saved rotated copy
 * when leaving, and 3 uploads a new camera photo. Rotation only changes the in-memory bitmap and
 * mDegree until the user presses back. In that case the screen stays open until the upload result
 * arrives. A successful upload broadcasts event 1004 with the returned card and reloads the image
 * from its cover URL.
 */
package com.garsavan.spapcard.ui.card.headimg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.ui.main.CameraActivity;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.ImageUtils;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.utils.glide.GlideUtils;

public class EditHeadImgActivity extends BaseActivity<EditHeadImgPresenter> implements EditHeadImgContract.View {

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;
    @BindView(R.id.toolItemLayout)
    LinearLayout mToolItemLayout;
    @BindView(R.id.bottomLayout)
    LinearLayout bottomLayout;
    @BindView(R.id.headImgIv)
    ImageView mImgIv;

    private Bitmap mBitmap;
    /**
     * Total rotation applied in this screen, growing by 90 per tap; backDeal only checks whether
     * it is above zero.
     */
    private int mDegree = 0;

    //图片
    private String mImgUrl;
    private long mCid;

    public static void start(Context context, long cid, String imgUrl) {
        Intent intent = new Intent(context, EditHeadImgActivity.class);
        intent.putExtra("cid", cid);
        intent.putExtra("imgUrl", imgUrl);
        context.startActivity(intent);
    }

    @Override
    protected EditHeadImgPresenter initPresenter() {
        return new EditHeadImgPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_edit_headimg;
    }

    @Override
    protected void initView() {
        // A cid of 0 means no card id was passed. finish() only schedules closing, so the rest of
        // initView still runs.
        mCid = getIntent().getLongExtra("cid", 0);
        mImgUrl = getIntent().getStringExtra("imgUrl");

        if(mCid==0){
            finish();
        }

        mToolItemLayout.setBackground(getResources().getDrawable(R.drawable.tool_title_bg));
        mBackIv.setImageResource(R.drawable.ic_back_white);

        loadImg(mImgUrl);
    }

    private void loadImg(String imgUrl) {
        // Only a non-null bitmap replaces mBitmap, so a failed load keeps the previous image as
        // the rotation base.
        GlideUtils.getBitmap(this, imgUrl, new GlideUtils.LoadBitmapCallback() {
            @Override
            public void getBitmapCallback(Bitmap bitmap) {
                if (bitmap != null) {
                    mBitmap = bitmap;
                    mImgIv.setImageBitmap(mBitmap);
                }
            }
        });
    }

    @OnClick({R.id.backIv, R.id.reTakePhotoTv, R.id.rotateTv, R.id.deleteTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                backDeal();
                break;
            case R.id.reTakePhotoTv:
                // The photo path comes back in onActivityResult under
                // CameraActivity.REQUEST_TAKE_CAMERA.
                CameraActivity.startOnlyCamera(EditHeadImgActivity.this);
                break;
            case R.id.rotateTv:
                if (null != mBitmap) {
                    // Each tap rotates the current bitmap by another 90 degrees. After four taps
                    // mDegree is 360 and the picture is upright again, but mDegree is still above
                    // zero, so leaving still uploads it.
                    mDegree = mDegree + 90;
                    Bitmap bitmap = ImageUtils.getRotateBitmap(mBitmap, 90);
                    if (null != bitmap) {
                        mBitmap = bitmap;
                    }

                    mImgIv.setImageBitmap(mBitmap);
                }
                break;
            case R.id.deleteTv:

                if (mPresenter != null) {
                    // The empty path marks a delete; uploadCardImgSuccess expects a card with no
                    // cover URL back for this type.
                    mPresenter.uploadCardImg(1, mCid, "");
                }

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key is consumed here so that a pending rotation is saved and uploaded
                // before the screen closes.
                backDeal();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backDeal() {
        boolean isModify = false;
        if (mDegree > 0) {
            //旋转图片
            if (null != mBitmap) {
                // If saving fails (null path) or there is no presenter, isModify stays false and
                // the screen closes without uploading.
                String path = ImageUtils.saveCardImage(AppUtil.ABSOLUTE_PATH_APP_CARD, mBitmap);
                if (path != null) {
                    if (mPresenter != null) {
                        // From here the screen is closed by uploadCardImgSuccess or
                        // uploadCardImgFailed for type 2, not by backDeal.
                        isModify = true;
                        mPresenter.uploadCardImg(2, mCid, path);
                    }
                }
            }
        }

        if(!isModify){
            //不修改，直接退出
            finish();
        }
    }

    @Override
    public void uploadCardImgSuccess(CardBean card, int type) {

        // The event is sent on every success, even when the returned card is null.
        EventBusUtil.sendEvent(new Event<>(1004, card));

        // A card with a cover URL means the server holds an image: it is reloaded, and only type 2
        // closes the screen. Otherwise the image is cleared: type 1 counts as a finished delete,
        // type 2 as a failed save, and type 3 stays open with a blank image.
        if (card != null && !TextUtils.isEmpty(card.getConverUrl())) {
            //重新加载图片
            loadImg(card.getConverUrl());

            if (type == 2) {
                finish();
            }

        } else {
            mImgIv.setImageBitmap(null);
            if (type == 1) {
                ToastUtil.showToast("删除成功");
                finish();
            } else if (type == 2) {
                ToastUtil.showToast("旋转后的图片保存失败");
                finish();
            }
        }

    }

    @Override
    public void uploadCardImgFailed(int type, int code, String msg) {
        // The same message is shown for every type, but only type 2 closes the screen because
        // backDeal is waiting on it.
        ToastUtil.showToast("上传图片失败");

        if (type == 2) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled camera or a result without a path leaves the current image and server state
        // unchanged.
        if (requestCode == CameraActivity.REQUEST_TAKE_CAMERA && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String path = data.getStringExtra("path");
            if (TextUtils.isEmpty(path)) {
                Log.e("fxz", "the path is null");
                return;
            }

            //重新加载图片
            loadImg(path);

            if (mPresenter != null) {
                mPresenter.uploadCardImg(3, mCid, path);
            }
        }
    }
}
