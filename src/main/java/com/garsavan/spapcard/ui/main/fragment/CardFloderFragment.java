/*
 * Shows the user's own default card and the list of friends' cards, loading each from a local
 * store and then remotely through the presenter, and redraws the view whenever a callback delivers
 * a result. initView wires the adapter, section decoration and index sidebar to one layout
 * manager, registers listeners, then initData fires the queries. Every friends-list result goes
 * through updateCards, which sorts by mCardSortType and hands the list to sidebar, decoration and
 * adapter. A sort choice is staged in mCardTempSortType and committed only when the local reload
 * answers, with mSortOver blocking the sort popup meanwhile. A shared Handler polls notifications
 * every 15 seconds while the fragment is resumed and visible, and EventBus codes trigger reloads.
 */
package com.garsavan.spapcard.ui.main.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.impl.ScrollBoundaryDeciderAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.application.SpapApplication;
import com.garsavan.spapcard.base.BaseFragment;
import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;
import com.garsavan.spapcard.db.entity.VerificationBean;
import com.garsavan.spapcard.manager.StatisticsManager;
import com.garsavan.spapcard.service.ConversionService;
import com.garsavan.spapcard.subscriber.RxPermissionUtil;
import com.garsavan.spapcard.ui.addcard.facetoface.FaceToFaceActivity;
import com.garsavan.spapcard.ui.card.CardDetailActivity;
import com.garsavan.spapcard.ui.card.CardDetailAddActivity;
import com.garsavan.spapcard.ui.card.add.AddCardActivity;
import com.garsavan.spapcard.ui.main.category.CategoryListActivity;
import com.garsavan.spapcard.ui.main.notification.NotificationActivity;
import com.garsavan.spapcard.ui.mine.mycard.MyVcardListActivity;
import com.garsavan.spapcard.ui.mine.personal.qrcode.QRCodeActivity;
import com.garsavan.spapcard.ui.search.SearchActivity;
import com.garsavan.spapcard.ui.takephoto.CustomCameraActivity;
import com.garsavan.spapcard.ui.takephoto.identity.conversion_info.ConversionListActivity;
import com.garsavan.spapcard.utils.DensityUtil;
import com.garsavan.spapcard.utils.GaoDeLocationUtils;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.OpenPageHelper;
import com.garsavan.spapcard.utils.ScreenUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.garsavan.spapcard.widget.MyCardView;
import com.garsavan.spapcard.widget.bottomPopupDialog.BottomPopupDialog;
import com.garsavan.spapcard.widget.diaog.CommonDialog;
import com.garsavan.spapcard.widget.indexbar.CubeIndexBar;
import com.garsavan.spapcard.widget.indexbar.SuspensionDecoration;
import com.garsavan.spapcard.widget.popup.ListPopupItemClickListener;
import com.garsavan.spapcard.widget.popup.PopupWindowManager;
import com.garsavan.spapcard.widget.share.ShareUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页名片夹
 */
