/*
 * Final step of the password reset. Two password fields are capped at 20 characters while typing,
 * and the confirm button is enabled only when both hold non-blank text. On confirm, checkModifyPWD
 * checks presence, equality, length, format through InputUtil and the absence of Chinese
 * characters, showing a toast or the hint dialog for the first rule that fails; input that passes
 * goes to SetNewPwdPresenter.modifyGuidePWD. The presenter answers through reSetSucceed, which
 * opens LoginActivity and closes this screen, or through reSetError, which shows the message and
 * code.
 */
package com.garsavan.spapcard.ui.login.forgetpwd.setnewpwd;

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
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.utils.InputUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.checkUtil;
import com.garsavan.spapcard.widget.ClearEditText;
import com.garsavan.spapcard.widget.diaog.CommonDialog;

/**
 * 引导页  重置新密码界面（手机号验证）
 */
public class GuideSetNewPwdActivity extends BaseActivity<SetNewPwdPresenter> implements SetNewPwdContract.View {

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.input_new_pwd_cet)
    ClearEditText mNewPwdEt;
    @BindView(R.id.input_new_pwd_again_cet)
    ClearEditText mNewPwdAgainEt;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    /**
     * Set by the loop in checkModifyPWD; it is true when any password character passes
     * InputUtil.isChinese.
     */
    private boolean chinese;
    /**
     * Minimum accepted password length (6); shorter input opens the hint dialog.
     */
    private static final int MIX_LENGTH_LIMIT = 6;
    /**
     * Maximum length (20), enforced by both text watchers while the user types.
     */
    private static final int MAX_LENGTH_LIMIT = 20;
    private String mPhoneNum;
    private String mCodeNum;
    private CommonDialog mDialog;

    public static void start(Context context, String mobile, String code) {
        Intent intent = new Intent(context, GuideSetNewPwdActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_guide_set_new_pwd;
    }

    @Override
    protected SetNewPwdPresenter initPresenter() {
        return new SetNewPwdPresenter(this);
    }

    @Override
    protected void initView() {
        // Reads the mobile and code extras written by start into fields; either one is null when
        // the caller did not supply it.
        getArguments();
        // Disabling long-press and text selection on both password fields keeps the selection
        // menu, and with it copy and paste, from opening there.
        mNewPwdEt.setLongClickable(false);
        mNewPwdEt.setTextIsSelectable(false);
        mNewPwdAgainEt.setLongClickable(false);
        mNewPwdAgainEt.setTextIsSelectable(false);
        // Starts disabled because both fields start empty; initBtn enables it once each field has
        // non-blank text.
        mConfirmBtn.setEnabled(false);
        mConfirmBtn.setText("进入名片派");
        initListener();
    }

    private void initListener() {
        mNewPwdEt.addTextChangedListener(new TextWatcher() {
            // temp keeps the sequence passed to beforeTextChanged and is checked against the limit
            // after the edit.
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
                editStart = mNewPwdEt.getSelectionStart();
                editEnd = mNewPwdEt.getSelectionEnd();
                // Over the limit, the range from one before the cursor to the selection end is
                // deleted, the text is set again, and the cursor is put back at its earlier start
                // position.
                if (temp.length() > MAX_LENGTH_LIMIT) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mNewPwdEt.setText(s);
                    mNewPwdEt.setSelection(tempSelection);
                }
                // Runs after every change, so the button always reflects both fields after each
                // edit.
                initBtn();
            }
        });
        mNewPwdAgainEt.addTextChangedListener(new TextWatcher() {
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
                editStart = mNewPwdAgainEt.getSelectionStart();
                editEnd = mNewPwdAgainEt.getSelectionEnd();
                if (temp.length() > MAX_LENGTH_LIMIT) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mNewPwdAgainEt.setText(s);
                    mNewPwdAgainEt.setSelection(tempSelection);
                }
                initBtn();
            }
        });
    }

    private void initBtn() {
        // Both fields must be non-empty after trimming; a field holding only spaces keeps the
        // button off.
        if (!TextUtils.isEmpty(mNewPwdEt.getText().toString().trim()) && !TextUtils.isEmpty(mNewPwdAgainEt.getText().toString().trim())) {
            mConfirmBtn.setEnabled(true);
            mConfirmBtn.setSelected(true);
        } else {
            mConfirmBtn.setEnabled(false);
            mConfirmBtn.setSelected(false);
        }
    }

    private void getArguments() {
        mPhoneNum = getIntent().getStringExtra("mobile");
        mCodeNum = getIntent().getStringExtra("code");
    }

    @Override
    public void showTips(String message) {
        ToastUtil.showToast(mContext, message);
    }

    @Override
    public void reSetSucceed() {
        // On success the user is sent to the login screen and this activity finishes, so Back does
        // not return here.
        ToastUtil.showToast(getResources().getString(R.string.pwd_set_success));
        LoginActivity.start(mContext);
        finish();
    }

    @Override
    public void reSetError(int code, String message) {
        checkUtil.showTips(this, message, code);
    }

    @Override
    public void retrieveSucceed() {

    }

    @Override
    public void retrieveError(int code, String message) {

    }

    @OnClick({R.id.back_iv, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.confirm_btn:
                checkModifyPWD();
                break;
        }
    }

    private void checkModifyPWD() {
        String pwd = mNewPwdEt.getText().toString();
        String pwdAgain = mNewPwdAgainEt.getText().toString();
        // When the first field is filled but the second is empty, the toast asks for the repeat
        // entry; any other empty case, including both fields empty, gets the general prompt.
        if (pwd.isEmpty() || pwdAgain.isEmpty()) {
            if (!pwd.isEmpty() && pwdAgain.isEmpty()) {
                ToastUtil.showToast(getString(R.string.please_input_new_pwd_forget1));
                return;
            } else {
                ToastUtil.showToast(getString(R.string.please_input_new_pwd_forget));
                return;
            }
        }
        // Equality is checked before length and format, so mismatched entries get the mismatch
        // toast even if both are also too short.
        if (!pwd.equals(pwdAgain)) {
            ToastUtil.showToast(getString(R.string.please_input_new_pwd_forget2));
            return;
        }
        // The two texts are equal at this point, so both lengths match and this opens the dialog
        // exactly when the password is shorter than 6 characters; the format is checked next.
        if (mNewPwdEt.length() < MIX_LENGTH_LIMIT || (mNewPwdAgainEt.length() < MIX_LENGTH_LIMIT && !InputUtil.isPasswordLegal(pwd))) {
            showDialog();
            return;
        }
        // pwdAgain equals pwd here, so this is the format check of the chosen password.
        if (!InputUtil.isPasswordLegal(pwdAgain)) {
            showDialog();
            return;
        }
        char[] chras = pwd.toCharArray();
        chinese = false;
        // Once one Chinese character is found, || skips further isChinese calls while the loop
        // runs to the end; for example "abc中12" ends with chinese true.
        for (int i = 0; i < chras.length; i++) {
            chinese = chinese || InputUtil.isChinese(pwd.charAt(i));
        }
        if (chinese) {
            showDialog();
            return;
        }
        mPresenter.modifyGuidePWD(pwd, pwd);
    }

    /**
     * 密码长度，密码格式错误，弹窗提醒
     */
    private void showDialog() {
        // Any hint already on screen is dismissed first so that only one copy shows, and mDialog
        // is then replaced.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismissDialog();
        }
        mDialog = new CommonDialog();
        mDialog.setNegative("");
        mDialog.setContent(getString(R.string.set_pwd_hint_tv));
        // Both buttons only dismiss the dialog and leave the input as entered.
        mDialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                mDialog.dismissDialog();
            }

            @Override
            public void onNegative() {
                mDialog.dismissDialog();
            }
        });
        mDialog.show(getSupportFragmentManager(), "hint");
    }
}
