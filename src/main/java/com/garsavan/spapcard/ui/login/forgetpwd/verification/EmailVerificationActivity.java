/*
 * Shows that a password-reset email went to the given address, with the address highlighted in the
 * hint, and locks the resend button behind a two-minute countdown. start() puts the email and key
 * into the intent, and initView reads them back, builds the hint and starts the timer. Pressing
 * the button asks the presenter to send the email again with the same address and key, then
 * restarts the countdown, which disables the button until onFinish enables it again. Only showTips
 * reacts to presenter callbacks, and onDestroy cancels the timer so it stops updating the button.
 */
package com.garsavan.spapcard.ui.login.forgetpwd.verification;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.ui.login.securitycheck.SecurityCheckContract;
import com.garsavan.spapcard.ui.login.securitycheck.SecurityCheckPresenter;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.utils.ToastUtil;

public class EmailVerificationActivity extends BaseActivity<SecurityCheckPresenter> implements SecurityCheckContract.View {
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.finish_tv)
    TextView mFinishTv;
    @BindView(R.id.email_hint_tv)
    TextView mEmailHintTv;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    private String mEmailText;
    private MyCountDownTimer mCountDownTimer;
    private String mKey;

    /**
     * The extras "email" and "key" are read back under the same names by getArguments, so renaming
     * one side leaves the fields null.
     */
    public static void start(Context context, String email, String key) {
        Intent intent = new Intent(context, EmailVerificationActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_email_verification;
    }

    @Override
    protected SecurityCheckPresenter initPresenter() {
        return new SecurityCheckPresenter(this);
    }

    @Override
    protected void initView() {
        // This must run first, because the hint text and the later sendEmail call both depend on
        // mEmailText and mKey.
        getArguments();

        // The email is put into the check_email_hint format and then passed again as the part to
        // colour with the primary colour.
        SpannableStringBuilder spannableStringBuilder = StringUtil.DyeText(String.format(getString(R.string.check_email_hint), mEmailText),
                mEmailText, getResources().getColor(R.color.primary));

        mEmailHintTv.setText(spannableStringBuilder);

        // This is 121000 ms with 1000 ms ticks; each tick divides the remaining time by 1000 with
        // truncation, so 45300 ms left shows as 45.
        mCountDownTimer = new MyCountDownTimer(121000,1000, mConfirmBtn);
        mCountDownTimer.start();
    }

    @OnClick({R.id.back_iv, R.id.finish_tv, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.finish_tv:
                finish();
                // After closing this screen, it asks ActivityManager to finish the other tracked
                // activities except login.
                ActivityManager.getInstance().finishActivityExcludeLogin();
                break;
            case R.id.confirm_btn:
                // The button is disabled while the countdown runs, so this click happens only
                // after onFinish, and start() locks the button again for a full period.
                mPresenter.sendEmail(mEmailText,mKey);
                if (mCountDownTimer != null) {
                    mCountDownTimer.start();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls that would otherwise touch the button
        // after the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void getArguments() {
        mEmailText = getIntent().getStringExtra("email");
        mKey = getIntent().getStringExtra("key");
    }

    @Override
    public void getCheckCodeSuccess() {

    }

    @Override
    public void getCheckCodeError(String msg) {

    }


    @Override
    public void checkCodeSendOften(String msg, int resultCode) {

    }

    @Override
    public void compareVerifyCodeSuccess() {

    }

    @Override
    public void compareVerifyCodeFailed(String msg) {

    }

    @Override
    public void showTips(String msg) {
        // This is the only presenter callback with a body here, and it shows the presenter's
        // message as a toast.
        ToastUtil.showToast(mContext, msg);
    }

    @Override
    public void sendEmailSuccess() {

    }

    @Override
    public void sendEmailError() {

    }


    /**
     * It is an inner, non-static class so that it can reach the activity's getString and
     * getResources.
     */
    private class MyCountDownTimer extends CountDownTimer {
        private Button mButton;

        public MyCountDownTimer(long millisInFuture, long countDownInterval, Button button) {
            super(millisInFuture, countDownInterval);
            mButton = button;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For example, 45300 ms left becomes 45, which is put into the x_seconds format
            // string.
            String quest = String.format(getString(R.string.x_seconds), millisUntilFinished / 1000);
            // The button is disabled on every tick, so it cannot resend while the countdown runs.
            mButton.setEnabled(false);
            mButton.setText(quest);
            mButton.setBackground(getResources().getDrawable(R.drawable.btn_login2_selector));

        }

        @Override
        public void onFinish() {
            // At the end of the period the button is enabled again and relabelled for resending.
            mButton.setEnabled(true);
            mButton.setText(getString(R.string.resend_email));
        }
    }
}
