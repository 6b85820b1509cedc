/*
 * Shows the phone number currently bound and starts the flow to change it. The number comes in
 * through start's "data" bundle and is shown after a fixed label. The change button asks the
 * presenter to send a code; getCheckCodeSuccess then opens MinePhoneVerificationActivity for the
 * current number, and checkCodeCorrect opens BindMobileActivity in change mode and finishes this
 * screen. Code errors come back through getCheckCodeError and checkCodeWrong; the callbacks for
 * the new number and binding are empty here.
 */
package com.garsavan.spapcard.ui.mine.setting.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.checkUtil;

public class ChangeBindMobileActivity extends BaseActivity<ChangeMobilePresenter> implements ChangeMobileContract.View {
    @BindView(R.id.backIv)
    ImageView mbackIv;
    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;
    @BindView(R.id.my_bind_number_tv)
    TextView mBindNumberTv;
    @BindView(R.id.change_phone_btn)
    Button mChangePhoneBtn;

    /**
     * Read once in getArguments and used both for display and for the verification screen.
     */
    private String mBindMobileNumber;

    /**
     * Puts the number under "bind_mobile" inside a Bundle stored as "data", the keys getArguments
     * reads.
     */
    public static void start(Context context, String mobile) {
        Intent intent = new Intent(context, ChangeBindMobileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bind_mobile", mobile);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_change_bind_mobile;
    }

    @Override
    protected ChangeMobilePresenter initPresenter() {
        return new ChangeMobilePresenter(this);
    }

    @Override
    protected void initView() {
        getArguments();
        mToolTitleTv.setText(R.string.bind_phone);
        // String concatenation turns a missing number into the text "null" after the label.
        mBindNumberTv.setText(getString(R.string.your_mobile_number) + mBindMobileNumber);
        // The selected state lets the button use its selected-state look as soon as the screen
        // opens.
        mChangePhoneBtn.setSelected(true);
    }

    private void getArguments() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mBindMobileNumber = bundle.getString("bind_mobile");
    }

    @OnClick({R.id.backIv, R.id.change_phone_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.change_phone_btn:
                // No number is passed; sendCheckCode takes no arguments.
                mPresenter.sendCheckCode();
                break;
        }
    }

    @Override
    public void getCheckCodeSuccess() {
        // Reuses the currently bound number, with true and 1 as the other arguments.
        MinePhoneVerificationActivity.start(mContext, mBindMobileNumber, true, 1);
    }

    @Override
    public void getCheckCodeError(int code, String msg) {
        checkUtil.showTips(this, msg, code);
    }


    @Override
    public void checkCodeCorrect() {
        // Passes true so the next screen shows the change title.
        BindMobileActivity.start(ChangeBindMobileActivity.this, true);
        finish();
    }

    @Override
    public void checkCodeWrong(int errorCode, String errMsg) {
        // The error code and message are ignored; a fixed wrong-code message is shown.
        ToastUtil.showToast(getString(R.string.wrong_check_code));
    }

    /**
     * Left empty, so this and the callbacks below have no effect on this screen.
     */
    @Override
    public void NewcheckCodeCorrect() {

    }

    @Override
    public void NewcheckCodeWrong(int code, String msg) {

    }

    @Override
    public void checkAccountOk(boolean isExist) {

    }

    @Override
    public void checkAccountError(String message) {

    }

    @Override
    public void bindSuccess() {

    }

    @Override
    public void bindFailed(String message) {

    }

    @Override
    public void getNewCheckCodeSuccess() {

    }

    @Override
    public void getNewCheckCodeError(String message) {

    }
}
