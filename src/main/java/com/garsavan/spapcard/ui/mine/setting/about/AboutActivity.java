/*
 * Shows the app's About screen: a transparent toolbar, the installed version name, and rows that
 * open the store listing or in-app web pages. The layout comes from getActivityLayoutID and the
 * presenter from initPresenter, and initView fills in the views once they are bound. Every click
 * goes through one handler keyed on the view id.
 */
package com.garsavan.spapcard.ui.mine.setting.about;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.base.BaseContract;
import com.garsavan.spapcard.ui.mine.browser.WebViewActivity;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.OpenPageHelper;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.app_version_tv)
    TextView mVersionTv;
    @BindView(R.id.toolItemLayout)
    LinearLayout mToolRootView;

    /**
     * Launches the screen from any Context; no extras are passed.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected BaseContract.IPresenter initPresenter() {
        return new AboutPresenter(this);
    }

    @Override
    protected void initView() {
        // Dark status bar icons suit the light page, and keyboardEnable lets the window adjust
        // when a soft keyboard appears.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        mToolRootView.setBackgroundColor(getResources().getColor(R.color.transparent));
        mBackIv.setImageResource(R.drawable.ic_back_normal);
        mVersionTv.setText(AppUtil.getVersionName(this));
    }

    @OnClick({R.id.backIv, R.id.gradeLl, R.id.agreementLl, R.id.privateLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.gradeLl:
                // Opens the market page for this app's own package name.
                OpenPageHelper.openMarket(this, getPackageName());
                break;
            case R.id.agreementLl:
                // Both document rows pass an empty title and differ only in the URL taken from
                // AppManager.
                WebViewActivity.start(this, "", AppManager.getAgreementUrl());
                break;
            case R.id.privateLl:
                WebViewActivity.start(this, "", AppManager.getPersionalPolicyUrl());
                break;
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_about_card;
    }
}
