/*
 * Shows the user's conversion records in a pull-to-refresh list and lets failed, pending or local
 * ones be opened or deleted. On start it launches ConversionService and asks the presenter for
 * both the server list and the local list. A server success only ends the refresh and triggers
 * another local query, so the adapter's contents are replaced only in queryConversionListSuccess.
 * Event code 1007 reloads the same way, or from local storage alone when offline. A long press
 * opens a delete popup, and the presenter reports back through deleteSuccess or deleteFailed with
 * the row's position.
 */
package com.garsavan.spapcard.ui.takephoto.identity.conversion_info;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.response.ConversionResponse;
import com.garsavan.spapcard.db.entity.ConversionInfoBean;
import com.garsavan.spapcard.service.ConversionService;
import com.garsavan.spapcard.ui.takephoto.identity.identityfailed.IdentityFailedActivity;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversionListActivity extends BaseActivity<ConversionListPresenter> implements ConversionListContract.View {

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.toolTitleTv)
    TextView mToollTitleTv;
    @BindView(R.id.toolItemLayout)
    LinearLayout mToolItemLayout;
    @BindView(R.id.identityRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyLl)
    LinearLayout mEmptyLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private ConversionInfoAdapter mAdapter;
    /**
     * Holds the popup currently shown, or null; dismissDeletePop clears it only when it was
     * showing.
     */
    private PopupWindow mDeletePopupWidow;

    /**
     * Takes no extras, because everything the screen shows is loaded in initView.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ConversionListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ConversionListPresenter initPresenter() {
        return new ConversionListPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_identity_list;
    }

    /**
     * Returning true lets receiveEvent get the 1007 reload event.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        mToollTitleTv.setText(R.string.conversion_list);

        // Starts empty, and rows arrive through queryConversionListSuccess.
        mAdapter = new ConversionInfoAdapter(this, R.layout.item_conversion_info_layout, new ArrayList<>());

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Both listeners end their animation after 1000 ms without loading anything. initListener,
        // called below, sets a new refresh listener, so only load-more keeps this behaviour.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }
        });

        //启动service
        ConversionService.start(this, "check_undo_task_and_start");

        // Must run after the adapter is created, since it sets the adapter's item listener.
        initListener();
        getData();
    }

    private void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getConversionList();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                try {
                    LogUtil.i("position:" + position);
                    // The position indexes the adapter's current list, and any exception here is
                    // caught and printed instead of crashing the click.
                    ConversionInfoBean itemData = mAdapter.getDatas().get(position);
                    if (itemData == null) {
                        return;
                    }

                    // Only failed items (status 2) open the failure screen, which gets the image
                    // URL and MD5; clicks on other statuses do nothing.
                    if (itemData.getStatus() == 2) {
                        IdentityFailedActivity.start(ConversionListActivity.this, itemData.getConversionUrl(),
                                itemData.getMd5());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Returns true only when the popup is shown, which marks the long press as handled.
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                final ConversionInfoBean itemData = mAdapter.getDatas().get(position);
                if (itemData == null) {
                    return false;
                }

                //识别失败，显示可以删除弹窗
                if (itemData.getStatus() == 2 || itemData.getStatus() == 0 ||
                        itemData.isLocalData()) {
                    // Failed, status 0 or locally stored items can be deleted, and the position is
                    // captured so the popup's button deletes that row.
                    showPopWindow(view, position);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The two queries are started together, and the server's success adds another local query with
     * from_type 2.
     */
    private void getData() {
        //获取网络数据
        mPresenter.getConversionList();
        //获取本地数据
        mPresenter.queryConversionListFromLocal(1);
    }

    @Override
    protected void receiveEvent(Event event) {
        //刷新列表数据
        if (event.getCode() == 1007) {
            // When online, the server fetch is used, because its success reads local data again
            // anyway; offline, only the local copy is read.
            if(NetworkUtil.isNetAvailable(this)){
                if(mPresenter!=null) {
                    mPresenter.getConversionList();
                }
            }else {
                if (mPresenter != null) {
                    mPresenter.queryConversionListFromLocal(2);
                }
            }
        }
    }

    @OnClick(R.id.backIv)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getConversionListSuccess(ConversionResponse response) {
        // The response is not used here; the list is read again from local storage with from_type
        // 2.
        mRefreshLayout.finishRefresh();

        //从本地更新列表
        mPresenter.queryConversionListFromLocal(2);
    }

    @Override
    public void getConversionListFailed(int errCode, String msg) {
        // The refresh ends on every failure, but only the card-limit state shows a toast; other
        // errors show nothing.
        mRefreshLayout.finishRefresh();
        if (errCode == ResponseState.MaxLimitConversionCard.state) {
            ToastUtil.showToast(ResponseState.MaxLimitConversionCard.getMessage());
        }
    }

    @Override
    public void queryConversionListSuccess(List<ConversionInfoBean> list, int from_type) {
        if (list != null && list.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLl.setVisibility(View.GONE);

            mAdapter.updataData(list);
        } else {
            // from_type 1: initial local query
            if (from_type != 1) {
                // After a server refresh or an event reload, an empty result shows the empty view.
                // On the first local load the empty view stays hidden and the recycler's
                // visibility is left as it is, since the server fetch started alongside may still
                // fill the list.
                mRecyclerView.setVisibility(View.GONE);
                mEmptyLl.setVisibility(View.VISIBLE);
            } else {
                mEmptyLl.setVisibility(View.GONE);
            }
            // The adapter is emptied in both empty cases.
            mAdapter.updataData(null);
        }
    }

    @Override
    public void deleteSuccess(int position) {
        // Removing in place and notifying only that row lets the item animator animate the removal
        // instead of reloading the list.
        mAdapter.getDatas().remove(position);
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public void deleteFailed(int errCode, String msg) {
        ToastUtil.showToast("删除失败");
    }

    /**
     * Any open popup is dismissed first so only one exists, and a new window is built on each
     * call.
     */
    private void showPopWindow(View view, final int position) {
        dismissDeletePop();
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_delete, null, false);
        TextView deleteTv = contentView.findViewById(R.id.deleteTv);
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete call is skipped when there is no presenter, but the popup is still
                // dismissed.
                if (mPresenter != null) {
                    ConversionInfoBean itemData = mAdapter.getDatas().get(position);
                    if (itemData == null) {
                        return;
                    }
                    mPresenter.delete(itemData, position);
                }
                dismissDeletePop();
            }
        });

        //设置弹窗的宽高
        int width = getResources().getDimensionPixelOffset(R.dimen.view_height_76);
        int height = getResources().getDimensionPixelOffset(R.dimen.view_height_42);
        mDeletePopupWidow = new PopupWindow(contentView, width, height);

        //点外面能否隐藏弹窗
        mDeletePopupWidow.setFocusable(true);
        mDeletePopupWidow.setOutsideTouchable(true);
        mDeletePopupWidow.setBackgroundDrawable(this.getResources().getDrawable(R.color.transparent));

        // Y lifts the popup by the row height less 16 px, e.g. a 120 px row gives -104, and X
        // shifts it by half the row width minus half the button's current width.
        int offsetY = -view.getHeight() + 16;
        int offsetX = -deleteTv.getWidth() / 2 + view.getWidth() / 2;
        mDeletePopupWidow.showAsDropDown(view, offsetX, offsetY, Gravity.TOP);
    }

    /**
     * Only a popup that is still showing is dismissed and released; one closed by an outside touch
     * stays referenced until the next popup replaces it.
     */
    private void dismissDeletePop() {
        if (mDeletePopupWidow != null && mDeletePopupWidow.isShowing()) {
            mDeletePopupWidow.dismiss();
            mDeletePopupWidow = null;
        }
    }
}
