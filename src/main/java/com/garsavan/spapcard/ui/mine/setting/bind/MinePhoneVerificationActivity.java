/*
 * Runs the verification-code step of changing the bound mobile number, in one of two modes chosen
 * by the isSend extra. With isSend true, a four-digit entry is checked as the code for the current
 * number; success stores that code and opens BindMobileActivity. With isSend false, the entry is
 * checked against the passed number; success calls bindMobile, then saves the number in UserSP and
 * opens AccountAndSafeActivity. CodeTimerService keeps the resend countdown and is started one
 * second after the label is set. Its broadcasts update the label through a receiver registered in
 * initView and removed in onDestroy.
 */
package com.garsavan.spapcard.ui.mine.setting.bind;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.UserBean;
import com.garsavan.spapcard.service.CodeTimerService;
import com.garsavan.spapcard.ui.mine.setting.accont.AccountAndSafeActivity;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.KeyBoardUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.checkUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.CustomLoadingDialog;
import com.garsavan.spapcard.widget.MyVerificationCodeView;

/**
 * 修改绑定手机号
 */
public class MinePhoneVerificationActivity extends BaseActivity<ChangeMobilePresenter> implements ChangeMobileContract.View {

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.icv)
    MyVerificationCodeView mIcv;
    @BindView(R.id.code_tv)
    TextView mCodeTv;

    /**
     * BIND and CHANGE are matched against the type extra to choose which request the resend label
     * sends.
     */
    private static final int BIND = 0;
    private static final int CHANGE = 1;
    private String mPhoneNum;
    private String num;
    private CustomLoadingDialog mLoadingDialog = null;
    private Intent mIntent;
    private int mType;
    private Boolean mIsSend;
    /**
     * Static, so the old-number code outlives this instance and can be read by a later instance of
     * this screen, where NewcheckCodeCorrect passes it to bindMobile.
     */
    private static String oldCode;
    /**
     * The last complete four-character entry, reused by checkCodeCorrect and NewcheckCodeCorrect
     * after the server answers.
     */
    private String code;


    /**
     * Packs mobile, isSend and type into one Bundle under "data"; getArguments reads the extras
     * only in this form.
     */
    public static void start(Context context, String mobile, boolean isSend, int type) {
        Intent intent = new Intent(context, MinePhoneVerificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putBoolean("isSend", isSend);
        bundle.putInt("type", type);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_mine_authcode;
    }

    @Override
    protected ChangeMobilePresenter initPresenter() {
        return new ChangeMobilePresenter(this);
    }

    @Override
    protected void initView() {
        initLoadingView();
        getArguments();
        mIntent = new Intent(mContext, CodeTimerService.class);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", TextUtils.isEmpty(mPhoneNum) ? "" : mPhoneNum);
        // The flag is the old-number base string, with "_new" appended in new-number mode, so it
        // matches one of the action names the receiver filters; for example, isSend false gives
        // "MinePhoneVerificationActivity.class_new".
        bundle.putString("flag", "MinePhoneVerificationActivity.class" + (mIsSend ? "" : "_new"));
        mIntent.putExtra("data", bundle);
        mToolTitleTv.setText(R.string.change_mobile);
        String s = mPhoneNum.replaceAll(" ", "");

        // Shows the tail after the first seven characters: "123 4567 8901" becomes "12345678901"
        // and then "8901". The number needs at least seven characters once spaces are removed.
        num = s.substring(7, s.length());
        mPhoneTv.setText(num);
        startService();
        // startService has already set the countdown text, so in new-number mode this overwrites
        // it with the resend text in the primary colour until a broadcast changes it.
        if (!mIsSend) {
            mCodeTv.setText("重新获取");
            mCodeTv.setTextColor(getResources().getColor(R.color.primary));
        }
        initListener();

        // Registered for the whole life of the screen, so ticks and the stop signal sent while
        // paused still reach the label.
        registerReceiver(mUpdateReceiver, updateIntentFilter());
    }

    /**
     * 验证码监听
     */
    private void initListener() {
        mIcv.setInputCompleteListener(new MyVerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String content = mIcv.getInputContent();
                // Only a full four-character entry triggers a check; shorter content is ignored.
                if (content.length() == 4) {
                    code = content;
                    if (mIsSend) {
                        mPresenter.compareCheckCode(code);
                    } else {
                        //先比对新手机号验证码
                        mPresenter.compareNewCheckCode(mPhoneNum,code);
                    }
                }
            }

            @Override
            public void deleteContent() {

            }
        });
    }

    private void getArguments() {
        // Expects the bundle put by start(); a missing isSend reads as false and a missing type
        // reads as 0, which is BIND.
        Bundle bundle = getIntent().getBundleExtra("data");
        mPhoneNum = bundle.getString("mobile");
        mType = bundle.getInt("type");
        mIsSend = bundle.getBoolean("isSend", false);
    }

    private void startService() {
        // The label changes at once, but the service starts 1000 ms later on the label's handler,
        // using the foreground variant when AppUtil.isAndroidOModeStart() is true.
        mCodeTv.setText("60秒后重发");
        mCodeTv.postDelayed(() -> {
            if (AppUtil.isAndroidOModeStart()) {
                startForegroundService(mIntent);
            } else {
                startService(mIntent);
            }
        }, 1000);
    }

    @OnClick({R.id.backIv, R.id.code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv: {
                KeyBoardUtil.closeKeyboard(this);
                finish();
                break;
            }
            case R.id.code_tv: {
                LogUtil.d("lzx------>","上级手机号"+mPhoneNum);
                // CHANGE requests a code for the current number and BIND sends one to mPhoneNum;
                // any other type sends nothing but still restarts the countdown below.
                if (mType == CHANGE) {
                    mPresenter.sendCheckCode();
                } else if (mType == BIND) {
                    mPresenter.sendNewCheckCode(mPhoneNum);
                }
                startService();
                break;
            }
        }
    }


    // 接收倒计时服务的广播，更新重发按钮
    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                // A tick is applied only when its action matches this screen's mode, so the other
                // flow's timer leaves the label alone; the time extra is prefixed to a grey
                // suffix.
                case "MinePhoneVerificationActivity.class":
                    if (mIsSend) {
                        mCodeTv.setEnabled(false);
                        String time = intent.getStringExtra("time");
                        mCodeTv.setText(Html.fromHtml(time + "<font color='#999999'>秒后重发</font>"));
                    }
                    break;
                case "MinePhoneVerificationActivity.class_new":
                    if (!mIsSend) {
                        mCodeTv.setEnabled(false);
                        String time = intent.getStringExtra("time");
                        mCodeTv.setText(Html.fromHtml(time + "<font color='#999999'>秒后重发</font>"));
                    }
                    break;
                // Both stop actions reset the label whatever the mode, re-enabling it as a resend
                // button.
                case "MinePhoneVerificationActivity.class_stop":
                case "MinePhoneVerificationActivity.class_new_stop":
                    mCodeTv.setEnabled(true);
                    mCodeTv.setTextColor(getResources().getColor(R.color.primary));
                    mCodeTv.setText("重新获取");
                    break;
            }

        }
    };

    private static IntentFilter updateIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("MinePhoneVerificationActivity.class");
        filter.addAction("MinePhoneVerificationActivity.class_stop");
        filter.addAction("MinePhoneVerificationActivity.class_new");
        filter.addAction("MinePhoneVerificationActivity.class_new_stop");
        return filter;
    }

    private void initLoadingView() {
        mLoadingDialog = new CustomLoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void checkAccountError(String errorMsg) {

    }

    @Override
    public void checkAccountOk(boolean available) {

    }

    @Override
    public void getCheckCodeSuccess() {
        ToastUtil.showToast(getString(R.string.sent));
    }

    @Override
    public void getCheckCodeError(int errorCode, String errorMsg) {
        checkUtil.showTips(this, errorMsg, errorCode);
    }

    @Override
    public void checkCodeCorrect() {
        // Stored before leaving so that a later bindMobile call can send the accepted old-number
        // code.
        oldCode = code;

        BindMobileActivity.start(this, false);

    }

    @Override
    public void checkCodeWrong(int errorCode, String errorMsg) {
        checkUtil.showTips(this, errorMsg, errorCode);
    }

    @Override
    public void getNewCheckCodeSuccess() {

    }

    @Override
    public void getNewCheckCodeError(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void NewcheckCodeCorrect() {
        // Sends the new number, the new-number code just verified, and the old-number code stored
        // by an earlier checkCodeCorrect.
        mPresenter.bindMobile(mPhoneNum, code,oldCode);
    }

    @Override
    public void NewcheckCodeWrong(int errorCode, String errorMsg) {
        checkUtil.showTips(this, errorMsg, errorCode);
    }

    @Override
    public void bindSuccess() {
        ToastUtil.showToast(getString(R.string.text_change_bind_phone_success));
        // The cached user is updated and written back, so reads from UserSP after this return the
        // new number.
        UserBean userInfo = UserSP.getInstance().getUserInfo();
        userInfo.getBinding().setMobile(mPhoneNum);
        UserSP.getInstance().setUserInfo(userInfo);
        AccountAndSafeActivity.start(this);
    }

    @Override
    public void bindFailed(String errorMsg) {
        ToastUtil.showToast(errorMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Paired with the initView registration, so each register has exactly one unregister.
        unregisterReceiver(mUpdateReceiver);
        super.onDestroy();
    }
}