public class CardFloderFragment extends BaseFragment<CardFloderPresenter> implements CardFloderContract.View {
    @BindView(R.id.rootLayout)
    RelativeLayout mRootLayout;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.sortTv)
    TextView mSortTv;
    @BindView(R.id.groupTv)
    TextView mGroupTv;
    @BindView(R.id.my_card_ll)
    LinearLayout mCardLayout;
    @BindView(R.id.card_list_ll)
    LinearLayout mCardListLayout;
    @BindView(R.id.newMsgHintLayout)
    LinearLayout mNewMsgHintLayout;
    @BindView(R.id.notifyCountTv)
    TextView mCountTv;

    @BindView(R.id.card_rv)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.mycardview)
    MyCardView myCardView;
    @BindView(R.id.indexbar_ll)
    LinearLayout indexBarLL;
    @BindView(R.id.sidebar)
    CubeIndexBar mSidebar;
    @BindView(R.id.my_card_floder_tv)
    TextView mycardFloderTv;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.search_title)
    View searchTitle;
    @BindView(R.id.conversionLayout)
    LinearLayout mConversionLayout;
    @BindView(R.id.identingTv)
    TextView mIdentingTv;

    private CardAdaptor adaptor;
    private SuspensionDecoration mDecoration;
    private PopupWindow popupWindow, mSortPopupWindow;
    private CardBean mMyCardBean;
    /**
     * Set by the first non-empty notification result so that initData reruns once; closing the
     * hint clears it, so the next non-empty result reloads again.
     */
    private boolean mRefreshOnce = false;
    /**
     * Passed to mSidebar.sortData; 2000, 2001 and 2002 match the three rows of the sort popup, and
     * 2001 also hides the index sidebar in updateCards.
     */
    private int mCardSortType = 2000;//排序类型
    /**
     * -1 means no pending sort change; a sort popup click stores the chosen type here and
     * queryFriendsCardsSummarysLocalSuccess moves it into mCardSortType.
     */
    private int mCardTempSortType = -1;
    /**
     * False while a sort-triggered local reload is in flight, which makes showSortPopupWindow
     * return early; the local success or failure callback sets it back.
     */
    private boolean mSortOver = true;
    /**
     * Being static, one Handler serves every instance of this fragment.
     */
    private static Handler mHandler = new Handler();
    /**
     * Reposts itself every 15 seconds for as long as the presenter exists; startRefreshNoticeMsg
     * removes pending posts before scheduling, so only one chain runs at a time.
     */
    private Runnable mRefreshNoticeMsgRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPresenter != null) {
                mPresenter.refreshNotification();
                mHandler.postDelayed(mRefreshNoticeMsgRunnable, 15 * 1000);
            }
        }
    };
    /**
     * Kept so showNetWorkDialog can dismiss an earlier traffic warning before showing a new one.
     */
    private CommonDialog mCommonDialog = null;
    /**
     * Long-press menu of the list; dismissListItemPopup closes it and drops the reference.
     */
    private PopupWindow mItemPopupWindow = null;
    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_cardfloder;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected CardFloderPresenter initPresenter() {
        return new CardFloderPresenter(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Only pull-to-refresh is used; the list is loaded in one piece.
        refreshLayout.setEnableLoadMore(false);
        adaptor = new CardAdaptor(getActivity(), new ArrayList<>());
        // The decoration starts with no data; updateCards gives it the list each time so section
        // headers follow the current sort.
        mDecoration = new SuspensionDecoration(getContext(), null);
        mDecoration.setColorTitleBg(getResources().getColor(R.color.C10));
        mDecoration.setMarginLeft(18);
        recyclerView.addItemDecoration(mDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The sidebar shares the RecyclerView's layout manager so picking an index letter can
        // scroll the list.
        mSidebar.setNeedRealIndex(true)//设置需要真实的索引
                .setLayoutManager(linearLayoutManager);//设置RecyclerView的LayoutManager;
        recyclerView.setAdapter(adaptor);
        // Listeners are registered on the adapter before initData runs, so no callback can deliver
        // data to an unwired list.
        initListener();
        initData();
    }


    /**
     * Each local query goes out before its remote counterpart, so cached data can show first; each
     * answers through its own view callback and a later answer redraws over an earlier one.
     */
    private void initData() {
        mPresenter.queryDefaultCardLocal();
        mPresenter.queryDefaultCard();
        mPresenter.queryFriendsCardsSummarysLocal();
        mPresenter.queryFriendsCardsSummarys();
        mPresenter.getConversionCount();
    }


    private void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the remote data; the spinner stops in
                // queryFriendsCardsSummarysSuccess or queryFriendsCardsSummarysComplete.
                mPresenter.queryFriendsCardsSummarys();
                mPresenter.queryDefaultCard();
                mPresenter.getConversionCount();
            }
        });
        adaptor.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions outside the adapter's current data are ignored.
                if (position < 0 || position >= adaptor.getDatas().size()) {
                    return;
                }
                CardDetailActivity.start(mContext, adaptor.getDatas().get(position), true);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The adapter marks the pressed card as selected; the popup's dismiss listener
                // clears that selection again.
                if (view != null && position >= 0 && position < adaptor.getDatas().size()){
                    CardBean cardBean = adaptor.getDatas().get(position);
                    adaptor.setCardSelect(cardBean);
                    showHorizontalPopup(view, cardBean);
                    return true;
                }
                return false;
            }
        });

        myCardView.setOnBgClickListener(new MyCardView.OnBgClickListener() {
            @Override
            public void onClick(View view) {
                mobOnEvent("A_C_PERSONAL_BUSINESS_CARD");
                StatisticsManager.getInstance().sendOnEvent("A_C_PERSONAL_BUSINESS_CARD","个人名片入口");
                MyVcardListActivity.start(getContext());
            }
        });

        myCardView.setOnEmptyViewClickListener(new MyCardView.OnEmptyViewClickListener() {
            @Override
            public void onEmptyViewClick() {
                if (!checkJumpToLogin()) {
                    AddCardActivity.start(getContext());
                }
            }
        });

        myCardView.setOnChildClickListener(new MyCardView.OnChildClickListener() {
            @Override
            public void onClickQr(View view) {
                mobOnEvent("A_C_CODE_1");
                StatisticsManager.getInstance().sendOnEvent("A_C_CODE_1","我的二维码入口");
                if (mMyCardBean != null) {
                    // Falls back to the English name when the main name is empty.
                    String name = TextUtils.isEmpty(mMyCardBean.getName()) ? mMyCardBean.getEnName() : mMyCardBean.getName();
                    QRCodeActivity.start(getActivity(), name, mMyCardBean.getJob(), mMyCardBean.getThumbUrl(), mMyCardBean.getQrUrl());
                } else {
                    // Without an own card there is no QR data, so the user is asked to create one.
                    addCardDialog();
                }
            }


        });
        adaptor.setOnCardDeleteListener(new CardAdaptor.OnCardDeleteListener() {
            @Override
            public void onDelete(CardBean card, int position) {
                mPresenter.deleteCard(card, position);
            }
        });

        // Vetoes pull-to-refresh when the current touch, read from the adapter's mActionEvent,
        // lies in the index bar area, so dragging along the sidebar does not start a refresh.
        refreshLayout.setScrollBoundaryDecider(new ScrollBoundaryDeciderAdapter() {
            @Override
            public boolean canRefresh(View content) {
                if (isTouchPointInView(indexBarLL, (int) mActionEvent.x, (int) mActionEvent.y)) {
                    return false;
                }
                return super.canRefresh(content);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll steps of 5 pixels or less leave the long-press menu open.
                if(Math.abs(dy) > 5){
                    dismissListItemPopup();
                }
            }
        });

    }

    /**
     * Left and right come from the view's on-screen position and measured width, but the top is a
     * fixed 200dp and there is no bottom limit. Example: a bar at x 1000 that is 60 wide matches
     * any touch with 1000 ≤ x ≤ 1060 and y ≥ dp2px(200). Coordinates are logged only on a miss.
     */
    private boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = DensityUtil.dp2px(200);
        int right = left + view.getMeasuredWidth();
        if (y >= top && x >= left && x <= right) {
            return true;
        }
        LogUtil.i("zzx_px", "点击x：" + x);
        LogUtil.i("zzx_px", "点击y：" + y);
        LogUtil.i("zzx_px", "left：" + left);
        LogUtil.i("zzx_px", "right：" + right);
        LogUtil.i("zzx_px", "top：" + top);
        return false;
    }

    @Override
    protected void receiveEvent(Event event) {
        switch (event.getCode()) {
            case 1002:
                mPresenter.queryFriendsCardsSummarys();
                break;
            case 1001:
                Object data = event.getData();
                if (data != null && data instanceof CardBean){
                    mMyCardBean = (CardBean) data;
                    myCardView.setCardBean(mMyCardBean);
                } else {
                    mPresenter.queryDefaultCard();
                }
                break;
            case 2001:
                initData();
                break;
            case 1006:
                if(mPresenter != null) {
                    mPresenter.getConversionCount();
                }
                break;
        }
    }

    /**
     * 列表为空时显示空视图
     *
     * @param cards
     * @return 列表是否为空
     */
    private boolean checkEmpty(List<CardBean> cards) {
        // On empty input the adapter keeps its previous items; they are only hidden along with the
        // list.
        if (cards == null || cards.size() == 0) {
            mGroupTv.setVisibility(View.INVISIBLE);
            mSortTv.setVisibility(View.INVISIBLE);
            emptyLl.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            mycardFloderTv.setText("名片夹（" + 0 + "）");
            return true;
        }
        mGroupTv.setVisibility(View.VISIBLE);
        mSortTv.setVisibility(View.VISIBLE);
        emptyLl.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        mycardFloderTv.setText("名片夹（" + cards.size() + "）");
        return false;
    }

    @OnClick(R.id.home_more_img)
    public void goContactPage() {
        if (!checkJumpToLogin()) {
            showMorePopWindow();
        }
    }


    @OnClick(R.id.add_card_tv)
    public void onAddCardClick() {
        if (!checkJumpToLogin()) {
            AddCardActivity.startAddFriendCard(getContext());
        }
    }

    @OnClick(R.id.notification_img)
    public void goNotificationPage() {
        if (!checkJumpToLogin()) {
            mobOnEvent("A_C_NOTICE");
            StatisticsManager.getInstance().sendOnEvent("A_C_NOTICE","通知");
            mCountTv.setVisibility(View.INVISIBLE);
            NotificationActivity.start(getContext());
        }
    }

    @OnClick(R.id.search_et)
    public void goSearchPage() {
        if (!checkJumpToLogin()) {
            mobOnEvent("A_C_SEARCH");
            StatisticsManager.getInstance().sendOnEvent("A_C_SEARCH","搜索");
            SearchActivity.start(getContext());
        }
    }

    @OnClick({R.id.new_msg_hint_close_img, R.id.height_img})
    public void closeMsgHintInfo() {
        // Restores the 16dp top margin; refreshNotificationSuccess set 10dp while the hint was
        // shown.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCardLayout.getLayoutParams();
        params.topMargin = getResources().getDimensionPixelOffset(R.dimen.view_space_16);
        mCardLayout.setLayoutParams(params);
        mNewMsgHintLayout.setVisibility(View.GONE);
        // Persisting false keeps the hint hidden on later notification results.
        ConfigSP.setIsShowNoticeGuide(false);
        mRefreshOnce = false;
    }
    @OnClick(R.id.scan_identing_ll)
    public void gotoConversionList(){
        // On Wi-Fi the list opens at once; otherwise the user must confirm the mobile-data use
        // first.
        if(NetworkUtil.isWifi(getActivity())){
            ConversionListActivity.start(getActivity());
        }else{
            showNetWorkDialog("当前在非WiFi环境，精准识别名片将消耗一定流量，是否继续？", new CommonDialog.OnDialogClickListener() {
                @Override
                public void onPositive() {
                    // Sets the static ConversionService flag before opening the list.
                    ConversionService.AllowMobileNetwork = true;
                    ConversionListActivity.start(getActivity());
                    if (mCommonDialog != null) {
                        mCommonDialog.dismissDialog();
                        mCommonDialog = null;
                    }
                }

                @Override
                public void onNegative() {
                    if (mCommonDialog != null) {
                        mCommonDialog.dismissDialog();
                        mCommonDialog = null;
                    }
                }
            });
        }
    }

    @OnClick(R.id.groupTv)
    public void openGroup() {
        mobOnEvent("A_C_GROUPING");
        StatisticsManager.getInstance().sendOnEvent("A_C_GROUPING","分组");
        CategoryListActivity.start(getActivity());
    }

    @OnClick(R.id.sortTv)
    public void sortOperation() {
        mobOnEvent("A_C_SORT");
        StatisticsManager.getInstance().sendOnEvent("A_C_SORT","排序");
        showSortPopupWindow();
    }

    //-------------异步请求返回
    @Override
    public void queryDefaultCardSuccess(CardBean card) {
        // Local and remote results both land here; a null card leaves mMyCardBean null, which
        // makes the QR and exchange actions show addCardDialog.
        this.mMyCardBean = card;
        myCardView.setCardBean(card);
    }

    @Override
    public void queryDefaultCardLocalSuccess(CardBean card) {
        this.mMyCardBean = card;
        myCardView.setCardBean(card);
    }

    @Override
    public void queryFriendsCardsSummarysSuccess(List<CardBean> cards) {
        // Stops the refresh spinner before the list is redrawn.
        refreshLayout.finishRefresh();
        updateCards(cards);
    }

    @Override
    public void queryFriendsCardsSummarysLocalSuccess(List<CardBean> cards) {
        // Local success also ends a sort change: the staged type is committed before updateCards
        // sorts with it.
        mSortOver = true;
        if (mCardTempSortType != -1) {
            mCardSortType = mCardTempSortType;
            mCardTempSortType = -1;
        }
        updateCards(cards);
    }

    @Override
    public void queryFriendsCardsSummaryLocalFailed() {
        // On failure the sort popup is unlocked, but the staged type stays in mCardTempSortType
        // and is committed by the next local success.
        mSortOver = true;
    }

    @Override
    public void deleteSuccess(CardBean card, int position) {
        // The list is reloaded from the local store rather than removing the item at position.
        mPresenter.queryFriendsCardsSummarysLocal();
    }

    @Override
    public void queryFriendsCardsSummarysComplete() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void refreshNotificationSuccess(List<VerificationBean> cards) {
        // The badge shows the number of pending verifications; for 3 entries it reads "3".
        if (cards != null && cards.size() > 0) {
            mCountTv.setText(String.valueOf(cards.size()));
            mCountTv.setVisibility(View.VISIBLE);

            // The hint banner appears only while the stored guide flag is true, and is raised
            // above sibling views.
            if (ConfigSP.getIsShowNoticeGuide()) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mCardLayout.getLayoutParams();
                params.topMargin = getResources().getDimensionPixelOffset(R.dimen.view_space_10);
                mCardLayout.setLayoutParams(params);
                mNewMsgHintLayout.setVisibility(View.VISIBLE);
                mNewMsgHintLayout.bringToFront();
            }

            // The first non-empty result reloads all data once; closeMsgHintInfo resets the flag.
            if (!mRefreshOnce) {
                mRefreshOnce = true;
                initData(); //只刷新一次
            }

        } else {
            mCountTv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void getConversionCountSuccess(List<ConversionInfoBean> datas) {
        // View.post runs the update on the UI thread through the layout's message queue.
        mCardListLayout.post(new Runnable() {
            @Override
            public void run() {
                if(datas != null && datas.size() > 0){
                    LogUtil.e("conversionCount first:" + datas.size());
                    // With 3 pending items the identiting_format string is filled with 3.
                    mIdentingTv.setText(String.format(getString(R.string.identiting_format),datas.size()));
                    mConversionLayout.setVisibility(View.VISIBLE);
                }else{
                    mConversionLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Empty lists stop after checkEmpty has switched to the empty view. Otherwise sortData
     * receives the list and the current type, and the same list object then goes to sidebar,
     * decoration and adapter.
     */
    private void updateCards(List<CardBean> cards) {
        if (checkEmpty(cards)) {
            return;
        }
        mSidebar.sortData(cards, mCardSortType);
        loadExpressAd(cards, new ExpressListener() {
            @Override
            public void onLoad(List<CardBean> cards) {
                // With sort type 2001 the letter index is hidden instead of being fed the list.
                if (mCardSortType == 2001) {
                    mSidebar.setVisibility(View.INVISIBLE);
                } else {
                    mSidebar.setVisibility(View.VISIBLE);
                    mSidebar.setSourceDataAlreadySorted(true)
                            .setSourceData(cards);
                }
                mDecoration.setmDatas(cards);
                adaptor.updataData(cards);
            }
        });

    }

    //-------------弹出框
    private void showMorePopWindow() {
        // A showing menu is left as it is instead of opening a second one.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.main_plus_popupwindow, null);
        View scanLl = contentView.findViewById(R.id.scan_ll);
        View addCardLl = contentView.findViewById(R.id.add_card_ll);
        View quickChangeLl = contentView.findViewById(R.id.quick_change_ll);

        popupWindow = new PopupWindow(contentView,
                DensityUtil.dp2px(150), LinearLayout.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.TitleMorePopAnimationStyle);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The screen is dimmed to 0.9 while the menu shows; the dismiss listener restores 1.0.
        ScreenUtil.setBackgroundAlpha(getActivity(), 0.9f);

        // 计算popupwindow的x轴偏移量，左偏移
        int windowLeft;
        int windowRight = 0;
        int windowTop = DensityUtil.dp2px(4);

        int screenWidth = DensityUtil.getScreenWidth();
        // measure(0, 0) measures the content unconstrained so its width is known before the window
        // is placed.
        popupWindow.getContentView().measure(0, 0);
        int windowWidth = popupWindow.getContentView().getMeasuredWidth();
        // Places the menu's right edge 12dp from the screen's right edge; with a screen 1080 wide,
        // content 450 and dp2px(12) of 36 the x offset is 594, and windowRight stays 0.
        windowLeft = screenWidth - windowWidth - DensityUtil.dp2px(12);
        // The negative y offset lifts the menu 4dp over the bottom of the search title.
        popupWindow.showAsDropDown(searchTitle, windowLeft + windowRight, -windowTop);
        popupWindow.setOnDismissListener(()-> ScreenUtil.setBackgroundAlpha(getActivity(),1.0f));

        addCardLl.setOnClickListener(view -> {
            popupWindow.dismiss();
            mobOnEvent("A_C_ADD_BUSINESS_CARD");
            StatisticsManager.getInstance().sendOnEvent("A_C_ADD_BUSINESS_CARD","添加名片");
            AddCardActivity.startAddFriendCard(getContext());
        });

        scanLl.setOnClickListener(view -> {
            mobOnEvent("A_C_SCAN");
            StatisticsManager.getInstance().sendOnEvent("A_C_SCAN","扫一扫");
            StatService.onEvent(getActivity(), "A_C_SCAN", "扫一扫");
            openQrScan();
            popupWindow.dismiss();
        });

        quickChangeLl.setOnClickListener(view -> {
            mobOnEvent("A_C_EXCHANGE_BUSINESS_CARD");
            StatisticsManager.getInstance().sendOnEvent("A_C_EXCHANGE_BUSINESS_CARD","快速互换名片");
            openChangeCard();
            popupWindow.dismiss();
        });
    }

    private void openQrScan() {
        // The scanner opens only when the permission observable emits true.
        RxPermissionUtil.requestCameraAndStroragePermission(getActivity())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean)
                            CustomCameraActivity.startScanQr(getActivity(), 2);

                    }
                });
    }

    private void openChangeCard() {
        // Exchanging needs an own card, so without one the create-card dialog is shown.
        if (mMyCardBean == null) {
            addCardDialog();
        } else {
            RxPermissionUtil.requestGPSPermission(getActivity())
                    .subscribe(new BaseObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) {
                                showLoading();
                                // After GPS permission a single location is requested with a
                                // loading indicator; success passes longitude then latitude to
                                // FaceToFaceActivity, and failure only hides the indicator.
                                GaoDeLocationUtils locationUtil = GaoDeLocationUtils.getInstance(SpapApplication.getContext(), new GaoDeLocationUtils.LocationCallback() {
                                    @Override
                                    public void onSuccess(Location location) {
                                        hideLoading();
                                        FaceToFaceActivity.start(getActivity(), location.getLongitude(),
                                                location.getLatitude());
                                    }

                                    @Override
                                    public void onFailed() {
                                        hideLoading();
                                    }
                                });
                                locationUtil.startLocation();
                            }
                        }
                    });
        }
    }

    private void addCardDialog() {
        // The listener captures this local dialog to dismiss it, so each call builds an
        // independent dialog.
        CommonDialog addCardDialog = new CommonDialog();
        addCardDialog.setTitle("");
        addCardDialog.setContent("您还没有自己的名片，请先创建一张名片");
        addCardDialog.setOnDialogClickListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onPositive() {
                addCardDialog.dismissDialog();
                CardDetailAddActivity.start(getContext(), null, 1, 201);
            }

            @Override
            public void onNegative() {
                addCardDialog.dismissDialog();
            }
        });
        addCardDialog.setPositive("立即创建");
        addCardDialog.show(getFragmentManager(), "addCard");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling starts 1 second after resume and the conversion count is refreshed each time.
        startRefreshNoticeMsg(true);
        if (mPresenter != null) {
            mPresenter.getConversionCount();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        startRefreshNoticeMsg(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fragments switched by show and hide get no onPause, so visibility changes also start or
        // stop polling.
        super.onHiddenChanged(hidden);
        startRefreshNoticeMsg(!hidden);
    }

    private void startRefreshNoticeMsg(boolean refresh) {
        if (mHandler == null) {
            return;
        }
        // Pending posts are always removed first, so calling this twice never leaves two polling
        // chains; false only stops.
        mHandler.removeCallbacks(mRefreshNoticeMsgRunnable);
        if (refresh) {
            mHandler.postDelayed(mRefreshNoticeMsgRunnable, 1 * 1000);
        }
    }

    @OnClick(R.id.clear_select_tv)
    public void clearSelectCard(){
        adaptor.clearSelect();
    }

    private void showNetWorkDialog(String content, CommonDialog.OnDialogClickListener listener) {
        // A visible earlier warning is dismissed and replaced.
        if (mCommonDialog != null && mCommonDialog.isShowing()) {
            mCommonDialog.dismissDialog();
            mCommonDialog = null;
        }
        mCommonDialog = new CommonDialog();
        mCommonDialog.setTitle("流量提醒");
        mCommonDialog.setContent(content);
        mCommonDialog.setNegative("取消");
        mCommonDialog.setPositive("继续");
        mCommonDialog.setOnDialogClickListener(listener);
        mCommonDialog.show(getFragmentManager(), "net");
    }
    private void showHorizontalPopup(View view, CardBean cardBean){
        if(view == null || cardBean == null){
            return;
        }
        dismissListItemPopup();
        // Labels are built per card, with dialing only when the card has a phone; clicks map back
        // through datas.get(position), so labels and actions must match.
        List<String> datas = new ArrayList<>();
        if (!cardBean.isPhoneEmpty()) {
            datas.add("拨号");
        }
        datas.add("分享");
        datas.add("删除");
        mItemPopupWindow = PopupWindowManager.getInstance().showHorizontalPopup(getActivity(), datas, view, new ListPopupItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position, Object item) {
                dismissListItemPopup();
                String button = datas.get(position);
                if ("拨号".equals(button)) {
                    OpenPageHelper.openDialCall(getActivity(), cardBean.getPhoneNum());
                } else if ("分享".equals(button)) {
                    ShareUtils.showShareMenuCard(mContext, cardBean);
                } else if ("删除".equals(button)) {
                    deleteCard(cardBean);
                }
            }
        });

        // Dismissing the menu in any way clears the selection set by the long press.
        mItemPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if(adaptor != null){
                    adaptor.clearSelect();
                }
            }
        });
    }
    private void dismissListItemPopup(){
        // The reference is dropped only when the window was showing.
        if(mItemPopupWindow != null && mItemPopupWindow.isShowing()){
            mItemPopupWindow.dismiss();
            mItemPopupWindow = null;
        }
    }
    public void deleteCard(CardBean cardBean) {
        List<String> titles = new ArrayList<>();
        titles.add("删除");
        // A single red "删除" item at index 0 plus a cancel button asks for confirmation.
        BottomPopupDialog bpDialog = new BottomPopupDialog(mContext, titles);
        bpDialog.setTitleText("确定删除该名片？");
        bpDialog.setCancelable(true);
        bpDialog.setRedPosition(0);
        bpDialog.showCancelBtn(true);
        bpDialog.show();
        bpDialog.setOnItemClickListener(new BottomPopupDialog.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    // The presenter receives the dialog item's index, which is 0 here, not the
                    // card's list position.
                    mPresenter.deleteCard(cardBean, position);
                }
            }
        });
    }
    public void showSortPopupWindow() {
        // Tapping sort again closes an open popup and rebuilds it, unless a sort reload is still
        // pending.
        if (mSortPopupWindow != null && mSortPopupWindow.isShowing()) {
            mSortPopupWindow.dismiss();
            mSortPopupWindow = null;
        }
        if(!mSortOver){
            return;
        }

        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_sort_type_layout, null);
        ImageView sort1Iv = contentView.findViewById(R.id.sort1Iv);
        TextView sort1Tv = contentView.findViewById(R.id.sort1Tv);
        LinearLayout sort1Layout = contentView.findViewById(R.id.sort1Layout);
        ImageView sort2Iv = contentView.findViewById(R.id.sort2Iv);
        TextView sort2Tv = contentView.findViewById(R.id.sort2Tv);
        LinearLayout sort2Layout = contentView.findViewById(R.id.sort2Layout);
        ImageView sort3Iv = contentView.findViewById(R.id.sort3Iv);
        TextView sort3Tv = contentView.findViewById(R.id.sort3Tv);
        LinearLayout sort3Layout = contentView.findViewById(R.id.sort3Layout);
        TextView sortCancelTv = contentView.findViewById(R.id.sortCancelTv);

        // The committed sort type is marked as selected when the popup opens.
        sort1Iv.setSelected(mCardSortType == 2000);
        sort1Tv.setSelected(mCardSortType == 2000);
        sort2Iv.setSelected(mCardSortType == 2001);
        sort2Tv.setSelected(mCardSortType == 2001);
        sort3Iv.setSelected(mCardSortType == 2002);
        sort3Tv.setSelected(mCardSortType == 2002);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sort1Iv.setSelected(v.getId() == R.id.sort1Layout);
                sort1Tv.setSelected(v.getId() == R.id.sort1Layout);
                sort2Iv.setSelected(v.getId() == R.id.sort2Layout);
                sort2Tv.setSelected(v.getId() == R.id.sort2Layout);
                sort3Iv.setSelected(v.getId() == R.id.sort3Layout);
                sort3Tv.setSelected(v.getId() == R.id.sort3Layout);
                // The popup closes before the reload; the cancel button matches no case below, so
                // it changes nothing.
                if (mSortPopupWindow != null) {
                    mSortPopupWindow.dismiss();
                    mSortPopupWindow = null;
                }
                switch (v.getId()) {
                    case R.id.sort1Layout:
                        // The choice is only staged; it takes effect once the local reload reaches
                        // queryFriendsCardsSummarysLocalSuccess.
                        mCardTempSortType = 2000;
                        mSortOver = false;
                        if (mPresenter != null) {
                            mPresenter.queryFriendsCardsSummarysLocal();
                        }
                        break;
                    case R.id.sort2Layout:
                        mCardTempSortType = 2001;
                        mSortOver = false;
                        if (mPresenter != null) {
                            mPresenter.queryFriendsCardsSummarysLocal();
                        }
                        break;
                    case R.id.sort3Layout:
                        mCardTempSortType = 2002;
                        mSortOver = false;
                        if (mPresenter != null) {
                            mPresenter.queryFriendsCardsSummarysLocal();
                        }
                        break;
                }
            }
        };
        sort1Layout.setOnClickListener(clickListener);
        sort2Layout.setOnClickListener(clickListener);
        sort3Layout.setOnClickListener(clickListener);
        sortCancelTv.setOnClickListener(clickListener);
        // A full-width popup shown at the bottom of the root layout; being focusable and
        // outside-touchable, it closes on a tap outside.
        mSortPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mSortPopupWindow.setFocusable(true);
        mSortPopupWindow.setTouchable(true);
        mSortPopupWindow.setOutsideTouchable(true);
        mSortPopupWindow.setAnimationStyle(R.style.BottomInAndOutStyle);
        mSortPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ScreenUtil.setBackgroundAlpha(getActivity(), 0.9f);
        mSortPopupWindow.showAtLocation(mRootLayout, Gravity.BOTTOM, 0, 0);
        mSortPopupWindow.setOnDismissListener(()-> ScreenUtil.setBackgroundAlpha(getActivity(),1.0f));
    }

    private  void loadExpressAd(List<CardBean> cards,ExpressListener listener){
        // The listener is called synchronously with the same list, so updateCards finishes before
        // this method returns.
        listener.onLoad(cards);
    }

    /**
     * Receives the final list that updateCards passes to the sidebar, decoration and adapter.
     */
    interface ExpressListener{
        public void onLoad(List<CardBean> cards);
    }
}
