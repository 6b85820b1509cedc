/*
 * Screen for logging in with a phone number and an SMS code, driven by SmsLoginPresenter through
 * the contract's View callbacks. Tapping the code button validates the number, disables the button
 * and asks the presenter to check the binding. checkBindSuccess then requests the code, and a
 * successful send starts the countdown on the same button. The login button is enabled only while
 * both fields hold non-blank text; on tap it revalidates and calls smsLogin. A successful login
 * goes to either the new-password screen or the login animation screen, depending on the stored
 * register status.
 */
package com.garsavan.spapcard.ui.login.smslogin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.manager.StatisticsManager;
import com.garsavan.spapcard.ui.login.LoginAnimationActivity;
import com.garsavan.spapcard.ui.login.forgetpwd.setnewpwd.GuideSetNewPwdActivity;
import com.garsavan.spapcard.ui.login.register.RegisterActivity;
import com.garsavan.spapcard.utils.InputUtil;
import com.garsavan.spapcard.utils.KeyBoardUtil;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.checkUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.ClearEditText;
import com.garsavan.spapcard.widget.diaog.CommonDialog;

public class SmsLoginActivity extends BaseActivity<SmsLoginPresenter> implements SmsLoginContract.View {

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.phoneEt)
    ClearEditText mPhoneEt;
    @BindView(R.id.smsCodeEt)
    ClearEditText mSmsCodeEt;
    @BindView(R.id.getCodeTv)
    TextView mGetCodeTv;
    @BindView(R.id.login_btn)
    Button mLoginBtn;

    /**
     * Number last read from the phone field on a button tap; checkPhoneInfo validates this field,
     * and it is passed on after login.
     */
    private String mPhoneNum;
    /**
     * Number captured when the code is requested, reused by checkBindSuccess and the
     * unregistered-number dialog, so edits made meanwhile don't change which number gets the code.
     */
    private String mMobile;
    /**
     * At most one timer is held: startCountDownTimer replaces it and onDestroy cancels it.
     */
    private CodeCountDownTimer mCountDownTimer = null;

    public static void start(Context context) {
        Intent intent = new Intent(context, SmsLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected SmsLoginPresenter initPresenter() {
        return new SmsLoginPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_sms_login;
    }

    @Override
    protected void initView() {
        // Lets the layout move with the soft keyboard and uses dark status bar icons to suit a
        // light background.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();

        //建议button初始化设为disable，改变状态交给代码设置
        mLoginBtn.setEnabled(false);

        initListener();
    }

    /**
     * 监听事件
     */
    private void initListener() {
        //输入框变化监听
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Any edit in either field re-evaluates the login button, so the button always
            // reflects the current contents of both fields.
            @Override
            public void afterTextChanged(Editable editable) {
                 enableloginBtn();
            }
        });

        mSmsCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                enableloginBtn();
            }
        });
    }

    /**
     * 判断手机号和验证码都不为空时，呈现可点击状态
     */
    private void enableloginBtn() {
        // Trimming makes a field that holds only spaces count as empty, so "   " in either field
        // keeps the button disabled.
        String phone = mPhoneEt.getText().toString().trim();
        String smsCode = mSmsCodeEt.getText().toString().trim();

        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(smsCode)) {
            mLoginBtn.setEnabled(true);
            // Selected is switched together with enabled, so both states always change as a pair.
            mLoginBtn.setSelected(true);
        } else {
            mLoginBtn.setEnabled(false);
            mLoginBtn.setSelected(false);
        }
    }

    @OnClick({R.id.backIv, R.id.getCodeTv, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                KeyBoardUtil.closeKeyboard(this);
                finish();
                break;
            case R.id.getCodeTv:
                //获取验证码
                mMobile = mPhoneEt.getText().toString().trim();
                // mPhoneNum is set as well because checkPhoneInfo reads that field, not mMobile.
                mPhoneNum = mMobile;
                if (checkPhoneInfo()) {
                    // The button stays disabled while the request runs, until showTips,
                    // sendVerificationCodeError, sendVerificationCodeSucceed or a dialog choice
                    // enables it again; this blocks a second request.
                    mGetCodeTv.setEnabled(false);
                    mPresenter.checkBind(mMobile);
                }
                break;
            case R.id.login_btn:
                String phoneNum = mPhoneEt.getText().toString().trim();
                mPhoneNum = phoneNum;
                String smsCode = mSmsCodeEt.getText().toString().trim();
                // The number is checked before the code, so an invalid number shows its own toast
                // first.
                if (!checkPhoneInfo()) return;
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.showToast(getResources().getString(R.string.input_auth_code_hint));
                    return;
                }
                mPresenter.smsLogin(mPhoneNum, smsCode);
                break;
            default:
                break;
        }
    }

    /**
     * Receives a failed binding check. An account-not-exist code offers registration for mMobile,
     * and any other code goes to the shared tip display.
     */
    @Override
    public void showTips(String tips, int code) {
        mGetCodeTv.setEnabled(true);
        //手机号未注册
        if (code == ResponseState.AccountNotExistError.getCode()) {
            showRegisterDialog(mMobile);
        } else {
            checkUtil.showTips(this, tips, code);
        }
    }

    @Override
    public void loginSucceed(LoginBean bean) {
        StatisticsManager.getInstance().appStart();
        // The register status is compared with the string that the presenter stored from the
        // user's register state. In that case the user goes to set a new password and is given the
        // same number and code.
        if (LoginSP.getInstance().getRegisterStatus().equals("1")) {
            String smsCode = mSmsCodeEt.getText().toString().trim();
            GuideSetNewPwdActivity.start(this, mPhoneNum, smsCode);
            finish();
        } else {
            // Otherwise the user's face value, the number and the nickname status go to the login
            // animation screen; the empty string, true and 100 are passed as they stand.
            String userFace = bean.getUser().getLface();
            LoginAnimationActivity.start(this, userFace, mPhoneNum, "", bean.getNnStatus(), true, 100);
            finish();
        }
    }

    @Override
    public void loginFailure(String tips, int code) {
        //用户被锁定
        if (code == ResponseState.UserDisable.getCode()) {
            KeyBoardUtil.closeKeyboard(mSmsCodeEt);//关闭软键盘
            ActivityManager.getInstance().finishActivity(SmsLoginActivity.class);
            finish();
        } else {
            checkUtil.showTips(this, tips, code);
        }
    }

    @Override
    public void sendVerificationCodeSucceed() {
        LogUtil.w("--send VerificationCode Succeed.--");
        ToastUtil.showToast(getString(R.string.sent));
        // The button is re-enabled here, but the timer's first tick makes it unclickable until the
        // countdown ends.
        mGetCodeTv.setEnabled(true);
        startCountDownTimer();
    }

    @Override
    public void checkBindSuccess() {
        // Second step of the request chain: the code is sent only after the binding check
        // succeeds, to the number captured at tap time.
        mPresenter.sendVerificationCode(mMobile);
    }


    @Override
    public void sendVerificationCodeError(String tips, int code) {
        mGetCodeTv.setEnabled(true);
        //手机号未注册
        if (code == ResponseState.AccountNotExistError.getCode()) {
            showRegisterDialog(mMobile);
        } else {
            checkUtil.showTips(this, tips, code);
        }
    }

    /**
     * 验证输入的电话号码是否正确
     */
    private boolean checkPhoneInfo() {
        // Reads mPhoneNum, so each caller copies the trimmed field text into it first.
        if (StringUtil.isEmpty(mPhoneNum)) {
            ToastUtil.showToast(getString(R.string.please_input_mobile_number));
            return false;
        }
        //判断号码是否合法
        if (!InputUtil.isMobileLegal(mPhoneNum)) {
            ToastUtil.showToast(getString(R.string.phone_num_error));
            return false;
        }
        return true;
    }

    /**
     * 设置获取验证码计时器
     */
    protected void startCountDownTimer() {
        // A running timer is finished before it is dropped, so the button gets its finish text and
        // clickability back before the new timer takes over.
        if (mCountDownTimer != null) {
            mCountDownTimer.onFinish();
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        mCountDownTimer = new CodeCountDownTimer(mGetCodeTv, getString(R.string.auth_code_format), getString(R.string.get_auth_code));
        // Grey marks the waiting state; the timer's onFinish later sets its own colour.
        mGetCodeTv.setTextColor(Color.parseColor("#FF999999"));

        //开始计时
        mCountDownTimer.start();
    }

    /**
     * 停止获取验证码计时器
     */
    protected void stopCountDownTimer() {
        // Unlike startCountDownTimer this skips onFinish, so the button's text is not reset.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountDownTimer();
    }

    /**
     * 显示手机号未注册dialog
     */
    private void showRegisterDialog(String phoneNum) {
        // phoneNum is the number captured at request time, so the dialog text and the registration
        // screen refer to the same number.
        CommonDialog dialog = new CommonDialog();
        dialog.setTitle("");
        dialog.setContent(String.format(getString(R.string.register_tips), phoneNum));
        dialog.setPositive(getString(R.string.now_register));
        dialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                // Both choices enable the code button again before dismissing. The positive choice
                // passes the number the dialog names to registration.
                mGetCodeTv.setEnabled(true);
                dialog.dismissDialog();
                RegisterActivity.start(SmsLoginActivity.this, phoneNum);
            }

            @Override
            public void onNegative() {
                mGetCodeTv.setEnabled(true);
                dialog.dismissDialog();
            }
        });
        dialog.show(getSupportFragmentManager(), "register");
    }
}
