/*
 * Decides where the app goes at launch. onCreate hides the system bars, then initData resets some
 * cached timestamps once after certain version upgrades. After that it either hands off to
 * WelcomeActivity while the show-welcome flag is set, or inflates the splash layout and shows a
 * splash ad. Each ad outcome that ends the ad (error, close, click) calls goToPage, which opens
 * LoginActivity or MainActivity by login state and finishes this screen.
 */
package com.garsavan.spapcard.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.solbevex.ad.AdHelper;
import com.solbevex.ad.Listener;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.ui.main.MainActivity;
import com.garsavan.spapcard.utils.AppUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.List;

/**
 * 闪屏页
 */
public class SplashActivity extends AppCompatActivity {
    String TAG = "SplashActivity";

    FrameLayout mSplashContainer;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBottomUIMenu();
        initData();
    }

    /**
     * The upgrade check runs before the branch, so the reset happens whichever screen comes next;
     * the welcome path finishes here without ever inflating the splash layout.
     */
    private void initData() {
        //检测是否需要更新数据
        checkIsForceUpdate();
        boolean isShowWelcome = ConfigSP.getIsShowWelcome();
        if (isShowWelcome) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        } else {
            LogUtil.d(TAG, "ad onClicked");
            // mSplashContainer must be found before loadSplashAd runs, because the ad is shown
            // inside it.
            setContentView(R.layout.activity_splash);
            mSplashContainer = findViewById(R.id.splash_container);
            loadSplashAd();
        }
    }

    /**
     * Finishing after starting the next screen takes the splash off the back stack, so Back does
     * not return to it.
     */
    private void goToPage() {
        if (!UserSP.getInstance().isLogin()) {
            LoginActivity.start(this);
        } else {
            MainActivity.start(this);
        }
        finish();
    }


    /**
     * 底部虚拟按键
     */
    protected void hideBottomUIMenu() {
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode: the status and navigation bars stay hidden and only reappear for
        // a moment after a swipe from the screen edge.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    //检测是否是被强制更新了
    private void checkIsForceUpdate() {
        // The stored value is the version code at which the last reset ran. Example: stored 0 with
        // 133 installed matches the first clause, so the reset runs and 133 is stored, and the
        // next launch of 133 skips it. Stored 133 with 135 installed matches the second clause and
        // resets again.
        int isHasForceUpdateData = TimeStampSp.isHasForceUpdateData();
        int currentVersionCode = AppUtil.getVersionCode2(this);

        //只针对特殊处理数据的版本更新时候更新的东西
        if ((isHasForceUpdateData < 133 && currentVersionCode == 133)
                || (isHasForceUpdateData < 135 && currentVersionCode == 135)) {
            // Both timestamps are zeroed before the marker is written, so if the process dies in
            // between, the next launch resets again rather than not at all.
            TimeStampSp.saveCardSummaryTime(0L);
            TimeStampSp.setNoticeTime(0L);
            TimeStampSp.setIsForceUpdateData(currentVersionCode);
        }
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        AdHelper.INSTANCE.showSplash(this, mSplashContainer, "splash", new Listener() {
            @Override
            public void onLoaded(List<?> list) {
            }

            @Override
            public void onLoaded() {
            }

            // A failed ad must still move on, or the user would be left on the empty splash.
            @Override
            public void onError(int i, String s) {
                LogUtil.e(TAG, "code" + i + s);
                goToPage();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onClosed() {
                LogUtil.d(TAG, "ad onClosed");
                goToPage();
            }

            @Override
            public void onRequest() {
            }

            @Override
            public void onExposed() {
                LogUtil.d(TAG, "ad onExposed");
            }

            @Override
            public void onClicked() {
                LogUtil.d(TAG, "ad onClicked");
                goToPage();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify) {
            }
        });
    }
}
