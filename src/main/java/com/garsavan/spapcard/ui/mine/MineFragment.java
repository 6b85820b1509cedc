/*
 * Shows the user's default card on the profile tab, lets the user share it or open its QR code,
 * opens the settings, recommendation and feedback screens, and loads one feed ad into a container.
 * Each time the fragment resumes or is shown again, it asks MinePresenter for the default card.
 * The answer comes back through getDefaultCardSuccess into fillView, which caches the card in
 * mDefaultCardBean and switches the header between a filled and an empty state. The click handler
 * reads that cached card to decide whether the QR and share actions may go on, so taps before the
 * first answer act as if there were no card.
 */
package com.garsavan.spapcard.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solbevex.ad.AdHelper;
import com.solbevex.ad.Listener;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseFragment;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.LoginBean;
import com.garsavan.spapcard.db.manager.ManagerFactory;
import com.garsavan.spapcard.manager.StatisticsManager;
import com.garsavan.spapcard.ui.card.CardDetailEditActivity;
import com.garsavan.spapcard.ui.mine.feedback.FeedBackActivity;
import com.garsavan.spapcard.ui.mine.personal.qrcode.QRCodeActivity;
import com.garsavan.spapcard.ui.mine.recommend.RecommendActivity;
import com.garsavan.spapcard.ui.mine.setting.MySettingActivity;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.bottomdialog.SharePlatform;
import com.garsavan.spapcard.widget.share.ShareUtils;

