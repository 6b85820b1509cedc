/*
 * Shows one web page under a toolbar title, built on BaseActivity, which takes the layout from
 * getActivityLayoutID. start packs the title and URL into extras. initView reads them, sets the
 * toolbar text and configures the WebView, which loads every link in place and replaces the
 * toolbar text with each page's title. initView uses the ButterKnife-bound fields, so it must run
 * after binding.
 */
package com.garsavan.spapcard.ui.mine.browser;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.base.BasePresenter;

public class WebViewActivity extends BaseActivity<BasePresenter> {

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;
    @BindView(R.id.webView)
    WebView mWebView;

    private String mTitle;
    private String mUrl;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // NEW_TASK lets callers start this screen from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_webview;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No screen-specific presenter is needed, since all the work here happens in the WebView.
        return new BasePresenter<>(this);
    }

    @Override
    protected void initView() {
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        // Shows the passed title until the first page finishes and onPageFinished overwrites it.
        mToolTitleTv.setText(mTitle);
        initWebView();
    }

    @OnClick(R.id.backIv)
    public void onViewClicked() {
        finish();
    }


    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);

        settings.setAppCacheMaxSize(8388608L);
        settings.setAppCachePath(getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // unbind in the binding class sets this field to null, so a callback arriving
                // after teardown skips the update.
                if (mToolTitleTv != null) {
                    mToolTitleTv.setText(view.getTitle());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, on any API level, is loaded in this WebView rather than handed
                // elsewhere.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load.
                sslErrorHandler.cancel();
            }
        });
        mWebView.loadUrl(mUrl);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks web history while there is any; otherwise default handling closes the screen.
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

}
