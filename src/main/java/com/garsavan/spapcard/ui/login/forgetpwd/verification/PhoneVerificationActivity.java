/*
 * Lets the user enter a four-character code sent to a phone number, and once it matches, opens the
 * new-password screen with the number and code. start() puts mobile, key and isSend into a bundle
 * under "data". initView unpacks it, prepares an intent for CodeTimerService that carries the
 * number and a flag, and starts that service only when isSend is true. Countdown state arrives as
 * broadcasts with two actions: one carries a "time" extra shown on code_tv, and the other enables
 * code_tv again for resending. Tapping code_tv asks the presenter for a new code and restarts the
 * service, and finishing input sends the number and code for comparison.
 */
package com.garsavan.spapcard.ui.login.forgetpwd.verification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.service.CodeTimerService;
import com.garsavan.spapcard.ui.login.forgetpwd.setnewpwd.SetNewPwdActivity;
import com.garsavan.spapcard.ui.login.securitycheck.SecurityCheckContract;
import com.garsavan.spapcard.ui.login.securitycheck.SecurityCheckPresenter;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.MyVerificationCodeView;

/**
 * 验证码验证
 */
public class PhoneVerificationActivity extends BaseActivity<SecurityCheckPresenter> implements SecurityCheckContract.View {
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.icv)
    MyVerificationCodeView mSmsCodeView;
    @BindView(R.id.code_tv)
    TextView mCodeTv;

    private String mPhoneNum;  //绑定的手机号
    private String mKey;
    /**
     * This is mPhoneNum with every space removed, for example "12 34 56" becomes "123456", and it
     * is the form sent to the presenter and the next screen.
     */
    private String num;   //去除空格的手机号
    /**
     * This is set only once input reaches four characters, and compareVerifyCodeSuccess passes it
     * on.
     */
    private String code;  //输入的验证码
    private Intent mIntent;
    private Boolean mIsSend = false;//默认为不发送

    /**
     * The values are nested in a bundle under "data", which is the key getArguments reads.
     */
    public static void start(Context context, String mobile, String key,boolean isSend) {
        Intent intent = new Intent(context, PhoneVerificationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", mobile);
        bundle.putString("key", key);
        bundle.putBoolean("isSend", isSend);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_authcode;
    }

    @Override
    protected SecurityCheckPresenter initPresenter() {
        return new SecurityCheckPresenter(this);
    }

    @Override
    protected void initView() {
        // This must run first, because mPhoneNum and mIsSend are used right below.
        getArguments();

        mIntent = new Intent(mContext, CodeTimerService.class);  //定时器
        Bundle bundle = new Bundle();
        bundle.putString("mobile", TextUtils.isEmpty(mPhoneNum) ? "" : mPhoneNum);
        // The flag value is the same string as the receiver's tick action,
        // "PhoneVerificationActivity.class".
        bundle.putString("flag", "PhoneVerificationActivity.class");
        mIntent.putExtra("data", bundle);

        num = mPhoneNum.replaceAll(" ", "");
        mPhoneTv.setText(num);

        // Registered for the whole life of the screen, so ticks and the stop signal sent while
        // paused still reach the label.
        registerReceiver(mUpdateReceiver, updateIntentFilter());

        // The timer service starts on entry only when isSend is true. Otherwise code_tv shows the
        // resend label straight away in the primary colour.
        if(mIsSend){
            // When AppUtil.isAndroidOModeStart returns true, the service is started as a
            // foreground service.
            if (AppUtil.isAndroidOModeStart()) {
                startForegroundService(mIntent);
            } else {
                startService(mIntent);
            }
        }else {
            mCodeTv.setText(getString(R.string.resend));
            mCodeTv.setTextColor(getResources().getColor(R.color.primary));
        }

        mSmsCodeView.setInputCompleteListener(new MyVerificationCodeView.InputCompleteListener() {
            @Override
            public void deleteContent() {
            }

            @Override
            public void inputComplete() {
                String code = mSmsCodeView.getInputContent();
                // Only a full four-character input triggers a comparison, so shorter content does
                // nothing.
                if (code.length() == 4) {
                    // The code is stored in a field because compareVerifyCodeSuccess needs it
                    // later to open the next screen.
                    PhoneVerificationActivity.this.code = code;
                    mPresenter.compareVerifyCode(num, PhoneVerificationActivity.this.code);
                }
            }
        });
    }

    @OnClick({R.id.back_iv, R.id.phone_tv, R.id.code_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.code_tv:
                //重新发送
                LogUtil.d("dbg------>", "上级手机号"+mPhoneNum);
                LogUtil.d("dbg------>", "一级手机号"+mKey);

                // A resend is allowed only when isSend was true. Otherwise a too-frequent toast
                // appears and no request is made, and taps on phone_tv fall through to default.
                if(mIsSend){
                    mPresenter.getCheckCode(num,mKey);
                    // This restarts the timer service with the intent prepared in initView.
                    startService(mIntent);
                }else {
                    ToastUtil.showToast("验证码发送太频繁");
                }
                break;
            default:
                break;
        }
    }

    private void getArguments() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mPhoneNum = bundle.getString("mobile");
        mKey = bundle.getString("key");
        // This defaults to false when the extra is missing, so the service is not started.
        mIsSend = bundle.getBoolean("isSend",false);
    }

    @Override
    public void showTips(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getCheckCodeSuccess() {
        ToastUtil.showToast(Toast.LENGTH_SHORT, getString(R.string.sent));
    }

    @Override
    public void getCheckCodeError(String msg) {
        ToastUtil.showToast(msg);
    }


    @Override
    public void checkCodeSendOften(String msg, int resultCode) {

    }

    @Override
    public void compareVerifyCodeSuccess() {
        // The next screen gets the number without spaces and the last four-character code entered.
        SetNewPwdActivity.start(mContext, num,code);
    }

    @Override
    public void compareVerifyCodeFailed(String msg) {
        // It shows a fixed message, and the presenter's msg is not displayed.
        ToastUtil.showToast("验证码错误或已过期");
    }

    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "PhoneVerificationActivity.class":
                    // code_tv stays disabled while ticks arrive, so it cannot request another code
                    // during the countdown.
                    mCodeTv.setEnabled(false);
                    String time = intent.getStringExtra("time");
                    // The "time" extra comes before the grey suffix, so time "57" shows as 57
                    // followed by the grey text.
                    mCodeTv.setText(Html.fromHtml(time + "<font color='#999999'>秒后发送</font>"));
                    Log.e("dbg------>", "倒计时中(" + intent.getStringExtra("time") + ")");
                    break;
                case "PhoneVerificationActivity.class_stop":
                    // The stop action enables code_tv again and restores the resend label in the
                    // primary colour.
                    mCodeTv.setEnabled(true);
                    mCodeTv.setTextColor(getResources().getColor(R.color.primary));
                    mCodeTv.setText("重新发送");
                    break;
            }
        }
    };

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

    /**
     * Both actions must match the case strings in mUpdateReceiver exactly, or those broadcasts are
     * never handled.
     */
    private static IntentFilter updateIntentFilter() {
        final IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("PhoneVerificationActivity.class");
        myIntentFilter.addAction("PhoneVerificationActivity.class_stop");
        return myIntentFilter;
    }

    @Override
    public void sendEmailSuccess() {

    }

    @Override
    public void sendEmailError() {

    }
}
