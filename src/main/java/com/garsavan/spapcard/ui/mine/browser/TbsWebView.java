/*
 * Hosts an in-app browser activity. The static start helpers pack the URL, the title and three
 * flags into Intent extras. onCreate reads them back through initView, initData and initListener,
 * in that order. initData configures the WebView, picks a cache mode from network state and the
 * cache flag, attaches a client that updates the title and close icon after each page, and
 * registers a JavaScript bridge that lets the page close the activity. Back presses, from the
 * toolbar icon or the hardware key, walk the WebView history first and finish the activity only
 * when there is nothing left to go back to.
 */
package com.garsavan.spapcard.ui.mine.browser;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

public class TbsWebView extends AppCompatActivity implements View.OnClickListener {

    public static final String URL_TYPE = "?type=Android";

    private ImageView mBackIv;
    private ImageView mCloseIv;
    private TextView mTitleTv;
    private WebView mWebView;
    /**
     * Requests the close icon; onPageFinished shows it only while the WebView also has history to
     * go back to.
     */
    private boolean isShowClose;
    private boolean isShowShareMenu;
    /**
     * When the network is up, true selects LOAD_DEFAULT and false selects LOAD_NO_CACHE; the flag
     * is ignored when offline.
     */
    private boolean isLoadCache;
    private String mUrl;
    /**
     * Title passed by the caller; when it is empty, each finished page's own title fills the
     * toolbar instead.
     */
    private String title;
    private TextView shareMenu;

    /**
     * Plain page with no close icon and no share menu; cache use stays on through the chain's
     * default of true.
     */
    public static void start(Context context, String url) {
        startWithArgus(context, url, false, false);
    }

    /**
     * Shows the given title and the share menu, but never the close icon.
     */
    public static void start(Context context, String title, String url, boolean isShowShareMenu) {
        startWithArgus(context, url, title, false, isShowShareMenu);
    }
    public static void start(Context context, String url, boolean isShowClose) {
        startWithArgus(context, url, isShowClose, false);
    }

    /**
     * Same as start(context, url, isShowClose), but with the share menu forced on.
     */
    public static void startWithShareMenu(Context context, String url, boolean isShowClose) {
        startWithArgus(context, url, isShowClose, true);
    }

    public static void startWithShareMenu(Context context, String url, String title, boolean isShowClose) {
        startWithArgus(context, url, title, isShowClose, true);
    }

    /**
     * Passes a null title, so the toolbar takes each loaded page's title.
     */
    public static void startWithArgus(Context context, String url, boolean isShowClose, boolean isShowShareMenu) {
        startWithArgus(context, url, null, isShowClose, isShowShareMenu);
    }

    /**
     * Fixes isLoadCache to true, which every shorter overload inherits.
     */
    public static void startWithArgus(Context context, String url, String title, boolean isShowClose, boolean isShowShareMenu) {
        startWithArgus(context, url, title, isShowClose, isShowShareMenu, true);
    }

    /**
     * Every overload ends here, and the extra keys must match those read in initView and initData.
     * Unlike WebViewActivity.start, no FLAG_ACTIVITY_NEW_TASK is set.
     */
    public static void startWithArgus(Context context, String url, String title, boolean isShowClose, boolean isShowShareMenu, boolean isLoadCache) {
        Intent intent = new Intent(context, TbsWebView.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowShareMenu", isShowShareMenu);
        intent.putExtra("isShowClose", isShowClose);
        intent.putExtra("isLoadCache", isLoadCache);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before initView's findViewById calls.
        setContentView(R.layout.activity_tbswebview);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so page inputs
        // stay visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Order matters: initData uses mWebView and mTitleTv found in initView, and the click
        // listeners are attached last.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // The false defaults apply only when an extra is missing; every start helper here writes
        // all three.
        isShowClose = getIntent().getBooleanExtra("isShowClose", false);
        isShowShareMenu = getIntent().getBooleanExtra("isShowShareMenu", false);
        isLoadCache = getIntent().getBooleanExtra("isLoadCache", false);
        title = getIntent().getStringExtra("title");
        mBackIv = findViewById(R.id.tbs_back_iv);
        mCloseIv = findViewById(R.id.tbs_close_iv);
        mTitleTv = findViewById(R.id.tbs_title_tv);
        mWebView = findViewById(R.id.tbs_webview);
        shareMenu = findViewById(R.id.title_share);
        if (isShowShareMenu) {
            shareMenu.setVisibility(View.VISIBLE);
            shareMenu.setOnClickListener(this::onClick);
        }
        // The title may be null, in which case the text stays empty until onPageFinished supplies
        // the page title.
        mTitleTv.setText(title);
    }

    private void initData() {
        mUrl = getIntent().getStringExtra("url");
        // Only URLs containing either version host get the Android type query.
        if (mUrl.contains("version.app.example") || mUrl.contains("version-alt.app.example")) {
            mUrl = mUrl + URL_TYPE;
        }
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);

        // Caps the application cache, which is stored under the app's private cache directory.
        settings.setAppCacheMaxSize(8388608L);
        settings.setAppCachePath(getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        // Appends ";spap" to the default user agent, letting servers tell requests from this
        // screen apart.
        String oldUA = settings.getUserAgentString();
        settings.setUserAgentString(oldUA + ";spap");
        boolean netAvailable = NetworkUtil.isNetAvailable(this);
        // Online, the mode is LOAD_DEFAULT when isLoadCache is true and LOAD_NO_CACHE otherwise,
        // so pages are refetched. Offline, LOAD_CACHE_ELSE_NETWORK lets previously cached pages
        // still render. The mode is chosen once, at creation.
        settings.setCacheMode(netAvailable ? (isLoadCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE) : WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Overrides the toolbar only when no title was passed.
                if (TextUtils.isEmpty(title)) {
                    mTitleTv.setText(view.getTitle());
                }
                // Re-evaluated after every page, so the close icon appears once the user has moved
                // past the first page, and only if isShowClose was requested.
                if (mWebView.canGoBack() && isShowClose) {
                    mCloseIv.setVisibility(View.VISIBLE);
                } else {
                    mCloseIv.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26, every link is loaded in this WebView and the call reports it
                // handled. From API 26 on, returning false lets the WebView load the URL itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    view.loadUrl(url);
                    return true;
                } else {
                    // A URL containing the auth-close host finishes the activity instead of
                    // loading.
                    if (!TextUtils.isEmpty(url) && url.contains("auth-close.app.example")) {
                        finish();
                        return true;
                    } else {
                        return false;
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancels the load on any certificate error, so such pages are not displayed.
                sslErrorHandler.cancel();
            }
        });

        // Exposes JsBridgeOperation to page scripts under the name SPBridging. It is registered
        // before loadUrl so the first page already sees it.
        mWebView.addJavascriptInterface(new JsBridgeOperation(), "SPBridging");
        mWebView.loadUrl(mUrl);
    }

    private void initListener() {
        mBackIv.setOnClickListener(this);
        mCloseIv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The close icon always finishes; the back icon steps back through web history first,
        // mirroring onKeyDown.
        switch (v.getId()) {
            case R.id.tbs_close_iv:
                finish();
                break;
            case R.id.tbs_back_iv:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key while history exists; otherwise default handling applies, which
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 供js调用的类
     */
    private class JsBridgeOperation {

        /**
         * Page script invokes this on a WebView background thread, hence the hop to the UI thread
         * before finish.
         */
        @JavascriptInterface
        public void closeWebView() {
            LogUtil.i("bridge", "--closewebview--");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

    }
}
