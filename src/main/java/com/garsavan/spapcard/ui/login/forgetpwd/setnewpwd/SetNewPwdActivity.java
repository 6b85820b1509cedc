/*
 * Screen for the last step of resetting a forgotten password: it reads the phone number and
 * verification code from its launch Intent, lets the user type the new password twice, and sends
 * it through SetNewPwdPresenter. Text watchers on both fields cap the input length and re-evaluate
 * the confirm button after each edit. Tapping confirm runs checkModifyPWD, which either shows a
 * toast or the format-hint dialog, or calls retrieveByMobile. The presenter then reports back
 * through retrieveSucceed, which opens the login screen, or through retrieveError.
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

public class SetNewPwdActivity extends BaseActivity<SetNewPwdPresenter> implements SetNewPwdContract.View {

    /**
     * Upper bound used by both text watchers: when the text captured in beforeTextChanged is
     * longer than this, afterTextChanged deletes the character just before the cursor.
     */
    private static final int MAX_LENGTH_LIMIT = 20;
    /**
     * Minimum length checked in checkModifyPWD; a shorter password shows the format-hint dialog
     * instead of sending a request.
     */
    private static final int MIX_LENGTH_LIMIT = 6;

    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.input_new_pwd_cet)
    ClearEditText mNewPwdEt;
    @BindView(R.id.input_new_pwd_again_cet)
    ClearEditText mNewPwdAgainEt;
    @BindView(R.id.confirm_btn)
    Button mConfirmBtn;

    /**
     * Filled from the launch Intent in getArguments and passed unchanged to retrieveByMobile
     * together with the new password.
     */
    private String mPhoneNum;
    private String mCodeNum;
    /**
     * Kept so that showDialog can dismiss a hint dialog that is still on screen before creating
     * the next one.
     */
    private CommonDialog mDialog;
    private boolean chinese;//是否是中文输入

    /**
     * Puts the number and code under the "mobile" and "code" extras, which are the same keys
     * getArguments reads, so the two places must stay in sync.
     */
    public static void start(Context context, String mobile, String codeNum) {
        Intent intent = new Intent(context, SetNewPwdActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("code", codeNum);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_set_new_pwd;
    }

    @Override
    protected SetNewPwdPresenter initPresenter() {
        return new SetNewPwdPresenter(this);
    }

    @Override
    protected void initView() {
        getArguments();//为获取手机号码和验证码接收数据

        // Turning off long-press and text selection on both password fields keeps the copy and
        // paste menu from opening on them.
        mNewPwdEt.setLongClickable(false);
        mNewPwdEt.setTextIsSelectable(false);
        mNewPwdAgainEt.setLongClickable(false);
        mNewPwdAgainEt.setTextIsSelectable(false);

        // Starts disabled; initBtn enables it once both fields hold non-blank text.
        mConfirmBtn.setEnabled(false);

        initListener();
    }

    /**
     * Both watchers follow the same pattern: they trim an over-long edit and then refresh the
     * confirm button.
     */
    private void initListener() {
        mNewPwdEt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//监听前的文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置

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
                if (temp.length() > MAX_LENGTH_LIMIT) {
                    // With a collapsed cursor at 21 in a 21-character text, delete(20, 21) removes
                    // the last typed character; the text is then set back and the cursor goes to
                    // the position saved before the deletion.
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mNewPwdEt.setText(s);
                    mNewPwdEt.setSelection(tempSelection);
                }
                // Runs after every edit, including a trimmed one, so the button state follows the
                // current contents.
                initBtn();
            }
        });
        mNewPwdAgainEt.addTextChangedListener(new TextWatcher() {

            private CharSequence temp;//监听前的文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置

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
                // Same trimming as the first watcher, applied to the confirmation field.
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

    /**
     * Enables and selects the button only when neither field is empty after trimming whitespace,
     * so a field holding only spaces keeps it disabled; the enabled and selected flags always
     * change together.
     */
    private void initBtn() {
        if (TextUtils.isEmpty(mNewPwdEt.getText().toString().trim())
                || TextUtils.isEmpty(mNewPwdAgainEt.getText().toString().trim())) {
            mConfirmBtn.setEnabled(false);
            mConfirmBtn.setSelected(false);
        } else {
            mConfirmBtn.setEnabled(true);
            mConfirmBtn.setSelected(true);
        }
    }

    /**
     * If an extra is missing, its field stays null and is still passed on to the presenter.
     */
    private void getArguments() {
        Intent intent = getIntent();
        mPhoneNum = intent.getStringExtra("mobile");
        mCodeNum = intent.getStringExtra("code");
    }

    @Override
    public void retrieveError(int code, String errorMsg) {
        // Receives the server or network failure from retrieveByMobile and hands its code and
        // message to checkUtil.showTips.
        checkUtil.showTips(this, errorMsg, code);
    }

    @Override
    public void retrieveSucceed() {
        // After a successful reset, it confirms with a toast, opens the login screen and finishes
        // this screen, so pressing back does not return here.
        ToastUtil.showToast(getResources().getString(R.string.pwd_set_success));
        LoginActivity.start(mContext);
        finish();
    }

    @Override
    public void reSetError(int code, String errorMsg) {

    }

    @Override
    public void reSetSucceed() {

    }

    @Override
    public void showTips(String tips) {
        ToastUtil.showToast(mContext, tips);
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

    /**
     * Checks run in order: both fields non-empty, then equal, then the length and
     * InputUtil.isPasswordLegal checks, then the character check. The presenter is called only if
     * every check passes. Unlike initBtn, this method reads the raw, untrimmed text.
     */
    private void checkModifyPWD() {
        String newPassword = mNewPwdEt.getText().toString();
        String surePassword = mNewPwdAgainEt.getText().toString();
        if (!newPassword.isEmpty() && !surePassword.isEmpty()) {
            if (!newPassword.equals(surePassword)) {
                // Mismatched entries show a toast and nothing is sent.
                ToastUtil.showToast(getString(R.string.please_input_new_pwd_forget2));
                return;
            } else {
                //长度与格式同时限制
                if (mNewPwdEt.length() < MIX_LENGTH_LIMIT) {
                    // Each failed length or format check shows the same set_pwd_hint_tv dialog and
                    // returns without a request.
                    showDialog();
                    return;
                }
                if (mNewPwdAgainEt.length() < MIX_LENGTH_LIMIT) {
                    if (!InputUtil.isPasswordLegal(newPassword)) {
                        showDialog();
                        return;
                    }
                }
                if (!InputUtil.isPasswordLegal(surePassword)) {
                    showDialog();
                    return;
                }

                char[] chars = newPassword.toCharArray();
                for (int i = 0; i < chars.length; i++) {//新密码不可以是中文
                    // The chinese field is set from InputUtil.isChinese for each character in
                    // turn, and the value it holds after the loop decides the branch below.
                    chinese = InputUtil.isChinese(newPassword.charAt(i));
                }
                if (chinese) {
                    showDialog();
                } else {
                    // Sends the new password with the phone number and code from the launch
                    // Intent.
                    mPresenter.retrieveByMobile(mPhoneNum, mCodeNum, newPassword);
                }
            }
        } else if (!newPassword.isEmpty() && surePassword.isEmpty()) {
            // Case where the first field is filled but the confirmation is empty.
            ToastUtil.showToast(getString(R.string.please_input_new_pwd_forget1));
            return;
        } else {
            // Remaining case: the first field is empty, whatever the second one holds.
            ToastUtil.showToast(getString(R.string.please_input_new_pwd_forget));
            return;
        }
    }

    /**
     * Dismissing a dialog that is still showing before creating a new one keeps repeated failed
     * checks from stacking dialogs. Both buttons only dismiss the dialog, and the negative label
     * is set to an empty string.
     */
    private void showDialog() {
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismissDialog();
        mDialog = new CommonDialog();
        mDialog.setNegative("");
        mDialog.setContent(getString(R.string.set_pwd_hint_tv));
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
        // Shown as a fragment under the tag "hint" through the support fragment manager.
        mDialog.show(getSupportFragmentManager(), "hint");
    }
}
