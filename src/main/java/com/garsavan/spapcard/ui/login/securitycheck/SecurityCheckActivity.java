/*
 * Collects a phone number or email address as the first forgotten-password step and asks the
 * presenter to send a verification code. The value passed to start travels in the intent extra
 * "key" and is read into mKey during initView. mKey is then forwarded with every request and to
 * the next verification screen. Typing toggles the next button, and a click sends the
 * space-stripped input to the email or phone request, disabling the button until the presenter
 * calls back. Success opens the email or phone verification screen, while a failure re-enables the
 * button or shows a dialog whose buttons re-enable it.
 */
package com.garsavan.spapcard.ui.login.securitycheck;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.ui.login.forgetpwd.verification.EmailVerificationActivity;
import com.garsavan.spapcard.ui.login.forgetpwd.verification.PhoneVerificationActivity;
import com.garsavan.spapcard.utils.InputUtil;
import com.garsavan.spapcard.utils.KeyBoardUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.checkUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.ClearEditText;
import com.garsavan.spapcard.widget.diaog.CommonDialog;

/**
 * 输入账号验证界面(输入手机号或者邮箱等)--忘记密码第一步
 */
public class SecurityCheckActivity extends BaseActivity<SecurityCheckPresenter> implements SecurityCheckContract.View {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.input_num_cet)
    ClearEditText mAccountEt;
    @BindView(R.id.next_btn)
    Button mNextBtn;

    private String mAccount;//输入的手机号或者邮箱
    /**
     * Holds the launching intent's "key" extra; it is null if that extra was not supplied.
     */
    private String mKey;
    private CommonDialog mErronDialog;

    public static void start(Context context, String fid) {
        Intent intent = new Intent(context, SecurityCheckActivity.class);
        intent.putExtra("key", fid);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_security_card;
    }

    @Override
    protected SecurityCheckPresenter initPresenter() {
        return new SecurityCheckPresenter(this);
    }

    @Override
    protected void initView() {
        getArguments();
        // Starts disabled because the field is empty on entry, so nothing can be sent until the
        // text watcher sees input.
        mNextBtn.setEnabled(false);
        initListener();
    }

    private void initListener() {
        mAccountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked, so whitespace-only text such as "  " enables the
                // button. checkInfo then finds it empty after trimming and shows a toast instead
                // of sending.
                if (!TextUtils.isEmpty(s.toString())) {
                    mNextBtn.setEnabled(true);
                    mNextBtn.setSelected(true);
                } else {
                    mNextBtn.setEnabled(false);
                    mNextBtn.setSelected(false);
                }
            }
        });
    }

    private void getArguments() {
        mKey = getIntent().getStringExtra("key");
    }

    @OnClick({R.id.back_iv, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Hides the soft keyboard before finishing so it does not stay open over the
                // previous screen.
                KeyBoardUtil.closeKeyboard(mAccountEt);
                finish();
                break;
            case R.id.next_btn:
                checkInfo();
                break;
            default:
                break;
        }
    }

    private void checkInfo() {
        LogUtil.d("dev----------->", "上级页面" + mKey);
        mAccount = mAccountEt.getText().toString().trim();
        // Removes inner spaces as well as the trimmed ends, so "123 456" is sent as "123456".
        String account = mAccount.replace(" ", "");
        if (account.isEmpty()) {
            ToastUtil.showToast(getString(R.string.please_input_meail_or_phone));
        } else if (InputUtil.isEmailLegal(account)) {
            // Disabling blocks duplicate requests while one is in flight; the presenter callbacks
            // or the error dialog's buttons re-enable it.
            mNextBtn.setEnabled(false);
            mPresenter.sendEmail(account, mKey);
        } else {
            mNextBtn.setEnabled(false);
            mPresenter.getCheckCode(account, mKey);
        }
    }

    @Override
    public void showTips(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void getCheckCodeSuccess() {
        mNextBtn.setEnabled(true);
        PhoneVerificationActivity.start(mContext, mAccountEt.getText().toString().trim(), mKey, true);
    }

    @Override
    public void getCheckCodeError(String message) {
        // The server message is ignored; the dialog always shows the fixed failure text built from
        // mKey.
        showDialog();
    }

    @Override
    public void checkCodeSendOften(String message, int resultCode) {
        mNextBtn.setEnabled(true);
        checkUtil.showTips(this, message, resultCode);
    }

    @Override
    public void sendEmailSuccess() {
        mNextBtn.setEnabled(true);
        EmailVerificationActivity.start(mContext, mAccountEt.getText().toString().trim(), mKey);
    }

    @Override
    public void sendEmailError() {
        showDialog();
    }

    private void showDialog() {
        // 只显示前三位，其余用*代替
        String prefix = mKey.substring(0, 3);
        String stars = "";
        for (int i = 0; i < mKey.length() - 3; i++) {
            stars += "*";
        }
        String maskedKey = prefix + stars;
        mErronDialog = new CommonDialog();
        mErronDialog.setTitle(getString(R.string.check_falied), 3);
        mErronDialog.setContent(String.format(getString(R.string.check_failed_message_format), maskedKey));
        // Both buttons dismiss the dialog and re-enable next, so the user can correct the input
        // and try again.
        mErronDialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                mErronDialog.dismissDialog();
                mNextBtn.setEnabled(true);
            }

            @Override
            public void onNegative() {
                mNextBtn.setEnabled(true);
                mErronDialog.dismissDialog();
            }
        });
        mErronDialog.show(getSupportFragmentManager(), "error");
    }

    private void getData() {
    }

    /**
     * These are left empty because this screen does not start compareVerifyCode.
     */
    @Override
    public void compareVerifyCodeFailed(String message) {
    }

    @Override
    public void compareVerifyCodeSuccess() {
    }
}
