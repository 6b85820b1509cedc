/*
 * Settings screen that routes the back icon and three rows to navigation, and sends the logout
 * button to its presenter. initView makes this activity the click listener for all five views, and
 * onClick picks the action by view id. Logout goes through MySettingPresenter.logout, which calls
 * logoutSuccess whether the server call succeeds or fails. That callback then clears the local
 * session and reopens the login screen.
 */
package com.garsavan.spapcard.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.sp.LoginSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.ui.mine.setting.about.AboutActivity;
import com.garsavan.spapcard.ui.mine.setting.accont.AccountAndSafeActivity;
import com.garsavan.spapcard.ui.mine.setting.general.GeneralActivity;

/**
 * 设置：账号与安全、通用、关于、退出登录
 */
public class MySettingActivity extends BaseActivity<MySettingPresenter> implements MySettingContract.View, View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MySettingActivity.class));
    }

    @Override
    protected MySettingPresenter initPresenter() {
        return new MySettingPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_my_setting;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.toolTitleTv)).setText("设置");
        // Each id must exist in activity_my_setting, because a null result from findViewById would
        // make setOnClickListener throw.
        for (int id : new int[]{R.id.backIv, R.id.safell, R.id.generalLL, R.id.aboutLl, R.id.exitLoginBtn}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.safell:
                AccountAndSafeActivity.start(this);
                break;
            case R.id.generalLL:
                GeneralActivity.start(this);
                break;
            case R.id.aboutLl:
                AboutActivity.start(this);
                break;
            case R.id.exitLoginBtn:
                mPresenter.logout();
                break;
        }
    }

    @Override
    public void logoutSuccess() {
        // User data and the login flag are cleared before the activity stack is closed and
        // LoginActivity is started, so the login screen starts from a logged-out state.
        UserSP.getInstance().clear();
        LoginSP.getInstance().setLoginStatus(false);
        ActivityManager.getInstance().finishAllActivity();
        LoginActivity.start(this);
    }
}
