/*
 * Shows the list of card-exchange verification notices, backed by a presenter that loads them from
 * local storage and from the server. initData shows the cached list first and then requests fresh
 * data. Each successful fetch re-reads the local store and marks notices read, so the list on
 * screen is redrawn through queryLocalSuccess. That callback filters the entries, passes them
 * through loadExpressAd to splice in ad rows, and hands the result to NotificationAdapter. The
 * adapter's list is the shared state that the click, deal and delete callbacks index by position,
 * and their results update rows, show toasts and post EventBus events.
 */
package com.garsavan.spapcard.ui.main.notification;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solbevex.ad.AdHelper;
import com.solbevex.ad.Listener;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.response.VerificationResponse;
import com.garsavan.spapcard.data.sp.TimeStampSp;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.NotificationBean;
import com.garsavan.spapcard.db.entity.VerificationBean;
import com.garsavan.spapcard.manager.NoticeManager;
import com.garsavan.spapcard.ui.card.CardDetailFriendActivity;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.popup.ListPopupItemClickListener;
import com.garsavan.spapcard.widget.popup.PopupWindowManager;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 名片信息中心
 */
public class NotificationActivity extends BaseActivity<NotificationPresenter> implements NotificationContract.View {

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;
    @BindView(R.id.rightTv)
    TextView mRightTv;
    @BindView(R.id.noticeRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.emptyLl)
    RelativeLayout mEmptyLayout;

    /**
     * Log tag passed to LogUtil by the ad callbacks.
     */
    private String TAG = "NotificationActivity";

    private NotificationAdapter mAdapter;
    /**
     * Holds the long-press delete popup while it is open; dismissDeletePop closes and clears it.
     */
    private PopupWindow mDeletePopupWidow;

