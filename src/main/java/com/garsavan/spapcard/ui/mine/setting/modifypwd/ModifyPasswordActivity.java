/*
 * Password-change screen that collects the old password and the new one twice, validates the input
 * locally and only then asks ModifyPWDPresenter to change the password. Three text watchers cap
 * each field's length and recolour the toolbar's "complete" text, C7 when all three fields are
 * filled and C8 otherwise. Clicks arrive in onViewClicked, which routes the complete text to
 * checkModifyPWD. The presenter reports back through modifyPWDError or modifyPWDSuccess, and
 * success shows a toast and then triggers a token refresh.
 */
package com.garsavan.spapcard.ui.mine.setting.modifypwd;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.ui.login.securitycheck.SecurityCheckActivity;
import com.garsavan.spapcard.utils.InputUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.checkUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.ClearEditText;

public class ModifyPasswordActivity extends BaseActivity<ModifyPWDPresenter> implements ModifyPWDContract.View {

    /**
     * Character cap shared by all three password watchers; an edit that leaves a field longer than
     * 20 characters is cut back inside afterTextChanged.
     */
    private static final int MAX_LENGTH_LIMIT = 20;

    @BindView(R.id.backIv)
    ImageView mModifyBackTv;
    @BindView(R.id.rightTv)
    TextView mModifySussTv;
    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;
    @BindView(R.id.toolItemLayout)
    LinearLayout mToolRootView;
    @BindView(R.id.input_old_pwd_cet)
    ClearEditText mOldPwdEt;
    @BindView(R.id.input_new_pwd_cet)
    ClearEditText mNewPwdEt;
    @BindView(R.id.input_new_pwd_again_cet)
    ClearEditText mNewPwdAgainEt;
    @BindView(R.id.forget_psd)
    TextView mForgetTv;

