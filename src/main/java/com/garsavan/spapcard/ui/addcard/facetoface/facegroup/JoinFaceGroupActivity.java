/*
 * Screen that lists the face-to-face groups fetched from the server and lets the user open one to
 * exchange cards. It uses FaceToFacePresenter and implements all of FaceToFaceContract.View, but
 * only queryFaceGroupListSuccess does work: it pushes the list into FaceGroupAdapter. The list is
 * requested in onResume and again on pull-to-refresh. Tapping a row starts
 * FaceToFaceChangeCardActivity for that group. The other view callbacks, showTip included, are
 * empty.
 */
package com.garsavan.spapcard.ui.addcard.facetoface.facegroup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.garsavan.spapcard.data.response.Card2FaceResponse;
import com.garsavan.spapcard.data.response.CardRefreshResponse;
import com.garsavan.spapcard.db.entity.FaceGroupBean;
import com.garsavan.spapcard.ui.addcard.facetoface.FaceToFaceChangeCardActivity;
import com.garsavan.spapcard.ui.addcard.facetoface.FaceToFaceContract;
import com.garsavan.spapcard.ui.addcard.facetoface.FaceToFacePresenter;
import com.garsavan.spapcard.utils.log.LogUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class JoinFaceGroupActivity extends BaseActivity<FaceToFacePresenter> implements FaceToFaceContract.View {
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;
    @BindView(R.id.faceRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private FaceGroupAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, JoinFaceGroupActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected FaceToFacePresenter initPresenter() {
        return new FaceToFacePresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_face_group;
    }

    @Override
    protected void initView() {
        mToolTitleTv.setText(R.string.change_card_list);

        // The adapter starts with an empty list, so rows appear only after queryFaceGroupList
        // succeeds.
        mAdapter = new FaceGroupAdapter(this, R.layout.item_face_group_layout, new ArrayList<>());

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        // This listener only ends the spinner after 1000 ms; initListener registers another
        // refresh listener right after, which takes its place.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(1000);
            }
        });
        // Load-more fetches nothing: it only closes the footer after a 1000 ms delay.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(1000);
            }
        });

        // initListener must run after mAdapter is created, because it sets the adapter's item
        // click listener.
        initListener();
        initData();
    }

    private void initData() {

    }

    private void initListener() {
        // Pull-to-refresh requests the list again. finishRefresh is called at once, so the spinner
        // closes before the answer arrives, and the rows change later in
        // queryFaceGroupListSuccess.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.queryFaceGroupList();
                refreshLayout.finishRefresh();
            }
        });
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                LogUtil.i("position:"+position);
                // position indexes the adapter's current data list, so a click maps to the bean
                // shown in that row.
                FaceGroupBean faceGroupBean = mAdapter.getDatas().get(position);
                if(faceGroupBean != null){
                    // Passes the group's latitude, longitude and code (as a String), plus the
                    // fixed value 2, to the change card screen.
                    FaceToFaceChangeCardActivity.start(JoinFaceGroupActivity.this ,faceGroupBean.latitude,faceGroupBean.longitude,String.valueOf(faceGroupBean.code),2);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Empty, so failed presenter requests show no message on this screen.
     */
    @Override
    public void showTip(int errorNo, String msg) {

    }

    @Override
    public void creatFaceToFaceSucceed(Card2FaceResponse card2FaceResponse) {

    }

    @Override
    public void refreshFaceToFaceSucceed(CardRefreshResponse cardRefreshResponse) {

    }

    @Override
    public void addCardFaceToFaceSucceed(String s, String cids , boolean isSelectedAll) {

    }

    @Override
    public void quitFaceToFaceSucceed(String s) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first showing and on every return to this screen, so the group list is
        // reloaded each time.
        mPresenter.queryFaceGroupList();
    }

    @Override
    public void queryFaceGroupListSuccess(List<FaceGroupBean> list) {
        // A null result leaves the rows already shown in place.
        if(list != null){
            mAdapter.updataData(list);
        }
    }

    @OnClick(R.id.backIv)
    public void onViewClicked() {
        // The back icon simply closes the screen.
        finish();
    }
}
