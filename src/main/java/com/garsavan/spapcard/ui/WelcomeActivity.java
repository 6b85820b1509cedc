/*
 * First-run guide. A full-screen ViewPager pages through three background images; the guide button
 * shows only on the last page, while the skip text is always available. Either one clears the
 * show-welcome flag and routes to login or main by login state. On creation a privacy dialog that
 * cannot be cancelled is shown unless the agreement flag is already stored. Its two policy links
 * open in TbsWebView, agreeing stores the flag, and declining leads to a prompt that either
 * reopens the dialog or ends the process.
 */
package com.garsavan.spapcard.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.ui.main.MainActivity;
import com.garsavan.spapcard.ui.mine.browser.TbsWebView;
import com.garsavan.spapcard.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends AppCompatActivity implements View.OnClickListener {
    private ViewPager mViewPager;
    private WelcomeAdapter mAdapter;
    private TextView mGuideBtn, mJumpTv;
    /**
     * Static because the static WelcomeAdapter reads it by page position; its length sets both the
     * page count and which page counts as last.
     */
    private static int[] mResDatas = {
            R.mipmap.guide1_bg,
            R.mipmap.guide2_bg,
            R.mipmap.guide3_bg
    };
    /**
     * Kept as a field so the decline prompt's reopen action can show this same dialog instance
     * again.
     */
    private AlertDialog argumentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
        // requestWindowFeature must come before setContentView or the framework throws; the flags
        // that follow draw the content full screen under translucent bars.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        hideBottomUIMenu();
        setContentView(R.layout.activity_welcome);
        initView();
        // The dialog is shown after the pager is built, so the guide pages are already in place
        // behind it.
        showPrivacyGuideDialog();
    }


    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.guideBtn || viewId==R.id.jumpTv) {

            // Clearing the flag before leaving means the guide appears only until the user taps
            // through it once.
            ConfigSP.setIsShowWelcome(false);
            //跳转到登录页或主页
            goToPage();
        }
    }

    private void goToPage() {
        if (!UserSP.getInstance().isLogin()) {
            LoginActivity.start(this);
        } else {
            MainActivity.start(this);
        }
        finish();
    }

    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.guidePager);
        mGuideBtn = (TextView) findViewById(R.id.guideBtn);
        mJumpTv= (TextView) findViewById(R.id.jumpTv);
        // Starts hidden because the pager opens on page 0; onPageSelected reveals it on the last
        // page.
        mGuideBtn.setVisibility(View.INVISIBLE);
        mJumpTv.setOnClickListener(this);
        mGuideBtn.setOnClickListener(this);
        List<ImageView> datas = new ArrayList<>();
        // One LayoutParams object is shared by every page view.
        ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
        ImageView iv;
        // Builds one empty ImageView per resource; the images are loaded only when a page is
        // instantiated.
        for (int i = 0; i < mResDatas.length; i++) {
            iv = new ImageView(this);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setLayoutParams(lp);
            datas.add(iv);
        }
        mAdapter = new WelcomeAdapter(datas);
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (mGuideBtn != null && mResDatas.length > 0) {
                    // Example with three pages: selecting index 2 (length - 1) shows the button,
                    // and swiping back to index 0 or 1 hides it again.
                    mGuideBtn.setVisibility(i == mResDatas.length - 1 ? View.VISIBLE : View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 底部虚拟按键
     */
    protected void hideBottomUIMenu() {
        View decorView = getWindow().getDecorView();
        int uiOptions =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);
    }

    /**
     * Each page is a prebuilt ImageView, and instantiateItem returns that view itself, so
     * isViewFromObject can compare by identity.
     */
    public static class WelcomeAdapter extends PagerAdapter {
        private List<ImageView> mDatas;

        public WelcomeAdapter(List<ImageView> imageViews) {
            this.mDatas = imageViews;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of failing.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view list and mResDatas are indexed by the same position, so both must have the
            // same length.
            ImageView imageView = mDatas.get(position);
            container.addView(imageView);
            Glide.with(container)
                    .load(mResDatas[position])
                    .into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the container only; the ImageView stays in the list and is
            // added again if the page comes back.
            container.removeView(mDatas.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }


    //展示第一次进入app的时候的隐私指引框
    private void showPrivacyGuideDialog() {
        // Until the user agrees once, the dialog appears on every launch of this screen.
        if (ConfigSP.isUserAgreementAlert()) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_user_info_guide, null);
        argumentDialog = new AlertDialog.Builder(this).create();
        argumentDialog.setView(view);
        // Back presses and outside touches cannot close it; only the agree or cancel text does.
        argumentDialog.setCancelable(false);
        argumentDialog.setCanceledOnTouchOutside(false);
        argumentDialog.getWindow().setDimAmount(0.4f);
        argumentDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView agreeTv = view.findViewById(R.id.agree_tv);
        TextView title = view.findViewById(R.id.tv_title);
        TextView cancel = view.findViewById(R.id.cancel_tv);
        TextView content = view.findViewById(R.id.content_tv);


        title.setText("个人信息保护指引");
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        String contentText = getString(R.string.user_privacy_guide);
        SpannableString spannableString = new SpannableString(contentText);
        // Each span covers six characters, which is exactly the bracketed title including both
        // brackets, and makes that range both clickable and colored.
        int agreementStart = contentText.indexOf("《用户协议》");
        UserTipsSpan userAgreementSpan = new UserTipsSpan(AppManager.getAgreementUrl());
        spannableString.setSpan(userAgreementSpan, agreementStart, agreementStart + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cube_primary)), agreementStart, agreementStart + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The privacy policy title gets the same treatment, pointing at the privacy policy URL.
        int privacyStart = contentText.indexOf("《隐私政策》");
        UserTipsSpan userPersionalSpan = new UserTipsSpan(AppManager.getPersionalPolicyUrl());
        spannableString.setSpan(userPersionalSpan, privacyStart, privacyStart + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cube_primary)), privacyStart, privacyStart + 6, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        content.setText(spannableString);

        agreeTv.setOnClickListener(view1 -> {
            // Consent is stored only on this path; any other way of closing leaves the flag unset.
            ConfigSP.setUserAgreementAlert(true);
            argumentDialog.dismiss();
        });

        cancel.setOnClickListener(view12 -> {
            argumentDialog.dismiss();
            // The first dialog is dismissed before the prompt appears, so only the prompt is
            // visible. The view action re-shows the same dialog if it is not already showing, and
            // the exit action ends the whole process.
            ToastUtil.showCommonDialog("你需要同意《个人信息保护指引》，才能使用名片派", "查看", "退出应用", null,
                    view13 -> {
                        //显示
                        if (argumentDialog != null && !argumentDialog.isShowing()) {
                            argumentDialog.show();
                        }
                    }, view15 -> {
                        //退出应用
                        System.exit(0);
                    });
        });
        argumentDialog.show();
    }

    /**
     * Non-static inner class, so onClick can use WelcomeActivity.this as the context for opening
     * the URL.
     */
    private class UserTipsSpan extends ClickableSpan {
        private String mUrl;

        UserTipsSpan(String url) {
            this.mUrl = url;
        }

        @Override
        public void onClick(View widget) {
            TbsWebView.start(WelcomeActivity.this, mUrl);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Turns off the default link underline; the color comes from the separate
            // ForegroundColorSpan.
            ds.setUnderlineText(false);
        }
    }
}