    /**
     * Launches the screen from any Context with no extras, since the mobile number used later is
     * read from UserSP.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ModifyPWDPresenter initPresenter() {
        return new ModifyPWDPresenter(this);
    }

    @Override
    protected void initView() {
        // Dark status-bar text is chosen to suit the transparent toolbar background set just
        // below.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true).init();

        mToolRootView.setBackgroundColor(getResources().getColor(R.color.transparent));
        mModifyBackTv.setImageResource(R.drawable.ic_back_normal);
        mToolTitleTv.setTextColor(getResources().getColor(R.color.black));
        // C8 is the starting colour of the complete text, the same colour the watchers use while
        // any field is empty.
        mModifySussTv.setTextColor(getResources().getColor(R.color.C8));
        mToolTitleTv.setText(R.string.modify_password);
        mModifySussTv.setText(R.string.compelete);
        initListener();
    }

    /**
     * Registers one watcher per field. The three differ only in which field they cap. Each
     * re-reads all three fields, so the complete text follows the combined state whichever field
     * was edited.
     */
    private void initListener() {
        mNewPwdEt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Keeps the pre-edit text so afterTextChanged can test its length.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = mNewPwdEt.getSelectionStart();
                editEnd = mNewPwdEt.getSelectionEnd();
                // When the length exceeds MAX_LENGTH_LIMIT, the text from one character before the
                // cursor through the selection end is removed. The edited text is then set back
                // and the cursor is placed at the captured start position.
                if (temp.length() > MAX_LENGTH_LIMIT) {
                    // 删除多余输入的字（不会显示出来）
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mNewPwdEt.setText(s);
                    mNewPwdEt.setSelection(tempSelection);
                }
                String oldPwd = mOldPwdEt.getText().toString();
                String newPwd = mNewPwdEt.getText().toString();
                String newPwdAgain = mNewPwdAgainEt.getText().toString();
                // Untrimmed text is tested here, so a field holding only spaces still counts as
                // filled and turns the complete text C7, while checkModifyPWD rejects it after
                // trimming.
                if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwdAgain)){
                    mModifySussTv.setTextColor(getResources().getColor(R.color.C8));
                }else {
                    mModifySussTv.setTextColor(getResources().getColor(R.color.C7));
                }
            }
        });
        // Applies the same cap and recolouring as the new-password watcher, to the confirmation
        // field.
        mNewPwdAgainEt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = mNewPwdAgainEt.getSelectionStart();
                editEnd = mNewPwdAgainEt.getSelectionEnd();
                if (temp.length() > MAX_LENGTH_LIMIT) {
                    // 删除多余输入的字（不会显示出来）
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mNewPwdAgainEt.setText(s);
                    mNewPwdAgainEt.setSelection(tempSelection);
                }
                String oldPwd = mOldPwdEt.getText().toString().intern();
                String newPwd = mNewPwdEt.getText().toString().intern();
                String newPwdAgain = mNewPwdAgainEt.getText().toString().intern();
                if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwdAgain)){
                    mModifySussTv.setTextColor(getResources().getColor(R.color.C8));
                }else {
                    mModifySussTv.setTextColor(getResources().getColor(R.color.C7));
                }
            }
        });
        // Applies the same cap and recolouring to the old-password field, so editing it alone can
        // also switch the complete text's colour.
        mOldPwdEt.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = mOldPwdEt.getSelectionStart();
                editEnd = mOldPwdEt.getSelectionEnd();
                if (temp.length() > MAX_LENGTH_LIMIT) {
                    // 删除多余输入的字（不会显示出来）
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    mOldPwdEt.setText(s);
                    mOldPwdEt.setSelection(tempSelection);
                }
                String oldPwd = mOldPwdEt.getText().toString();
                String newPwd = mNewPwdEt.getText().toString();
                String newPwdAgain = mNewPwdAgainEt.getText().toString();
                if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newPwdAgain)){
                    mModifySussTv.setTextColor(getResources().getColor(R.color.C8));
                }else {
                    mModifySussTv.setTextColor(getResources().getColor(R.color.C7));
                }
            }
        });
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_modify_password;
    }

    /**
     * The complete text stays clickable while coloured C8; the colour is only a cue, and
     * checkModifyPWD performs the actual checks.
     */
    @OnClick({R.id.backIv, R.id.forget_psd, R.id.rightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.forget_psd:
                // The forgotten-password flow starts from the mobile number stored in UserSP.
                SecurityCheckActivity.start(this,UserSP.getInstance().getMobile());
                break;
            case R.id.rightTv:
                checkModifyPWD();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast. The
     * order is empty fields (old, then new, then confirmation), new equal to old, mismatch between
     * the two new entries, full-width Chinese punctuation, and then InputUtil.isPasswordLegal.
     * Only input that passes every check reaches the presenter.
     */
    private void checkModifyPWD(){
        // Values are trimmed once here, and these trimmed strings are what the presenter sends.
        String oldPwd = mOldPwdEt.getText().toString().trim();
        String newPwd = mNewPwdEt.getText().toString().trim();
        String newPwdAgain = mNewPwdAgainEt.getText().toString().trim();
        if (newPwd.isEmpty() || newPwdAgain.isEmpty() || oldPwd.isEmpty()) {
            if (oldPwd.isEmpty()) {
                ToastUtil.showToast("旧密码输入不正确");
            } else if (newPwd.isEmpty()) {
                ToastUtil.showToast("请输入新密码");
            } else if (newPwdAgain.isEmpty()) {
                ToastUtil.showToast(getString(R.string.please_input_new_pwd_again));
            } else {
                ToastUtil.showToast("请输入密码");
            }
            return;
        }
        // Comparing the old password with both new entries rejects reuse even when the two new
        // entries differ. For example, old "abc123", new "abc123" and confirmation "abc124" gets
        // this toast rather than the mismatch one.
        if (oldPwd.equals(newPwd) || oldPwd.equals(newPwdAgain)) {
            ToastUtil.showToast("新密码不能与旧密码一致");
            return;
        }

        if (!newPwd.equals(newPwdAgain)) {
            ToastUtil.showToast(getString(R.string.modify_pwd_error_hint_2));
        } else if (newPwd.matches(".*[。；，：“”（）、？《》].*")) {
            ToastUtil.showToast(getString(R.string.modify_pwd_error_hint_1));
        } else if (InputUtil.isPasswordLegal(newPwd)) {
            mPresenter.modifyPWD(newPwd, oldPwd);
        } else {
            ToastUtil.showToast(getString(R.string.modify_pwd_error_hint_1));
        }
    }

    @Override
    public void checkPWDError(String msg) {
    }

    @Override
    public void checkPWDSuccess() {
    }

    /**
     * Logs the code and message, then passes both to checkUtil.showTips for display.
     */
    @Override
    public void modifyPWDError(String msg, int code) {
        LogUtil.e("--code:" + code + "  msg:" + msg);
        checkUtil.showTips(this, msg, code);
    }

    @Override
    public void modifyPWDSuccess() {
        ToastUtil.showToast(getString(R.string.modify_pwd_success));
        // The refresh is only started after the success toast, i.e. once the server has accepted
        // the change.
        mPresenter.refreshToken();
    }
}
