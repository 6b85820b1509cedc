/*
 * Shows the account and security settings: the bound mobile number, and rows for changing the
 * password, binding or changing the phone, and cancelling the account. The number is read from the
 * locally stored user profile each time the screen resumes, and then the presenter is asked to
 * refresh the profile from the server. On success the presenter has already saved the new profile,
 * so queryUserInfoSuccess simply re-reads it. mBindPhone carries the last number read by loadData
 * to the click handler.
 */
package com.garsavan.spapcard.ui.mine.setting.accont;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solbevex.ad.AdHelper;
import com.solbevex.ad.Listener;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.BindingBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.entity.UserBean;
import com.garsavan.spapcard.ui.login.forgetpwd.ForgetPwdActivity;
import com.garsavan.spapcard.ui.mine.setting.accont.cancellation.CancellationH5Activity;
import com.garsavan.spapcard.ui.mine.setting.bind.BindMobileActivity;
import com.garsavan.spapcard.ui.mine.setting.bind.ChangeBindMobileActivity;
import com.garsavan.spapcard.ui.mine.setting.modifypwd.ModifyPasswordActivity;
import com.garsavan.spapcard.utils.StringUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.List;

public class AccountAndSafeActivity extends BaseActivity<AccountAndSafePresenter> implements AccountAndSafeContract.View{

    private String TAG = "AccountAndSafeActivity";
    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.toolTitleTv)
    TextView mTitleTv;
    @BindView(R.id.binded_mobile_tv)
    TextView mBindPhoneTv;
    @BindView(R.id.adContainer)
    FrameLayout adContainer;

    private String mBindPhone;
    private String mBindEmail;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AccountAndSafeActivity.class));
    }

    @Override
    protected AccountAndSafePresenter initPresenter() {
        return new AccountAndSafePresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_account_and_safe;
    }

    @Override
    protected void initView() {
        mTitleTv.setText(R.string.account_and_safe);
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading on every resume picks up a number bound or changed in a child screen before
        // the server reply comes back; queryUserInfo then refreshes it from the server.
        loadData();
        mPresenter.queryUserInfo();
    }

    @OnClick({R.id.backIv, R.id.modifyPwdLl, R.id.mofifyPhoneLl, R.id.unregister_account_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.modifyPwdLl:
                // A register status of exactly "1" sends the user through the forgotten-password
                // flow instead of the modify-password form; any other value opens the modify form.
                if(LoginSP.getInstance().getRegisterStatus().equals("1")){
                    ForgetPwdActivity.start(this);
                }else {
                    ModifyPasswordActivity.start(this);
                }
                break;
            case R.id.unregister_account_ll:
                CancellationH5Activity.start(this);
                break;
            case R.id.mofifyPhoneLl:
                // When a number is already bound, the change flow opens with that number;
                // otherwise the bind flow opens.
                if (!StringUtil.isEmpty(mBindPhone)) {
                    ChangeBindMobileActivity.start(this, mBindPhone);
                } else {
                    BindMobileActivity.start(this, false);
                }
                break;
        }
    }

    /**
     * Does nothing when no user profile is stored. When the profile has no binding, mBindPhone
     * keeps whatever it held before, so the row shows that earlier number or else the not-bound
     * text in the primary colour.
     */
    private void loadData() {
        UserBean userBean = UserSP.getInstance().getUserInfo();
        if (userBean != null) {
            BindingBean bindingBean = userBean.getBinding();
            if (bindingBean != null) {
                mBindPhone = bindingBean.getMobile();
            }
            if (!StringUtil.isEmpty(mBindPhone)) {
                mBindPhoneTv.setText(mBindPhone);
                mBindPhoneTv.setTextColor(getResources().getColor(R.color.c_6));
            } else {
                mBindPhoneTv.setText(getString(R.string.have_not_bind));
                mBindPhoneTv.setTextColor(getResources().getColor(R.color.primary));
            }
        }
    }

    @Override
    public void queryUserInfoFaile(String message) {

    }

    @Override
    public void queryUserInfoSuccess(LoginBean data) {
        // A null result leaves the screen as it is; otherwise loadData re-reads the stored
        // profile.
        if (data != null) {
            loadData();
        }
    }

    /**
     * Requests one express ad and, when at least one arrives, shows the first inside adContainer.
     * Apart from that, the listener only logs exposure, clicks, errors and closing.
     */
    private void loadExpressAd() {
        AdHelper.INSTANCE.getExpressList(this, 1, "add", new Listener() {

            @Override
            public void onRequest() {

            }

            @Override
            public void onLoaded(List<?> datas) {
                if (datas.size() > 0) {
                    showExpressAd(datas.get(0));
                }
            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onExposed() {
                LogUtil.d(TAG, "ad onExposed");
            }

            @Override
            public void onClicked() {
                LogUtil.d(TAG, "ad onClicked");
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.e(TAG, "code" + code + message);
            }

            @Override
            public void onClosed() {
                LogUtil.d(TAG, "ad onClosed");
            }

            @Override
            public void onRewardVerify(boolean p0) {

            }
        });
    }

    private void showExpressAd(Object ad) {
        AdHelper.INSTANCE.showExpress(this, ad, adContainer, null);
    }


}
