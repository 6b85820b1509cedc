/*
 * Shows one person's avatar, name, job and QR code image on a screen whose toolbar background is
 * made transparent. The caller opens it through start, which packs the four strings into a Bundle
 * under the "data" extra. initView reads them back with getArguments before filling the bound
 * views, so that Bundle must be present when the activity is launched. The back button only
 * finishes the activity.
 */
package com.garsavan.spapcard.ui.mine.personal.qrcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.utils.glide.GlideUtils;

/**
 * 二维码弹窗
 */
public class QRCodeActivity extends BaseActivity<QRCodePresenter> {
    @BindView(R.id.toolTitleTv)
    TextView mTitleTv;
    @BindView(R.id.my_avatar_iv)
    ImageView mAvatarIv;
    @BindView(R.id.username_tv)
    TextView mUsernameTv;
    @BindView(R.id.job_tv)
    TextView mJobTv;
    @BindView(R.id.my_qr_code_iv)
    ImageView mQrCodeIv;
    @BindView(R.id.my_qr_code_head)
    ImageView mQrCodeHeadIv;
    @BindView(R.id.tip_text_tv)
    TextView mTipTextTv;
    @BindView(R.id.toolItemLayout)
    LinearLayout mRootView;

    private String mName;
    private String mJob;
    private String mFaceUrl;
    private String mQrCodeUrl;
    private boolean mIsSpap = false;

    /**
     * The four keys and the "data" extra name must match those read in getArguments, or the fields
     * come back null.
     */
    public static void start(Context context, String name, String job, String faceUrl, String qrCodeUrl) {
        Intent intent = new Intent(context, QRCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("job", job);
        bundle.putString("faceUrl", faceUrl);
        bundle.putString("qrCode", qrCodeUrl);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected QRCodePresenter initPresenter() {
        return new QRCodePresenter(this);
    }

    @Override
    protected void initView() {
        // Must run first, because every line below displays one of the fields it sets.
        getArguments();

        mTitleTv.setText(R.string.my_qr_code);
        mRootView.setBackgroundColor(getResources().getColor(R.color.transparent));

        //加载头像
        GlideUtils.loadRoundImage(this, mFaceUrl, mAvatarIv, R.drawable.placeholder_logo, 0);
        mUsernameTv.setText(mName);
        mJobTv.setText(mJob);
        //加载二维码
        GlideUtils.loadImage(this, mQrCodeUrl, R.drawable.default_head_user, mQrCodeIv);
    }

    /**
     * getBundleExtra gives null when the "data" extra is absent, so this relies on the activity
     * having been opened through start.
     */
    private void getArguments() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mName = bundle.getString("name");
        mJob = bundle.getString("job");
        mFaceUrl = bundle.getString("faceUrl");
        mQrCodeUrl = bundle.getString("qrCode");
    }

    /**
     * Only backIv is bound here, so the switch has a single case.
     */
    @OnClick({R.id.backIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv://返回
                this.finish();
                break;
        }
    }
}
