/*
 * Previews the newest captured photo and either queues it for background recognition or sends it
 * at once, depending on the add type from the launching intent. With 205, each accepted photo goes
 * to ConversionService as its own task, at most 9 per batch, and the user returns to
 * CameraActivity for more; leaving or finishing goes through dialogs that first check the network.
 * Any other type compresses the first photo with Luban and passes it to the presenter, whose
 * conversionSuccess or conversionFailed callback opens the next screen. The photo list travels to
 * and from CameraActivity through intents, so it grows across captures.
 */
package com.garsavan.spapcard.ui.takephoto.preview;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.compress.Luban;
import com.luck.picture.lib.compress.OnCompressListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.response.CardResponse;
import com.garsavan.spapcard.service.ConversionService;
import com.garsavan.spapcard.ui.card.CardDetailAddActivity;
import com.garsavan.spapcard.ui.main.CameraActivity;
import com.garsavan.spapcard.ui.takephoto.identity.identityfailed.IdentityFailedActivity;
import com.garsavan.spapcard.utils.FileUtil;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.SDCardUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.diaog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 预览拍摄的图片，上传识别
 */

public class PreviewAndUpActivity extends BaseActivity<PreviewAndUpPresenter> implements PreviewAndUpContract.View{

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.previewIv)
    ImageView mPreviewIv;
    @BindView(R.id.reTakePhotoTv)
    TextView mTakePhotoTv;
    @BindView(R.id.nextPhotoTv)
    TextView mNextPhotoTv;
    @BindView(R.id.competeTv)
    TextView mCompeteTv;


    /**
     * Paths in capture order; the last entry is the photo on screen.
     */
    private ArrayList<String> mPhotos = null;//存储拍摄的图片
    private int mAddCardType;//单张或多张
    private int mCardType;   //名片类型
    /**
     * Kept so a later conversionDialog call can close the dialog already showing.
     */
    private CommonDialog mCommonDialog = null;
    /**
     *
     * @param activity 启动页面
     *
     * @param strings 当前拍摄的图片文件路径
     * @param addType 添加名片方式
     * @param cardType 名片类型
     */
    public static void start(Activity activity, ArrayList<String> strings, int addType,int cardType) {
        // Launched with request code 1200; the extra keys here must match those read in initView.
        Intent intent = new Intent(activity, PreviewAndUpActivity.class);
        intent.putStringArrayListExtra("photoes", strings);
        intent.putExtra("type", addType);
        intent.putExtra("cardType", cardType);
        activity.startActivityForResult(intent, 1200);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_preview_up;
    }

    @Override
    protected PreviewAndUpPresenter initPresenter() {
        return new PreviewAndUpPresenter(this);
    }

    @Override
    protected void initView() {
        mPhotos = getIntent().getStringArrayListExtra("photoes");
        // A missing add type falls back to 204; a missing card type becomes -1, which closes the
        // screen.
        mAddCardType = getIntent().getIntExtra("type", 204);
        mCardType = getIntent().getIntExtra("cardType",-1);

        if(mCardType == -1){
            finish();
        }

        ImmersionBar.with(this).keyboardEnable(true).statusBarDarkFont(false).init();
        mNextPhotoTv.setVisibility(mAddCardType == 205 ? View.VISIBLE : View.INVISIBLE);

        if (mPhotos != null && mPhotos.size() > 0) {
            // The newest capture is the last entry, so that is the one previewed.
            String imagePath = mPhotos.get(mPhotos.size() - 1);
            Glide.with(this).load(imagePath).into(mPreviewIv);
        }

        if (mAddCardType == 204) {
            mTakePhotoTv.setVisibility(View.VISIBLE);
            mNextPhotoTv.setVisibility(View.INVISIBLE);
            mCompeteTv.setText(R.string.next_step);
        } else if (mAddCardType == 205) {
            mNextPhotoTv.setVisibility(View.VISIBLE);
            int count = (mPhotos != null) ? mPhotos.size() : 0;
            // The button shows how many photos are held, including the one on screen: three
            // captures give 完成(3).
            mCompeteTv.setText("完成(" + count + ")");
        } else {
            // Types other than 204 and 205 hide both the retake and next-photo buttons.
            mTakePhotoTv.setVisibility(View.INVISIBLE);
            mNextPhotoTv.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.backIv, R.id.reTakePhotoTv, R.id.nextPhotoTv, R.id.competeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressdeal();
                break;
            case R.id.reTakePhotoTv:
                // Retake drops the photo just shown before going back to the camera, so the list
                // keeps only accepted shots; a null or empty list is left alone.
                if (mPhotos != null && mPhotos.size() > 0) {
                    mPhotos.remove(mPhotos.size() - 1);
                }
                CameraActivity.start(this, mPhotos, mAddCardType, mCardType);
                finish();
                break;
            case R.id.nextPhotoTv://继续拍摄
                // Without network the dialog opens and nothing is queued or reopened.
                if (!NetworkUtil.isNetAvailable(this)) {
                    conversionDialog();
                    return;
                }
                //检查拍摄数量
                if (checkCount()){
                    return;
                }
                // The current photo is queued before returning to the camera, so each shot is sent
                // as it is accepted rather than at the end.
                addToTask();
                CameraActivity.start(this, mPhotos, mAddCardType, mCardType);
                finish();
                break;
            case R.id.competeTv://完成（单张 既 下一步）
                doComplete();
                break;
        }
    }

    /**
     * Only the 205 path is limited. It returns true once 9 or more paths are held: with 8 held,
     * the 8th is queued; after the 9th capture, next is refused with a toast, and only finishing
     * can queue it, so at most 9 reach the service.
     */
    private boolean checkCount(){
        if(mAddCardType == 205){
            int count = (mPhotos == null)?0:mPhotos.size();
            if(count >= 9){
                ToastUtil.showToast("一次最多拍摄9张");
                return  true;
            }
        }
        return false;
    }

    /**
     * Sends just the newest path, in a one-element list, with both type values; earlier photos
     * were queued while they were on screen. A null or empty list, or an empty last path, sends
     * nothing.
     */
    private void addToTask(){
        if (mPhotos != null && mPhotos.size() > 0) {
            String imageUrl = mPhotos.get(mPhotos.size() - 1);
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }

            ArrayList<String> photoList = new ArrayList<>();
            photoList.add(imageUrl);
            Log.e("PreviewTask","--addToTask-->"+imageUrl);
            ConversionService.start(this, "add_upload_task_action",mCardType,mAddCardType, photoList);
        }
    }

    /**
     * 点击完成或者下一步 压缩图片 上传
     */
    private void doComplete() {
        //添加到识别队列
        if (mAddCardType == 205) {
            // Without network the dialog opens and the photo on screen is not queued.
            if (!NetworkUtil.isNetAvailable(this)) {
                conversionDialog();
            }else{
                // With network, confirming the hint dialog queues the last photo and closes the
                // screen.
                hintMultiCamra();
            }
        }else{//直接上传图片
            if (mPhotos != null && mPhotos.size() > 0) {
                // The non-205 path sends the first path in the list.
                String imageUrl = mPhotos.get(0);
                showLoading();
                // Luban writes into the card directory; ignoreBy(100) leaves files under 100 KB
                // uncompressed.
                Luban.with(this).load(imageUrl).ignoreBy(100).setTargetDir(SDCardUtil.getCardDestDir())
                        .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(List<LocalMedia> list) {
                        // Falls back to the original path if Luban returns no result list.
                        String url = imageUrl;
                        if (list != null && list.size() > 0) {
                            url = list.get(0).getPath();
                        }

                        LogUtil.i("fSize:"+ FileUtil.getFileSize(url)+"  url:"+url);
                        mPresenter.cardConversion(url, mCardType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On compression failure the uncompressed original is sent, so recognition
                        // still goes ahead.
                        mPresenter.cardConversion(imageUrl, mCardType);
                    }
                }).launch();
            }
        }


    }


    @Override
    public void conversionSuccess(CardResponse cardResponse) {
        LogUtil.e("--get data success--"+cardResponse);
        // Loading is hidden first; with a null response the screen stays open and nothing more
        // happens.
        hideLoading();
        if(cardResponse !=null){
            CardDetailAddActivity.start(this,cardResponse.getCard(),mCardType,mAddCardType);
            finish();
        }
    }

    @Override
    public void conversionFailed(int code, String msg) {
        LogUtil.e("coode:"+code+"   message:"+msg);
        hideLoading();
        // Identity failures use a local string, server errors the ResponseState message, and any
        // other code the server's msg; in each case the failure screen then opens and this
        // activity closes.
        if (code == ResponseState.CardIdentityFailed.state) {
            ToastUtil.showToast(getString(R.string.card_identity_failed));
        } else if (code == ResponseState.ServerError.state) {
            ToastUtil.showToast(ResponseState.ServerError.getMessage());
        } else {
            ToastUtil.showToast(msg);
        }
        IdentityFailedActivity.start(this, mPhotos == null ? "" : mPhotos.get(0), mAddCardType, mCardType);
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same handling as the back icon; returning true stops the
        // default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressdeal();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Leaving the 205 path needs network and a confirmation; other types close at once with result
     * code 1300.
     */
    private void onBackPressdeal() {
        if (mAddCardType == 205) {
            if (!NetworkUtil.isNetAvailable(this)) {
                conversionDialog();
            } else {
                quitMultiCamera();
            }
        } else {
            setResult(1300);
            finish();
        }
    }

    /**
     * 退出拍照
     */
    private void quitMultiCamera() {
        // Confirming quits with result 1300 without queuing the photo on screen; cancelling only
        // closes the dialog.
        final CommonDialog commonDialog = new CommonDialog();
        commonDialog.setTitle("");
        commonDialog.setContent("确定退出连续拍摄吗？");
        commonDialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                commonDialog.dismissDialog();
                setResult(1300);
                finish();
            }

            @Override
            public void onNegative() {
                commonDialog.dismissDialog();
            }
        });
        commonDialog.show(getSupportFragmentManager(), "quit");
    }

    /**
     * 提示
     */
    private void hintMultiCamra() {
        // Confirming queues the photo on screen before finishing with result 1300; cancelling only
        // closes the dialog and keeps the preview.
        final CommonDialog commonDialog = new CommonDialog();
        commonDialog.setTitle("");
        commonDialog.setContent("您可以在首页“我的名片夹”查看识别进度");
        commonDialog.setPositive("我知道了",R.color.c_8);
        commonDialog.setNegative("");
        commonDialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                //保存识别信息
                addToTask();
                commonDialog.dismissDialog();
                setResult(1300);
                finish();
            }

            @Override
            public void onNegative() {
                commonDialog.dismissDialog();
            }
        });
        commonDialog.show(getSupportFragmentManager(), "hint");
    }

    /**
     * 网络异常
     */
    private void conversionDialog(){

        // Closes any network dialog still showing, so only one is on screen.
        if(mCommonDialog!=null && mCommonDialog.isShowing()){
            mCommonDialog.dismissDialog();
            mCommonDialog = null;
        }

        mCommonDialog = new CommonDialog();
        mCommonDialog.setContent("网络异常，请在网络正常时识别名片");
        mCommonDialog.setNegative("");
        mCommonDialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                // Clearing the field makes any tap on OK after the first do nothing; the first tap
                // also closes the screen.
                if(mCommonDialog!=null){
                    mCommonDialog.dismissDialog();
                    mCommonDialog = null;
                    finish();
                }
            }

            @Override
            public void onNegative() {

            }
        });
        mCommonDialog.show(getSupportFragmentManager(),"conversion");
    }
}
