/*
 * Screen where the user types a phone number to bind to the account. The bind_type flag passed to
 * start picks the toolbar title, and the complete button trims the input and asks the presenter to
 * send a code to that new number. When the presenter reports getCheckCodeSuccess the screen opens
 * MinePhoneVerificationActivity for the entered number; bindSuccess moves on to
 * ChangeBindMobileActivity and closes this screen. Only checkAccountError, getCheckCodeSuccess,
 * NewcheckCodeWrong, bindSuccess and bindFailed do anything here; the other contract callbacks are
 * empty.
 */
package com.garsavan.spapcard.ui.mine.setting.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.utils.InputUtil;
import com.garsavan.spapcard.utils.KeyBoardUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.checkUtil;
import com.garsavan.spapcard.widget.ClearEditText;

public class BindMobileActivity extends BaseActivity<ChangeMobilePresenter> implements ChangeMobileContract.View {

    @BindView(R.id.toolTitleTv)
    TextView mTitleTv;
    @BindView(R.id.input_mobile_cet)
    ClearEditText mMobileEt;
    @BindView(R.id.mine_complete_btn)
    Button mCompleteBtn;
    /**
     * Holds the trimmed number from the last complete click; later presenter callbacks reuse it.
     */
    private String phone;

    /**
     * False until getArguments reads the bind_type flag.
     */
    private boolean mIsChange = false;

    @BindView(R.id.backIv)
    ImageView mBackIv;

    /**
     * The flag is wrapped in a Bundle under "data", the same keys getArguments reads back.
     */
    public static void start(Context context, boolean bindType) {
        Intent intent = new Intent(context, BindMobileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("bind_type", bindType);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected ChangeMobilePresenter initPresenter() {
        return new ChangeMobilePresenter(this);
    }

    @Override
    protected void initView() {
        // Must run before the title is chosen, since the choice depends on mIsChange.
        getArguments();
        if (mIsChange) {
            mTitleTv.setText(R.string.change_bind_phone);
        } else {
            mTitleTv.setText(R.string.bind_phone);
        }
    }

    private void getArguments() {
        Bundle bundle = getIntent().getBundleExtra("data");
        // Expects the "data" bundle that start puts in; a bundle without bind_type gives true,
        // which shows the change title.
        mIsChange = bundle.getBoolean("bind_type", true);
    }

    @OnClick({R.id.backIv, R.id.mine_complete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                // The keyboard is closed before finishing so it does not stay open over the
                // previous screen.
                KeyBoardUtil.closeKeyboard(this);
                finish();
                break;
            case R.id.mine_complete_btn:
                // Trimming makes input of only spaces count as empty, so no request is sent for
                // it.
                phone = mMobileEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getString(R.string.input_phone_hint));
                } else {
                    // Only emptiness is checked here; the number format is only looked at later in
                    // bindFailed.
                    mPresenter.sendNewCheckCode(phone);
                }
                break;
        }
    }

    @Override
    public void checkAccountError(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void getCheckCodeSuccess() {
        ToastUtil.showToast(getString(R.string.have_send2_86));
        // Opens the verification screen for the number entered on this screen.
        MinePhoneVerificationActivity.start(this, phone, false, 0);
    }


    @Override
    public void NewcheckCodeCorrect() {
    }

    @Override
    public void NewcheckCodeWrong(int code, String msg) {
        // Both the message and the code are handed to checkUtil, which decides how to show them.
        checkUtil.showTips(this, msg, code);
    }

    @Override
    public void bindSuccess() {
        ToastUtil.showToast(getString(R.string.change_bind_success));
        // After a successful bind the summary screen opens with the new number and this screen
        // closes.
        ChangeBindMobileActivity.start(this, phone);
        finish();
    }

    @Override
    public void bindFailed(String message) {
        // The server message is ignored; the toast is chosen by checking the stored phone's
        // format, with a format error for an illegal number and an expired-or-wrong code message
        // otherwise.
        if (!InputUtil.isMobileLegal(phone)) {
            ToastUtil.showToast("手机号格式错误");
        } else {
            ToastUtil.showToast("验证码错误或已过期");
        }
    }

    /**
     * Left empty, so this and the callbacks below have no effect on this screen.
     */
    @Override
    public void getNewCheckCodeSuccess() {

    }

    @Override
    public void getNewCheckCodeError(String message) {

    }

    @Override
    public void getCheckCodeError(int errCode, String errMsg) {

    }

    @Override
    public void checkCodeCorrect() {

    }

    @Override
    public void checkCodeWrong(int errorCode, String errMsg) {

    }

    @Override
    public void checkAccountOk(boolean isExist) {

    }
}