import java.util.List;

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    /**
     * Used both as the log tag and as the tag passed with the ad request.
     */
    private static final String TAG = "mine";

    @BindView(R.id.mineLogoIv)
    ImageView mMineLogoIv;
    @BindView(R.id.nameTv)
    TextView mNameTv;
    @BindView(R.id.accountFlagIv)
    ImageView mAccountFlagIv;
    @BindView(R.id.jobTv)
    TextView mJobTv;
    @BindView(R.id.companyNameTv)
    TextView mCompanyNameTv;
    @BindView(R.id.headImgLayout)
    FrameLayout mHeadImgLayout;
    @BindView(R.id.userInfoLayout)
    LinearLayout mUserInfoLayout;
    @BindView(R.id.shareLayout)
    LinearLayout mShareLayout;
    @BindView(R.id.adContainer)
    FrameLayout adContainer;

    /**
     * Last card received from the presenter. It is null until the first answer and whenever the
     * user has no card; in those cases the QR and share actions stop with a toast.
     */
    private CardBean mDefaultCardBean = null;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtil.i(TAG, "--onResume--");

        // Posting with zero delay moves the query to a later pass of the main message queue, after
        // onResume has returned.
        mUserInfoLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getDefaultCard();
            }
        }, 0);

        // A new ad is requested on every resume, not only the first one.
        loadExpressAd();
    }

    /**
     * Applies either the card or the empty state. With a card, the flag icon is set GONE and then
     * INVISIBLE, and the info and share rows become visible. With null, the flag stays GONE, the
     * info row turns INVISIBLE so it keeps its space, and the share row is GONE.
     */
    private void fillView(CardBean cardBean) {

        mAccountFlagIv.setVisibility(View.GONE);
        mHeadImgLayout.setVisibility(View.VISIBLE);
        mDefaultCardBean = cardBean;
        if (mDefaultCardBean != null) {
            String showName = mDefaultCardBean.getShowName();
            mUserInfoLayout.setVisibility(View.VISIBLE);
            mAccountFlagIv.setVisibility(View.INVISIBLE);
            mShareLayout.setVisibility(View.VISIBLE);

            mNameTv.setText(showName);
            mJobTv.setText(mDefaultCardBean.getJob());
            mCompanyNameTv.setText(mDefaultCardBean.getCompany());
            GlideUtils.loadRoundImage(getContext(), cardBean.getThumbUrl(), mMineLogoIv, R.drawable.placeholder_logo, 0);

        } else {
            // Clearing the drawable lets the placeholder background show instead of an image left
            // over from an earlier card.
            mMineLogoIv.setImageDrawable(null);
            mMineLogoIv.setBackgroundResource(R.drawable.placeholder_logo);
            mUserInfoLayout.setVisibility(View.INVISIBLE);
            mShareLayout.setVisibility(View.GONE);

        }

    }

    @Override
    public void getUserInfoSuccess(LoginBean loginBean) {
    }

    @Override
    public void getUserInfoFailed() {

    }

    /**
     * One handler for all bound rows. The tracked rows send the same event id to both mobOnEvent
     * and StatisticsManager before any check, so a tap is counted even when no card exists.
     */
    @OnClick({R.id.qrCodeLl, R.id.copyUrlLl, R.id.wechatLl, R.id.qqLl, R.id.dingdingLl, R.id.settingLl, R.id.recommendLl, R.id.feedbackLl, R.id.customerLl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qrCodeLl:
                mobOnEvent("A_C_CODE_2");

                StatisticsManager.getInstance().sendOnEvent("A_C_CODE_2", "我的二维码");

                if (mDefaultCardBean == null) {
                    ToastUtil.showToast("请先创建个人名片");
                    return;
                }
                QRCodeActivity.start(getActivity(), mDefaultCardBean.getShowName(), mDefaultCardBean.getJob(), mDefaultCardBean.getThumbUrl(), mDefaultCardBean.getQrUrl());
                break;
            case R.id.copyUrlLl:
                mobOnEvent("A_C_COPY_LINK");

                StatisticsManager.getInstance().sendOnEvent("A_C_COPY_LINK", "复制链接");

                if (mDefaultCardBean == null) {
                    ToastUtil.showToast("请先创建个人名片");
                    return;
                }

                // The card to share is queried again from the card manager rather than taken from
                // mDefaultCardBean; the cached field only decides whether sharing may start. This
                // row passes the string "copy" where the other share rows pass a SharePlatform
                // constant.
                ShareUtils.startShareDefault(getContext(), ManagerFactory.getInstance().getCardManager().queryDefaultCard(), "copy");

                break;
            case R.id.wechatLl:
                mobOnEvent("A_C_WECHAT");

                StatisticsManager.getInstance().sendOnEvent("A_C_WECHAT", "微信");

                if (mDefaultCardBean == null) {
                    ToastUtil.showToast("请先创建个人名片");
                    return;
                }
                ShareUtils.startShareDefault(getContext(), ManagerFactory.getInstance().getCardManager().queryDefaultCard(), SharePlatform.WECHAT);

                break;
            case R.id.qqLl:
                mobOnEvent("A_C_QQ");

                StatisticsManager.getInstance().sendOnEvent("A_C_QQ", "QQ");

                if (mDefaultCardBean == null) {
                    ToastUtil.showToast("请先创建个人名片");
                    return;
                }
                ShareUtils.startShareDefault(getContext(), ManagerFactory.getInstance().getCardManager().queryDefaultCard(), SharePlatform.QQFRIEND);

                break;
            case R.id.dingdingLl:
                mobOnEvent("A_C_NAIL");

                StatisticsManager.getInstance().sendOnEvent("A_C_NAIL", "钉钉");

                if (mDefaultCardBean == null) {
                    ToastUtil.showToast("请先创建个人名片");
                    return;
                }
                ShareUtils.startShareDefault(getContext(), ManagerFactory.getInstance().getCardManager().queryDefaultCard(), SharePlatform.DINGDING);

                break;
            case R.id.settingLl:
                // Settings, recommend and feedback open without needing a card.
                MySettingActivity.start(getActivity());
                break;
            case R.id.recommendLl:
                mobOnEvent("A_C_RECOMMEND");

                StatisticsManager.getInstance().sendOnEvent("A_C_RECOMMEND", "推荐给好友");

                RecommendActivity.start(getActivity());
                break;
            case R.id.feedbackLl:
                FeedBackActivity.start(getActivity());

                break;
            default:
                break;
        }
    }

    @Override
    public void getDefaultCardSuccess(CardBean cardBean) {
        // cardBean is null when the user has no cards; fillView shows the empty state for that.
        fillView(cardBean);
    }

    @Override
    public void getDefaultCardFailed(int code, String msg) {
        // Only logs the failure; the header keeps whatever fillView last showed.
        LogUtil.e("--get default card failed.");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the card editor for the cached card, behind the same no-card toast check as the share
     * rows.
     */
    private void openCardDetail() {
        if (mDefaultCardBean == null) {
            ToastUtil.showToast("请先创建个人名片");
            return;
        }

        CardDetailEditActivity.start(getActivity(), mDefaultCardBean);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.i(TAG, "--onHidden--" + hidden);
        // A fragment switched by show and hide does not get onResume, so this repeats the resume
        // refresh of the card and the ad when the tab is shown again.
        if (!hidden) {
            // refresh the default card and the ad
            mUserInfoLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getDefaultCard();
                }
            }, 150);

            loadExpressAd();
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);

        LogUtil.i("---event" + event.getCode());

        event.getCode();
    }


    /**
     * Requests one feed ad under TAG. Only the first item of the returned list is shown; an empty
     * list leaves adContainer unchanged.
     */
    private void loadExpressAd() {
        AdHelper.INSTANCE.getExpressList(getActivity(), 1, TAG, new Listener() {
            @Override
            public void onLoaded(List<?> list) {
                if (list.size() > 0) {
                    showExpressAd(list.get(0));
                }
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
                LogUtil.d(TAG, "ad onClosed");
            }

            @Override
            public void onError(int i, String s) {
                // The error code and message are joined with no separator.
                LogUtil.e(TAG, "code" + i + s);
            }


            @Override
            public void onLoaded() {

            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onRewardVerify(boolean b) {

            }
        });

    }

    /**
     * Hands the loaded ad object to AdHelper to render inside adContainer.
     */
    private void showExpressAd(Object o) {
        AdHelper.INSTANCE.showExpress(getActivity(), o, adContainer, null);
    }

}
