/*
 * Hosts a bridge-enabled WebView that loads the account-cancellation H5 page and lets that page
 * call back into native code. initView looks up the views, builds the loading dialog, then
 * initData registers the presenter's handlers on the WebView before initWebView applies settings
 * and loads the URL, so the handlers exist before the page can call them. The presenter reaches
 * this screen through the H5Contract.View methods: changetitle sets the toolbar text, exitLogin
 * clears the activity stack and opens login, and hideLoading closes the dialog. Lifecycle
 * callbacks forward resume and pause to the WebView and detach and destroy it when the activity
 * goes away.
 */
package com.garsavan.spapcard.ui.mine.setting.accont.cancellation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsavan.spapcard.AppManager;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.ui.login.LoginActivity;
import com.garsavan.spapcard.ui.mine.setting.jsbrig.BridgeWebView;
import com.garsavan.spapcard.ui.mine.setting.jsbrig.CallBackFunction;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.CustomLoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class CancellationH5Activity extends BaseActivity<H5Presenter> implements H5Contract.View {


    private RelativeLayout networkError;
    /**
     * Set to null in onDestroy, so getBridgeWebView returns null once the activity is destroyed.
     */
    public BridgeWebView mWebView;

    /**
     * Built once in initData and only read by initWebView's loadUrl.
     */
    private String url;
    /**
     * Stays null until initLoadingView runs; showLoading and hideLoading both check for null
     * before touching it.
     */
    private CustomLoadingDialog mLoadingDialog = null;

    private ImageView title_back;
    private TextView changetitle;

    /**
     * No extras are passed; the page gets its user data later from UserSP through the bridge.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CancellationH5Activity.class);
        context.startActivity(starter);
    }

    @Override
    protected H5Presenter initPresenter() {
        // The activity is passed twice, once as the Context and once as the contract View the
        // presenter reports to.
        return new H5Presenter(this, this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.fragment_h5_base;
    }

    public BridgeWebView getBridgeWebView() {
        return mWebView;
    }

    @Override
    public void initView() {
        networkError = (RelativeLayout) findViewById(R.id.networkError);

        // The layout must hold a BridgeWebView under this id, or the cast throws
        // ClassCastException.
        mWebView = (BridgeWebView) findViewById(R.id.webview);
        title_back = (ImageView) findViewById(R.id.title_back);
        changetitle = (TextView) findViewById(R.id.toolbar_title);

        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The dialog is created before initData starts the page load, so a bridge call that
        // reaches hideLoading finds it already built.
        initLoadingView();
        initData();
    }

    protected void initData() {
        // Handlers are registered before initWebView calls loadUrl, so the page can call back,
        // info and changetitle as soon as it runs.
        mPresenter.registerBridgeHandler(mWebView);
        // The query is appended with '?', so for a base value B the page loads
        // B?system=android&platform=2; the base is expected to carry no query of its own.
        url = AppManager.getCancellationURL()+ "?system=android&platform=2";
        initWebView();
    }

    /**
     * 调用JS的login方法，传入当前用户信息
     */
    public void callTestBridgeHandler() {
        // Same fields as the presenter's info handler; if a put throws, the exception is only
        // printed and the keys after it are left out.
        JSONObject json = new JSONObject();
        try {
            json.put("token", UserSP.getInstance().getToken());
            json.put("userId", UserSP.getInstance().getUserID());
            json.put("tel", UserSP.getInstance().getMobile());
            json.put("nickname", (UserSP.getInstance().getUserInfo()).getNickname());
            json.put("ticket", UserSP.getInstance().getTicket());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 调用JS方法
        mWebView.callHandler("login", json.toString(), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtil.i("BridgeHandler", "Login data:" + data);
            }
        });
    }



    private void initWebView() {

        WebSettings webSettings = mWebView.getSettings();

        // The JS bridge depends on JavaScript, so this must stay enabled.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);// 设置可以访问文件
        webSettings.setBuiltInZoomControls(true);// 设置支持缩放

        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setPluginState(WebSettings.PluginState.ON);
            // Built-in zoom stays on for pinch gestures while the on-screen zoom buttons are
            // hidden.
            webSettings.setDisplayZoomControls(false);
        }
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setUseWideViewPort(true);
        // Together with wide viewport, the page is first shown zoomed out to fit the screen width.
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        if (Build.VERSION.SDK_INT > 14) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        webSettings.setBlockNetworkImage(false);// 解决图片不显示
        // LOAD_NO_CACHE makes every load fetch from the network instead of the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);   // 设置缓存模式
        if (Build.VERSION.SDK_INT >= 19) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The bitwise test on FLAG_DEBUGGABLE turns on remote content debugging only in debuggable
        // builds.
        if (Build.VERSION.SDK_INT >= 19 && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Pinning text zoom at 100 keeps page text at its set size whatever the system font size
        // is, in step with the fontScale reset in onResume.
        mWebView.getSettings().setTextZoom(100);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Loading comes last so the first request already uses every setting above.
        mWebView.loadUrl(url);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the WebView processing that onPause paused.
        mWebView.onResume();
        //布局不受系统字体变化影响
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        // Reset on every resume, so a font size changed in system settings while this screen was
        // away does not scale native text here.
        config.fontScale = 1;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }


    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check plus clearing the field afterwards keeps destroy from running twice.
        if (mWebView != null) {
            //这里需要将WebView从界面移除，再销毁
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public boolean showLoading() {
        // Shows only when the dialog exists, is hidden and the activity is alive; returns true
        // only when it actually showed it.
        if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !isDestroyed()) {
            mLoadingDialog.show();
            return true;
        }
        return false;
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isDestroyed()) {
            // hide() keeps the dialog instance so showLoading can show it again later.
            mLoadingDialog.hide();
        }
    }

    private void initLoadingView() {
        mLoadingDialog = new CustomLoadingDialog(this);
        //设置点击空白处，dialog不会隐藏
        mLoadingDialog.setCanceledOnTouchOutside(false);
    }


    @Override
    public void exitLogin() {
        // The whole stack is finished before login starts, so back from login does not return to
        // any earlier screen.
        ActivityManager.getInstance().finishAllActivity();
        LoginActivity.start(this);
        finish();
    }

    @Override
    public void changetitle(String title) {
        // Receives the raw string sent by the page's changetitle call.
        changetitle.setText(title);
    }
}
