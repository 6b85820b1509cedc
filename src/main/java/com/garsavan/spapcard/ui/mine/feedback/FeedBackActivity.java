/*
 * Collects free-text feedback and submits it through FeedBackPresenter. A TextWatcher keeps a
 * remaining-character counter and the commit button's state in step with the trimmed text. Tapping
 * commit shows a loading indicator and hands the trimmed text to the presenter. The result comes
 * back through feedbackSuccess or feedbackFailed, and both hide the indicator. An express ad can
 * be requested from AdHelper and shown in adContainer.
 */
package com.garsavan.spapcard.ui.mine.feedback;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solbevex.ad.AdHelper;
import com.solbevex.ad.Listener;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.utils.KeyBoardUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.log.LogUtil;

import java.util.List;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View {
    private String TAG = "FeedBackActivity";
    @BindView(R.id.adContainer)
    FrameLayout adContainer;
    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;
    @BindView(R.id.toolItemLayout)
    LinearLayout mToolItemLayout;
    @BindView(R.id.commit_tv)
    TextView mCommitTv;
    @BindView(R.id.friends_num_tv)
    TextView mContentLimitTv;
    @BindView(R.id.feedback_et)
    EditText mFeedbackEt;


    /**
     * The remaining count is this value minus the trimmed length, e.g. 120 typed characters show
     * 380.
     */
    private static final int CONTENT_MAX_LIMIT = 500;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_feedback;

    }

    @Override
    protected FeedBackPresenter initPresenter() {
        return new FeedBackPresenter(this);
    }

    @Override
    protected void initView() {
        mToolTitleTv.setText(R.string.feedback);
        initListener();
    }

    private void initListener() {
        mFeedbackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty: the counter shows 500 and
                // commit stays disabled.
                String content = s.toString().trim();
                mContentLimitTv.setText(String.valueOf(CONTENT_MAX_LIMIT - content.length()));
                // Enabled and selected are set together, so both track whether any non-blank text
                // exists.
                mCommitTv.setEnabled(content.length() > 0);
                mCommitTv.setSelected(content.length() > 0);

            }
        });

    }

    @OnClick({R.id.backIv, R.id.commit_tv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.commit_tv:
                // Loading is shown before the request and hidden again in both result callbacks.
                if (mPresenter != null) {
                    showLoading();
                    // The text is re-read at click time and trimmed the same way as in the
                    // watcher, so leading and trailing spaces are never sent.
                    String content = mFeedbackEt.getText().toString().trim();
                    mPresenter.feedback(content);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen also hides the loading indicator and closes the keyboard, even if a
        // request is still pending.
        hideLoading();
        KeyBoardUtil.closeKeyboard(this);
    }

    @Override
    public void feedbackSuccess() {
        hideLoading();
        // On success, a thank-you toast is shown and the screen closes.
        ToastUtil.showToast("感谢你的宝贵意见，我们会尽快处理");
        finish();
    }

    @Override
    public void feedbackFailed(int errCode, String message) {
        // On failure, the screen stays open with the typed text and shows the server message as
        // is, so the user can retry.
        hideLoading();
        LogUtil.e(TAG, "feedback code" + errCode + message);
        ToastUtil.showToast(message);
    }

    private void loadExpressAd() {
        // Requests express ads under the "feedback" key; the listener shows only the first
        // returned item and logs errors and ad events.
        AdHelper.INSTANCE.getExpressList(this, 1, "feedback", new Listener() {
            @Override
            public void onRequest() {

            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onLoaded(List<?> list) {
                // An empty list leaves adContainer unchanged.
                if (list.size() > 0) {
                    Object ad = list.get(0);
                    showExpressAd(ad);
                }
            }

            @Override
            public void onError(int code, String message) {
                LogUtil.e(TAG, "code" + code + message);
            }

            @Override
            public void onClicked() {
                LogUtil.d(TAG, "ad onClicked");
            }

            @Override
            public void onExposed() {
                LogUtil.d(TAG, "ad onExposed");
            }

            @Override
            public void onClosed() {
                LogUtil.d(TAG,"ad onClosed");
            }

            @Override
            public void onRewardVerify(boolean b) {

            }

            @Override
            public void onVideoCached() {

            }
        });
    }

    private void showExpressAd(Object ad) {
        AdHelper.INSTANCE.showExpress(this, ad, adContainer, null);
    }
}