    /**
     * No extras are put on the intent, so the screen loads all of its data itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected NotificationPresenter initPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_notification;
    }

    /**
     * Opts in to EventBus registration; receiveEvent below handles the events.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        mToolTitleTv.setText(R.string.notification);
        mRightTv.setText(R.string.quickly_change_card);
        // Stays hidden until queryLocalSuccess finds cards that quickChangeCard can exchange.
        mRightTv.setVisibility(View.INVISIBLE);

        // Starts with an empty list; queryLocalSuccess fills it.
        mAdapter = new NotificationAdapter(this, new ArrayList<VerificationBean>());

        //初始化滑动效果
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // 加载数据
        mRecyclerView.setAdapter(mAdapter);

        // These listeners only close the spinner after 1000 ms. initListener, called below, sets a
        // new refresh listener that fetches from the server, so only the load-more listener set
        // here stays in effect.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
            }
        });

        // initListener needs mAdapter, created above, to attach its click and action listeners.
        initListener();
        initData();
    }

    private void initListener() {
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed in getVerficationsSuccess or getVerficationsFailed.
                mPresenter.getVerfications();
            }
        });

        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    LogUtil.i("position:" + position);

                    // Taps are refused with a toast while offline.
                    if (!NetworkUtil.isNetAvailable(NotificationActivity.this)) {
                        ToastUtil.showToast(getString(R.string.network_not_available));
                        return;
                    }

                    VerificationBean vbean = mAdapter.getDatas().get(position);
                    // Skips null rows, and rows without an applier unless their status is 30 or
                    // 50, because the branches for 10, 20 and 40 read the applier. Example: a
                    // status-20 row with a null applier is logged and ignored.
                    if (vbean == null || (vbean.getStatus() != 30 && vbean.getStatus() != 50 && vbean.getApplier() == null)) {
                        LogUtil.e(vbean == null ? "vbean is null" : vbean.getApplier() == null ? " applier is null." + vbean.getStatus() : " applier ok");
                        return;
                    }

                    if (vbean.getStatus() == 20) {//当前用户为申请者时，跳转到接收者名片，否则跳转到申请者名片
                        // Compares the applier's uid with the logged-in user's id to pick whose
                        // card to open.
                        boolean isApply = (vbean.getApplier().getUid() == UserSP.getInstance().getUserID());
                        if (isApply) {
                            CardDetailFriendActivity.start(NotificationActivity.this, vbean.getReceiver().getCid(), vbean.getStatus(), vbean.getVid(), false);
                        } else {
                            CardDetailFriendActivity.start(NotificationActivity.this, vbean.getApplier().getCid(), vbean.getStatus(), vbean.getVid(), false);
                        }
                    } else if (vbean.getStatus() == 30) {//跳到交换的名片详情
                        CardDetailFriendActivity.start(NotificationActivity.this, vbean.getChange().getCid(), vbean.getStatus(), vbean.getVid(), false);
                    } else if (vbean.getStatus() == 10) {//跳转到申请者对应的名片
                        CardDetailFriendActivity.start(NotificationActivity.this, vbean.getApplier().getCid(), vbean.getStatus(), vbean.getVid(), false);
                    } else if (vbean.getStatus() == 40) {//根据当前用户跳转到相应的用户名片
                        boolean isApply = (vbean.getApplier().getUid() == UserSP.getInstance().getUserID());
                        if (isApply) {
                            CardDetailFriendActivity.start(NotificationActivity.this, vbean.getReceiver().getCid(), vbean.getStatus(), vbean.getVid(), false);
                        } else {
                            CardDetailFriendActivity.start(NotificationActivity.this, vbean.getApplier().getCid(), vbean.getStatus(), vbean.getVid(), false);
                        }
                    } else if (vbean.getStatus() == 50) {//不指定名片，以特殊模式进入名片详情
                        // All three ids are -1, so no card from this row is passed to the detail
                        // screen.
                        CardDetailFriendActivity.start(NotificationActivity.this, -1L, -1, -1L, true);
                    }
                } catch (Exception e) {
                    // Any exception while routing, such as a null receiver or change card, is
                    // printed and the tap does nothing.
                    e.printStackTrace();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                VerificationBean vbean = mAdapter.getDatas().get(position);
                // Null rows and card notices return false, so the long press is not consumed and
                // no delete popup appears.
                if (vbean == null || vbean.isCardNotice()) {
                    return false;
                }

                //长按删除当前item
                mAdapter.setNoticeSelected(vbean);
                // The highlight set above is cleared by the popup's dismiss listener.
                showPopWindow(view, position);
                return true;
            }
        });

        //换卡按钮回调
        mAdapter.setOnItemActionListener(new NotificationAdapter.OnItemActionListener() {
            @Override
            public void onIgnoreCard(VerificationBean bean, int position) {
                if (mPresenter == null) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                // The deal request is sent only when showLoading returns true.
                if (!showLoading()) {
                    return;
                }
                // Ignoring sends deal type 2 and exchanging sends 1; the position is passed along
                // and comes back in verificationDealSuccess or verificationDealFailed.
                mPresenter.verificationDeal(bean.getVid(), 2, position);
            }

            @Override
            public void onChangeCard(VerificationBean bean, int position) {
                if (mPresenter == null) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                if (!showLoading()) {
                    return;
                }
                mPresenter.verificationDeal(bean.getVid(), 1, position);
            }
        });
    }

    @Override
    protected void receiveEvent(Event event) {
        // Event 1003 triggers a fresh server fetch; other codes are ignored here.
        if (event.getCode() == 1003) {
            mPresenter.getVerfications();
        }
    }

    private void initData() {
        // Loading stays up until local data is found or the server call ends.
        showLoading();
        // The local query runs first so cached notices can show before the network result.
        mPresenter.queryVerificationsLocal();
        mPresenter.getVerfications();
    }


    @OnClick({R.id.backIv, R.id.rightTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.rightTv: {//一键换卡
                String ids = mAdapter.quickChangeCard();
                // A result of two characters or fewer means nothing to exchange, the same test
                // queryLocalSuccess uses to show this button.
                if (ids == null || ids.length() <= 2) {
                    return;
                }
                if (!NetworkUtil.isNetAvailable(this)) {
                    ToastUtil.showToast(R.string.network_errors);
                    return;
                }
                showLoading();
                // Disabled against repeat taps until batchDealSuccess or batchDealFailed
                // re-enables it.
                mRightTv.setEnabled(false);
                // Deal type 1 is the same value onChangeCard sends for a single card.
                mPresenter.batchDeal(ids, 1);
            }
            break;
        }
    }

    @Override
    public void getVerficationsSuccess(NotificationBean bean) {
        hideLoading();
        mRefreshLayout.finishRefresh();

        //请求成功，就更新本地数据为已读
        mPresenter.queryVerificationsLocal();
        // The list is redrawn from the local store through queryLocalSuccess, then notices are
        // marked read.
        mPresenter.verificationRead();
    }

    @Override
    public void getVerficationsFailed(int code, String errorMsg) {
        hideLoading();
        mRefreshLayout.finishRefresh();
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void queryLocalFailed() {

    }

    @Override
    public void verificationDealSuccess(int position, int dealType, VerificationResponse data) {
        hideLoading();
        // Without a returned verification the row cannot be patched, so the list reloads through a
        // refresh.
        if (data == null || data.getVerification() == null) {
            mRefreshLayout.autoRefresh();
        } else {
            // Stores the dealt item's update time as the notice timestamp, then replaces the row
            // at the same position.
            TimeStampSp.setNoticeTime(data.getVerification().getUpdateTime());
            mAdapter.updateItem(data.getVerification(), position);
        }

        //通知其他界面刷新
        EventBusUtil.sendEvent(new Event<>(1002));
        EventBusUtil.sendEvent(new Event<>(1001));
    }

    @Override
    public void verificationDealFailed(int position, int dealType, int code, String msg) {
        hideLoading();
        if (code == ResponseState.NoAuthMessage.state) {
            ToastUtil.showToast(ResponseState.NoAuthMessage.getMessage());
        } else if (code == ResponseState.AuthMessageDealFailed.state) {
            ToastUtil.showToast(ResponseState.AuthMessageDealFailed.getMessage());
        } else if (code == ResponseState.AuthMessageDealed.state) {
            ToastUtil.showToast(ResponseState.AuthMessageDealed.getMessage());
        } else if (code == ResponseState.MsgInvilide.state) {
            ToastUtil.showToast(ResponseState.MsgInvilide.getMessage());
            //删除当前通知记录
            VerificationBean vbean = mAdapter.getDatas().get(position);
            // For an invalid message the row is deleted from local storage and then removed from
            // the adapter at the same index.
            if (vbean != null) {
                NoticeManager.getInstance().deleteItemData(vbean).subscribe();
            }
            mAdapter.getDatas().remove(position);
            mAdapter.notifyItemRemoved(position);
        } else {
            ToastUtil.showToast(msg);
        }

        // Runs for every failure code, so the list re-syncs with the server after any failed deal.
        mRefreshLayout.autoRefresh();//使下拉刷新消息
    }

    /**
     * Lets loadExpressAd hand back the list, with or without ad rows.
     */
    interface ExpressListener {
        void onLoad(List<VerificationBean> l);

    }

