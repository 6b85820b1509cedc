/*
 * Drives phone-number sign-up. The user enters a number, asks for an SMS code, types a password
 * and submits. Tapping the code label first asks the presenter whether the number is already
 * bound. Only an error carrying the account-not-exist code goes on to request the SMS and start
 * the countdown service. A broadcast receiver rewrites the label on each tick and re-enables it
 * when the countdown stops. Watchers on the three fields keep the submit button enabled only while
 * none is blank, and submitting runs local checks before the presenter registers. A successful
 * registration hands the number and password to the login animation screen and closes this one.
 */
package com.garsavan.spapcard.ui.login.register;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.service.CodeTimerService;
import com.garsavan.spapcard.ui.login.LoginAnimationActivity;
import com.garsavan.spapcard.ui.mine.browser.WebViewActivity;
import com.garsavan.spapcard.utils.InputUtil;
import com.garsavan.spapcard.utils.KeyBoardUtil;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.checkUtil;
import com.garsavan.spapcard.widget.ClearEditText;
import com.garsavan.spapcard.widget.CustomLoadingDialog;
import com.garsavan.spapcard.widget.diaog.CommonDialog;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    /**
     * Password length cap. The password watcher tests it against the CharSequence it holds from
     * beforeTextChanged.
     */
    private static final int MAX_LENGTH_LIMIT = 20;

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.account_et)
    ClearEditText mAccountEt;
    @BindView(R.id.smsCodeEt)
    ClearEditText mSmsCodeEt;
    @BindView(R.id.getCodeTv)
    TextView mGetCodeTv;
    @BindView(R.id.pwdEt)
    ClearEditText mPwdEt;
    @BindView(R.id.pwdLookIv)
    ImageView mPwdLookIv;
    @BindView(R.id.next_btn)
    Button mNextBtn;
    @BindView(R.id.registerAgreementTv)
    TextView mAgreementTv;

    /**
     * Created once in initLoadingView. Touching outside the dialog does not cancel it.
     */
    private CustomLoadingDialog mLoadingDialog = null;
    /**
     * Trimmed phone number, refreshed by the account watcher and by checkPhoneInfo. It is the
     * value sent to checkAccount, to sendVerificationCode and to the countdown service.
     */
    private String mAccount = "";
    private boolean mIsPwdHidden = true; //true表示密码输入框当前为隐藏状态

    /**
     * The mobile extra pre-fills the account field in initView. A null or empty extra falls back
     * to the number last handed to the countdown service.
     */
    public static void start(Context context,String mobile) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("mobile",mobile);
        context.startActivity(intent);
    }

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    protected void initView() {
        //初始化沉浸式
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();

        // A number handed in by the caller comes first. Otherwise the phone number kept in a static
        // on the countdown service refills the field, so reopening this screen while a code is
        // pending shows the same number.
        String mobile = getIntent().getStringExtra("mobile");
        if (!TextUtils.isEmpty(mobile)) {
            mAccountEt.setText(mobile);
        } else if (!TextUtils.isEmpty(CodeTimerService.mLastRegisterPhone)) {
            mAccountEt.setText(CodeTimerService.mLastRegisterPhone);
        }

        // Starts masked, matching the initial true of mIsPwdHidden. The eye icon switches between
        // this type and the visible-password variation.
        mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        initLoadingView();
        initListener();

        // The watchers are attached only after the number is pre-filled, so that fill never
        // reaches enableRegisterBtn. The button is therefore disabled here explicitly.
        mNextBtn.setEnabled(false);

        // Registered for the whole life of the screen, so ticks and the stop signal sent while
        // paused still reach the label.
        registerReceiver(mUpdateReceiver, updateIntentFilter());
    }

    private void initListener() {
        mAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims whitespace as it is typed or pasted. If trimming changes the length, the
                // field is replaced with the trimmed text and the cursor moves to its end. The
                // setText call re-enters this watcher, but on the second pass the lengths match
                // and nothing more happens.
                if (s != null && s.length() != s.toString().trim().length()) {
                    String telStr = s.toString().trim();
                    mAccountEt.setText(telStr);
                    mAccountEt.setSelection(telStr.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps mAccount in step with the field on every edit.
                mAccount = mAccountEt.getText().toString().trim();

                enableRegisterBtn();
            }
        });

        mSmsCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                enableRegisterBtn();
            }
        });

        mPwdEt.addTextChangedListener(new TextWatcher() {
            // Set to the CharSequence passed to beforeTextChanged. The length-limit test below
            // reads this, not the edited Editable.
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cursor bounds after the edit. With no selection, editStart - 1 is the index of
                // the character just before the cursor.
                editStart = mPwdEt.getSelectionStart();
                editEnd = mPwdEt.getSelectionEnd();

                // Picks only the last character of the text. For "abc", lastCharIndex is 2 and content
                // is "c". Empty text gives substring(0, 0), which is "".
                int lastCharIndex = TextUtils.isEmpty(s.toString()) ? s.length() : s.length() - 1;
                String content = s.toString().substring(lastCharIndex, s.length());

                // When the last character of the text is Chinese, the character before the cursor
                // is removed. For example, a Chinese character typed at the end of "ab" leaves
                // "ab".
                if (StringUtil.isChinese(content)) {
                    s.delete(editStart - 1, editEnd);
                }

                // Past MAX_LENGTH_LIMIT (20), the character before the cursor is removed and the
                // text is set again. The cursor is then placed back at the saved editStart.
                if (temp.length() > MAX_LENGTH_LIMIT) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mPwdEt.setText(s);
                    mPwdEt.setSelection(tempSelection);
                }

                enableRegisterBtn();
            }
        });

        // Puts the digit-and-hyphen filter and an 11-character cap on the number field.
        setEditTextEnName(mAccountEt);
    }

    /**
     * 设置注册按钮是否可用
     */
    private void enableRegisterBtn() {
        // Each field is trimmed before the blank check, so input made only of spaces keeps the
        // button off. The selected state follows the enabled state in both branches.
        String account = mAccountEt.getText().toString().trim();
        String smsCode = mSmsCodeEt.getText().toString().trim();
        String pwd = mPwdEt.getText().toString().trim();

        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(smsCode) || TextUtils.isEmpty(pwd)) {
            mNextBtn.setEnabled(false);
            mNextBtn.setSelected(false);
        } else {
            mNextBtn.setEnabled(true);
            mNextBtn.setSelected(true);
        }
    }

    private void initLoadingView() {
        mLoadingDialog = new CustomLoadingDialog(this);
        mLoadingDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_register;
    }

    /**
     * One handler serves every clickable view bound in the layout.
     */
    @OnClick({R.id.back_iv, R.id.getCodeTv, R.id.next_btn, R.id.registerAgreementTv, R.id.agreementLl, R.id.registerAgreement3Tv, R.id.pwdLookIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                KeyBoardUtil.closeKeyboard(this);
                finish();
                break;
            case R.id.getCodeTv:
                //获取验证码
                if (checkPhoneInfo()) {
                    // Disabled at once so repeated taps cannot start a second account check.
                    // checkAccountSuccess and the other-error branch of checkAccountError turn it
                    // back on.
                    mGetCodeTv.setEnabled(false);

                    String account = mAccountEt.getText().toString().trim();

                    // checkPhoneInfo has just refreshed mAccount from the field, so this is the
                    // validated number.
                    mPresenter.checkAccount(mAccount);
                    // The countdown service starts only once the code is actually being sent.
                }
                break;
            case R.id.next_btn:
                // The number is validated first, and checkModifyPWD then checks the code and the
                // password.
                if (!checkPhoneInfo()) {
                    break;
                } else {
                    checkModifyPWD();
                }
                break;
            case R.id.registerAgreementTv:
                WebViewActivity.start(this, "", AppManager.getAgreementUrl());
                break;
            case R.id.registerAgreement3Tv:
                WebViewActivity.start(this, "", AppManager.getPersionalPolicyUrl());
                break;
            case R.id.pwdLookIv:
                // Flips between the masked and visible input types and swaps the eye icon to
                // match. Afterwards the cursor is put at the end of any existing text.
                if (mIsPwdHidden) {
                    //显示密码
                    mPwdEt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    mPwdLookIv.setImageResource(R.drawable.ic_eye);
                    mIsPwdHidden = false;
                } else {
                    mPwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mPwdLookIv.setImageResource(R.drawable.ic_close_eye);
                    mIsPwdHidden = true;
                }

                if (!TextUtils.isEmpty(mPwdEt.getText())) {
                    mPwdEt.setSelection(mPwdEt.getText().length());
                }

                break;
        }
    }

    /**
     * Stores the trimmed number in mAccount before checking it. It shows a toast and returns false
     * for an empty number or one rejected by InputUtil.isMobileLegal.
     */
    private boolean checkPhoneInfo() {
        mAccount = mAccountEt.getText().toString().trim();

        if (StringUtil.isEmpty(mAccount)) {
            ToastUtil.showToast(getString(com.garsavan.spapcard.R.string.input_phone_hint));
            return false;
        }

        if (!InputUtil.isMobileLegal(mAccount)) {
            ToastUtil.showToast(getString(com.garsavan.spapcard.R.string.validation_mobile_hint));
            return false;
        }
        return true;
    }

    /**
     * 校验修改密码是否合法
     */
    private void checkModifyPWD() {
        String newPwd = mPwdEt.getText().toString().trim(); //新密码
        String phone = mAccountEt.getText().toString().trim();
        String captcha = mSmsCodeEt.getText().toString().trim();
        // Checks run in order: code present, password present, at least 6 characters and accepted
        // by isPasswordLegal, then no Chinese punctuation. Only when all of them pass is the
        // register request made.
        if (TextUtils.isEmpty(captcha)) {
            ToastUtil.showToast(getString(R.string.input_auth_code_hint));
            return;
        }
        if (!TextUtils.isEmpty(newPwd)) {
            //新的密码长度最小为6位
            int newPwdMinLength = 6;
            // This failure and the punctuation failure below both show the same dialog, not a
            // toast.
            if (mPwdEt.length() < newPwdMinLength || !InputUtil.isPasswordLegal(newPwd)) {
                showRegisterDialog();
                return;
            }

            //检查是否含有中文标点
            char[] verifyArr = newPwd.toCharArray();
            boolean containsIllegalCharacters = false; //是否含有非法字符
            // Stops at the first Chinese punctuation character. Otherwise the flag is false after
            // the last character.
            for (char c : verifyArr) {
                containsIllegalCharacters = InputUtil.isChinesePunctuation(c);
                if (containsIllegalCharacters)
                    break;
            }

            if (containsIllegalCharacters) {
                showRegisterDialog();
            } else {
                mPresenter.registerByMobile(phone, newPwd, captcha);
            }
        } else {
            ToastUtil.showToast(getString(R.string.input_pwd_hint));
        }
    }

    /**
     * 提示框
     */
    private void showRegisterDialog() {
        // Both buttons only dismiss the dialog, leaving the user on the form to change the
        // password.
        final CommonDialog dialog = new CommonDialog();
        dialog.setTitle("注册失败");
        dialog.setContent(getString(com.garsavan.spapcard.R.string.set_pwd_hint_tv));
        dialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                dialog.dismissDialog();
            }

            @Override
            public void onNegative() {
                dialog.dismissDialog();
            }
        });

        dialog.show(getSupportFragmentManager(), "register");

    }

    @Override
    public void loginSucceed(LoginBean loginBean) {

    }

    /**
     * The presenter routes send-code failures here, and this only shows the message as a toast.
     */
    @Override
    public void showTips(String msg, int code) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * A successful check means the number is already bound, so for sign-up this is the failure
     * path. It shows a toast and re-enables the code label.
     */
    @Override
    public void checkAccountSuccess(CheckBindBean checkBindBean) {
        ToastUtil.showToast(getString(R.string.register_account_exist_error));
        mGetCodeTv.setEnabled(true);
    }

    @Override
    public void checkAccountError(String msg, int errorCode) {
        //账号未注册时发送验证码
        if (errorCode == ResponseState.AccountNotExistError.getCode()) {
            mPresenter.sendVerificationCode(mAccount);
            startService(mAccount);
        } else {
            ToastUtil.showToast(msg);
            mGetCodeTv.setEnabled(true);
        }
    }

    @Override
    public void sendVerificationCodeSucceed() {
        ToastUtil.showToast(getString(R.string.sent));
    }

    @Override
    public void sendVerificationCodeFailed(String msg, int errorCode) {
        mGetCodeTv.setEnabled(true);
        mGetCodeTv.setText(R.string.resend);
    }

    @Override
    public void mobileRegisterSucceed(LoginBean bean) {
        Log.d("xyz-----》","注册成功");
        //注册成功进行登录
        String username = mAccountEt.getText().toString().trim();
        String password = mPwdEt.getText().toString().trim();

        LoginAnimationActivity.start(this, bean.getUser().getFace(), username, password, -1, true, 100);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void mobileRegisterError(int errorCode, String msg) {
        checkUtil.showTips(this, msg, errorCode);
    }

    /**
     * Saves the number in the service's static so initView can refill it later. The flag placed in
     * the bundle is the same string as the tick action the receiver listens for.
     */
    private void startService(String phone) {
        CodeTimerService.mLastRegisterPhone = phone;

        Intent messageIntent = new Intent(mContext, CodeTimerService.class);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", phone);
        bundle.putString("flag", "PhoneCodeActivity.class");

        messageIntent.putExtra("data", bundle);
        startService(messageIntent);
    }

    @Override
    protected void onDestroy() {
        // Paired with the initView registration, so each register has exactly one unregister.
        unregisterReceiver(mUpdateReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * A tick action carries the remaining time in the "time" extra. The label shows it before a
     * grey suffix and stays disabled. The stop action re-enables the label, colors it primary and
     * shows the resend text.
     */
    private final BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "PhoneCodeActivity.class":
                    mGetCodeTv.setEnabled(false);
                    String time = intent.getStringExtra("time");
                    mGetCodeTv.setText(Html.fromHtml(time + "<font color='#999999'>" + "秒后发送" + "</font>"));
                    Log.e("xyz------>", "倒计时中(" + intent.getStringExtra("time") + ")");
                    break;
                case "PhoneCodeActivity.class_stop":
                    mGetCodeTv.setEnabled(true);
                    mGetCodeTv.setTextColor(getResources().getColor(R.color.primary));
                    mGetCodeTv.setText("重新发送");
                    break;
            }
        }
    };

    /**
     * These two actions are exactly the ones the receiver's switch handles.
     */
    private static IntentFilter updateIntentFilter() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("PhoneCodeActivity.class");
        myIntentFilter.addAction("PhoneCodeActivity.class_stop");
        return myIntentFilter;
    }

    /**
     * 限制EditText只能输入数字和"-"
     */
    public static void setEditTextEnName(EditText editText) {
        // Each inserted chunk must be 1 to 20 digits or hyphens, or it is replaced by "".
        // Returning null keeps the chunk as typed. A deletion has an empty source, which fails the
        // pattern, but replacing nothing with "" still lets the deletion happen.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String inputStr = source.toString();
                if (!inputStr.matches("^[0-9\\-]{1,20}$")) {
                    return "";
                }
                return null;
            }
        };
        // The length filter caps the field at 11 characters. setFilters replaces any filters the
        // view had before.
        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(11)});
    }
}
