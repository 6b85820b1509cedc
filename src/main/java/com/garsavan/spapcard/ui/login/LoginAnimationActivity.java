/*
 * Short-lived screen that shows an account's avatar and, 200 ms after it is built, either logs in
 * itself or moves on with the session already stored. Callers open it through start, which packs
 * the avatar URL, account, password, type and register flag into a "data" bundle. initView unpacks
 * that bundle before getData uses it. With type -1 it asks LoginPresenter to log in, and the
 * result comes back through loginSucceed or showTips. Any other type skips the request. Either way
 * it then checks the stored card-exists flag and goes to the card-making guide or the main screen,
 * closing itself without an exit animation.
 */
package com.garsavan.spapcard.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.CheckBindBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.entity.RefreshTokenBean;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.manager.StatisticsManager;
import com.garsavan.spapcard.ui.card.GuideMakeCardActivity;
import com.garsavan.spapcard.ui.main.MainActivity;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.utils.glide.GlideUtils;

public class LoginAnimationActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.head_iv)
    ImageView mHeadIv;
    @BindView(R.id.cancel_btn)
    TextView mCancelBtn;

    private String mHeadUrl;
    private String mAccount;
    private String mPwd;
    private int mType;//为 -1 时在本页执行登录
    private boolean isRegister;

    /**
     * The activity is started for a result with rcCode, so the caller receives the result that
     * showTips sets for a disabled user. The bundle keys here must match the ones read in
     * getArguments.
     */
    public static void start(Activity context, String headImgUrl, String account, String psd, int type, boolean isRegister, int rcCode) {
        Intent intent = new Intent(context, LoginAnimationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", headImgUrl);
        bundle.putString("account", account);
        bundle.putString("pwd", psd);
        bundle.putInt("type", type);
        bundle.putBoolean("isRegister", isRegister);
        intent.putExtra("data", bundle);
        context.startActivityForResult(intent, rcCode);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_animation_login;
    }

    @Override
    protected LoginPresenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        getArguments();
        getData();
    }

    private void getArguments() {
        Intent intent = getIntent();
        // Intent.getBundleExtra returns null when there is no "data" extra, so this activity must
        // be opened through start.
        Bundle bundle = intent.getBundleExtra("data");
        mHeadUrl = bundle.getString("url");
        mAccount = bundle.getString("account");
        mPwd = bundle.getString("pwd");
        isRegister = bundle.getBoolean("isRegister");
        // A missing type defaults to 0. That is not -1, so the login request is skipped.
        mType = bundle.getInt("type", 0);
    }

    private void getData() {
        GlideUtils.loadRoundImage(this, mHeadUrl, mHeadIv, R.drawable.default_head_user);

        //头像登录动画
        mHeadIv.postDelayed(() -> {
            if (mType != -1) {
                // checkJumpMakeSeldCard returns false only after it has opened the guide and
                // finished this screen itself. Main is therefore started only when a card exists.
                if (checkJumpMakeSeldCard()) {
                    MainActivity.start(mContext);
                    onBackPressed();
                }
            } else {
                // The outcome arrives later through loginSucceed or showTips, as LoginPresenter
                // calls back.
                mPresenter.login(mAccount, mPwd);
            }
        }, 200);
    }

    @OnClick(R.id.cancel_btn)
    public void onViewClicked() {
    }

    @Override
    public void loginSucceed(LoginBean loginBean) {
        StatisticsManager.getInstance().sendOnEvent("A_C_LOGIN", "登录按钮");
        // Posts an event with code 2001 for other bus subscribers before navigation.
        EventBusUtil.sendEvent(new Event<>(2001));
        StatisticsManager.getInstance().appStart();
        // By the time this runs, LoginPresenter has already stored the card-exists flag in its
        // doOnNext step, so this check sees the freshly logged-in user.
        if (checkJumpMakeSeldCard()) {
            MainActivity.start(mContext);
            ActivityManager.getInstance().finishActivity(LoginActivity.class);//登录成功后关闭登录页面
            onBackPressed();
        }
    }


    /**
     * Every branch ends in onBackPressed, so any failure closes this screen. Only the UserDisable
     * branch sets RESULT_OK with the code. The other branches show a toast and leave the result
     * unset, so the caller receives RESULT_CANCELED.
     */
    @Override
    public void showTips(String message, int responseCode) {
        // The verification-code branch shows a fixed message and ignores the server text.
        if (responseCode == ResponseState.MessageVerificationCodeInputError.getCode()) {
            ToastUtil.showToast("验证码错误或已过期");
        } else if (responseCode == ResponseState.UsernameOrPasswordError.getCode()) {
            ToastUtil.showToast(ResponseState.UsernameOrPasswordError.getMessage());
        } else if (responseCode == ResponseState.AccountNotExistError.getCode()) {
            ToastUtil.showToast(ResponseState.AccountNotExistError.getMessage());
        } else if (responseCode == ResponseState.UserDisable.getCode()) {
            Intent intent = new Intent();
            intent.putExtra("code", responseCode);
            setResult(Activity.RESULT_OK, intent);
        } else {
            ToastUtil.showToast(message);
        }

        onBackPressed();
    }

    /**
     * loginSucceed and the delayed runnable also call this method to close the screen.
     * overridePendingTransition(0, 0) right after finishing removes the exit animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 名片不存在时跳转制作名片引导页
     *
     * @return 名片已存在时为 true
     */
    private boolean checkJumpMakeSeldCard() {
        // The flag is written by LoginPresenter.handleLoginData on a successful login.
        boolean isCardExist = UserSP.getInstance().getCardExist();
        if (!isCardExist) {
            // The guide is opened and this screen finished here, so callers must not navigate any
            // further when this returns false.
            GuideMakeCardActivity.start(this);
            finish();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void refreshTokenError(RefreshTokenBean baseResponse) {

    }

    @Override
    public void loadHeadSucceed(CheckBindBean checkBindingBean) {

    }

}