    @Override
    public void queryLocalSuccess(List<VerificationBean> data) {
        // A null or empty result shows the empty layout and hides the quick-exchange button;
        // loading is hidden only in the non-empty case, otherwise the server callbacks hide it.
        if (data != null && data.size() > 0) {
            hideLoading();
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            //过滤掉状态为10且申请者为空或为当前用户的记录
            List<VerificationBean> l = new ArrayList<>();
            for (VerificationBean vBean : data) {
                // Keeps every entry whose status is not 10, and status-10 entries whose applier
                // exists and is not the current user. Example: a status-10 notice applied for by
                // the logged-in user is dropped.
                if (vBean.getStatus() != 10
                        || (vBean.getApplier() != null
                        && (vBean.getApplier() != null && vBean.getApplier().getUid() != UserSP.getInstance().getUserID()))) {
                    l.add(vBean);
                }
            }
            // The adapter is updated only inside this callback, after ads have loaded or failed.
            loadExpressAd(l, new ExpressListener() {
                @Override
                public void onLoad(List<VerificationBean> l) {
                    mAdapter.updataData(l);
                    // The quick-exchange button's visibility is recomputed from the new data.
                    String ids = mAdapter.quickChangeCard();
                    if (ids != null && ids.length() > 2) {//一键换卡按钮是否显示
                        mRightTv.setVisibility(View.VISIBLE);
                    } else {
                        mRightTv.setVisibility(View.INVISIBLE);
                    }
                }
            });

        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.INVISIBLE);
            mRightTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void batchDealSuccess() {
        // Loading is not hidden here; the fetch below ends it in getVerficationsSuccess or
        // getVerficationsFailed.
        mRightTv.setEnabled(true);
        ToastUtil.showToast("一键互换成功");
        mPresenter.getVerfications();
        //通知其他界面刷新
        EventBusUtil.sendEvent(new Event<>(1002));
        EventBusUtil.sendEvent(new Event<>(1001));
    }

    @Override
    public void batchDealFailed(int code, String msg) {
        hideLoading();
        mRightTv.setEnabled(true);
        LogUtil.e("notice--code:" + code + "  msg:" + msg);
        ToastUtil.showToast(msg);
    }


    private void showPopWindow(View view, final int position) {
        // Closes any earlier popup first, so only one is open at a time.
        dismissDeletePop();

        List<String> itemNames = new ArrayList<>();
        itemNames.add("删除");

        mDeletePopupWidow = PopupWindowManager.getInstance().showHorizontalPopup(this, itemNames, view, new ListPopupItemClickListener() {
            @Override
            public void onItemClickListener(View view, int pos, Object bean) {
                if (mPresenter != null) {
                    // Uses the position captured at long press; deleteSuccess removes that same
                    // index.
                    VerificationBean vbean = mAdapter.getDatas().get(position);
                    if (vbean == null) {
                        return;
                    }
                    showLoading();
                    mPresenter.delete(vbean.getVid(), position);
                }
                dismissDeletePop();
            }
        });

        // Clears the long-press highlight however the popup closes.
        mDeletePopupWidow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mAdapter != null) {
                    mAdapter.clearNoticeSelected();
                }
            }
        });
    }

    /**
     * 隐藏删除弹窗
     */
    private void dismissDeletePop() {
        // The field is reset only when the popup was still showing.
        if (mDeletePopupWidow != null && mDeletePopupWidow.isShowing()) {
            mDeletePopupWidow.dismiss();
            mDeletePopupWidow = null;
        }
    }

    @Override
    public void deleteSuccess(int position) {
        hideLoading();
        // Removing by index with notifyItemRemoved animates only that row instead of redrawing the
        // whole list.
        mAdapter.getDatas().remove(position);
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void deleteFailed() {
        hideLoading();
        ToastUtil.showToast("删除失败");
    }


    private void loadExpressAd(List<VerificationBean> vbs, ExpressListener listener) {
        // Integer division gives one ad per full five rows, capped at three. Example: 12 rows give
        // 2 ads; 23 rows give 4, capped to 3.
        int adCount = (int) Math.floor(vbs.size() / 5);
        if (adCount > 3) adCount = 3;

        LogUtil.e(TAG, "ads count======>" + adCount);

        AdHelper.INSTANCE.getExpressList(this, adCount, "notify-list", new Listener() {
            @Override
            public void onLoaded() {

            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onLoaded(List<?> list) {
                // Each ad becomes a VerificationBean of type 1 carrying the ad object in o,
                // inserted at index 5*i. Example: with 12 rows and two ads, the first goes in at 5
                // and, after that shift, the second at 10, so each follows five notices.
                if (list.size() > 0) {
                    int i = 1;
                    for (Object o : list) {
                        VerificationBean vb = new VerificationBean();
                        vb.o = o;//广告类型
                        vb.type = 1;//类型：广告类型
                        vbs.add(5 * i, vb);
                        i++;
                    }

                    listener.onLoad(vbs);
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
                // On an ad error the list is shown without ads.
                listener.onLoad(vbs);

                LogUtil.e(TAG, "code" + i + s);
            }

            @Override
            public void onRewardVerify(boolean b) {

            }

            @Override
            public void onVideoCached() {

            }
        });


    }


}
