/*
 * Forgotten-password entry screen: the user types an account, and the Next button is enabled only
 * while the field has text. Tapping Next strips spaces, checks connectivity and hands the account
 * to ForgetPwdPresenter.checkAccount. The presenter reports back through showTips on failure, or
 * through checkAccountSuccess, which opens SecurityCheckActivity with the cleaned account kept in
 * the account field. checkInfo must therefore run before that callback arrives.
 */
package com.garsavan.spapcard.ui.login.forgetpwd;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.ui.login.securitycheck.SecurityCheckActivity;
import com.garsavan.spapcard.utils.KeyBoardUtil;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.checkUtil;
import com.garsavan.spapcard.widget.ClearEditText;

/**
 * 忘记密码界面
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {

    @BindView(R.id.spap_account_cet)
    ClearEditText mAccountEt;
    @BindView(R.id.next_btn)
    Button mNextBtn;

    /**
     * Holds the input after trim only; account below is the same value with inner spaces removed,
     * so " 12 34 " gives "12 34" here and "1234" in account, which checkAccountSuccess later
     * forwards.
     */
    private String mAccount;
    private String account;

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected ForgetPwdPresenter initPresenter() {
        return new ForgetPwdPresenter(this);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        // Starts disabled because the field starts empty; the watcher below keeps the enabled and
        // selected states in step with the text.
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
                // There is no trim here, so a field holding only spaces still enables the button;
                // checkInfo then rejects it with the empty-account toast.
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

    @Override
    public void showTips(String message, int code) {
        checkUtil.showTips(this, message, code);
    }

    @OnClick({R.id.back_iv, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // Hides the soft keyboard tied to the account field before leaving the screen.
                KeyBoardUtil.closeKeyboard(mAccountEt);
                finish();
                break;
            case R.id.next_btn:
                checkInfo();
                break;
        }
    }

    private void checkInfo() {
        //判断帐号
        mAccount = mAccountEt.getText().toString().trim();
        account = mAccount.replace(" ", "");
        // Testing for empty after space removal covers both blank and spaces-only input.
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showToast(getString(R.string.account_not_empty));
            return;
        }
        // Without a connection no request is made and only the network-error toast is shown.
        if (NetworkUtil.isNetAvailable(mContext)) {
            mPresenter.checkAccount(account);
        } else {
            ToastUtil.showToast(getString(R.string.network_errors));
        }
    }

    @Override
    public void checkAccountSuccess(CheckBindBean bean) {
        // Uses the account saved by the last checkInfo call rather than reading the field again.
        SecurityCheckActivity.start(this, account);
    }
}
