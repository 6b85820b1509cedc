/*
 * Shows a list of card entries in a refreshable RecyclerView and lets the user delete a row
 * through a popup opened by a long press. initView sets up the adapter, layout manager and the
 * refresh and load-more listeners, then calls initListener and initData, so mAdapter must exist
 * before those two run. The rows are ten CardInfoBean objects built locally; refresh and load-more
 * only close their animations after a delay and fetch nothing. The activity makes no calls to its
 * presenter.
 */
package com.garsavan.spapcard.ui.takephoto.identity.recognition;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.db.entity.CardInfoBean;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class RecognitionActivity extends BaseActivity<RecognitionPresenter> implements RecognitionContract.View{

    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;
    @BindView(R.id.uploadingTv)
    TextView mUploadingTv;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyLl)
    LinearLayout mEmptyLl;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private RecognitionAdapter mAdapter;

    /**
     * Uses a plain Intent with no extras, so the screen needs no input from its caller.
     */
    public static void  start(Context context){
        Intent intent = new Intent(context, RecognitionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected RecognitionPresenter initPresenter() {
        return new RecognitionPresenter(this);
    }

    @Override
    protected void initView() {
        mToolTitleTv.setText(R.string.up_recognition);
        // The adapter starts with an empty list; initData later hands it the rows through
        // updataData.
        mAdapter = new RecognitionAdapter(this,R.layout.item_recognition_layout,new ArrayList<>());
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(1000) only ends the pull-to-refresh animation after one second; no
                // data is reloaded.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Same for load-more: the footer closes after one second and no rows are added.
                refreshLayout.finishLoadMore(1000);
            }
        });
        initListener();
        initData();
    }

    private void initListener(){
        // SmartRefreshLayout holds a single refresh listener, so this one replaces the listener
        // set in initView; both behave the same.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
            }
        });

        // A plain click only logs the position, while a long press opens the delete popup for that
        // row.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                LogUtil.i("position:"+position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                showPopWindow(view,position);
                return false;
            }
        });
    }

    /**
     * Each CardInfoBean is constructed from the loop index, giving ten rows built from 0 through
     * 9.
     */
    private void initData(){
        ArrayList<CardInfoBean> list = new ArrayList<>();
        for(int i=0;i<10;i++){
            CardInfoBean cardInfoBean  = new CardInfoBean(i);
            list.add(cardInfoBean);
        }

        mAdapter.updataData(list);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_recognition;
    }

    @OnClick(R.id.backIv)
    public void onViewClicked() {
        finish();
    }

    /**
     * Keeps the row's object rather than its position, because other rows may be deleted while
     * this popup is open. On delete, indexOf finds the current index, so remove and
     * notifyItemRemoved stay in step; if the item is already gone, indexOf gives -1 and only the
     * popup closes.
     */
    private void showPopWindow(View view,final int position){
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        final Object item = mAdapter.getDatas().get(position);
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_delete,null,false);
        TextView deleteTv = popupView.findViewById(R.id.deleteTv);
        deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = mAdapter.getDatas().indexOf(item);
                if (index >= 0) {
                    mAdapter.getDatas().remove(index);
                    mAdapter.notifyItemRemoved(index);
                }
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(popupView);
        // Anchors the popup to the long-pressed row view with zero x and y offsets.
        popupWindow.showAsDropDown(view,0,0,Gravity.TOP);
    }
}
