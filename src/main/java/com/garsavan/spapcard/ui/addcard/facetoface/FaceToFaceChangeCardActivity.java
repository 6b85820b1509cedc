/*
 * Drives a face-to-face card-exchange group screen through FaceToFacePresenter, whose results
 * arrive in the View callbacks below. initView sends the code and location from the start intent
 * to create or join the group; on success the group id is kept in mFfId and the group's cards are
 * refreshed on the main looper, each successful refresh scheduling the next one 3 seconds later.
 * The user selects cards and exchanges them, after which a refresh runs at once. Back with a group
 * open stops polling and asks to quit, and the page finishes once quitting succeeds or fails.
 */
package com.garsavan.spapcard.ui.addcard.facetoface;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.response.Card2FaceResponse;
import com.garsavan.spapcard.data.response.CardRefreshResponse;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.FaceGroupBean;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 面对面换卡群：按暗号和位置建群或入群，轮询群里的名片，选中后交换，返回时退群
 */
public class FaceToFaceChangeCardActivity extends BaseActivity<FaceToFacePresenter> implements FaceToFaceContract.View, View.OnClickListener {

    /**
     * Milliseconds between group refreshes; the delay counts from the previous successful
     * response, not from the previous request.
     */
    private static final long REFRESH_INTERVAL = 3000;

    private ChangeCardAdapter mAdapter;
    private TextView mRightTv;
    private Button mChangeBtn;
    /**
     * Stays null until the group is created; the back button and the exchange button both treat
     * null as not yet in a group.
     */
    private String mFfId;
    /**
     * Set when quitting starts so that a failed quit, reported through showTip, still closes the
     * page.
     */
    private boolean mQuitting;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRefreshTask = new Runnable() {
        @Override
        public void run() {
            // Reads mFfId at the moment it runs, so it is only posted after creation has set the
            // id.
            mPresenter.refreshFaceToFace(mFfId);
        }
    };

    /**
     * type 1 由暗号新建，2 加入已有的群；两者都按暗号和位置进群
     */
    public static void start(Context context, double latitude, double longitude, String code, int type) {
        Intent intent = new Intent(context, FaceToFaceChangeCardActivity.class);
        intent.putExtra("lat", latitude);
        intent.putExtra("lon", longitude);
        intent.putExtra("code", code);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected FaceToFacePresenter initPresenter() {
        return new FaceToFacePresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_face_to_face_change_card;
    }

    @Override
    protected void initView() {
        // The code must parse as an int further down, or Integer.parseInt throws while the view is
        // being built.
        String code = getIntent().getStringExtra("code");
        ((TextView) findViewById(R.id.toolTitleTv)).setText(R.string.quick_change_card);
        ((TextView) findViewById(R.id.codeTv)).setText(code);
        mRightTv = findViewById(R.id.rightTv);
        mRightTv.setText("全选");
        mChangeBtn = findViewById(R.id.changeCardBtn);

        mAdapter = new ChangeCardAdapter(this, R.layout.item_change_card_layout, new ArrayList<CardBean>());
        mAdapter.setOnItemActionListener(new ChangeCardAdapter.OnItemActionListener() {
            @Override
            public void onChecked(boolean isCheck) {
                updateSelectState();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.faceRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        findViewById(R.id.backIv).setOnClickListener(this);
        mRightTv.setOnClickListener(this);
        mChangeBtn.setOnClickListener(this);
        updateSelectState();

        // Coordinates default to 0 when the extras are missing.
        mPresenter.creatFaceToFace(Integer.parseInt(code), getIntent().getDoubleExtra("lat", 0),
                getIntent().getDoubleExtra("lon", 0));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIv:
                onBackPressed();
                break;
            case R.id.rightTv:
                // Acts as a toggle: with 3 available cards and 2 selected the id strings differ,
                // so all are selected; with all 3 selected they match and the tap clears the
                // selection.
                boolean selectAll = mAdapter.getSelectCount() == 0
                        || !mAdapter.getSelectCardIds().equals(mAdapter.getAvailableCardIds());
                mAdapter.setSelectAll(selectAll);
                updateSelectState();
                break;
            case R.id.changeCardBtn:
                String cids = mAdapter.getSelectCardIds();
                // Guards against an empty selection and against tapping before the group exists.
                if (TextUtils.isEmpty(cids) || mFfId == null) {
                    ToastUtil.showToast("请选择要交换的名片");
                    return;
                }
                // The last argument tells the presenter whether every available card was chosen.
                mPresenter.addCardFaceToFace(mFfId, cids, cids.equals(mAdapter.getAvailableCardIds()));
                break;
        }
    }

    private void updateSelectState() {
        int count = mAdapter.getSelectCount();
        // count > 0 keeps an empty selection from counting as all selected.
        boolean all = count > 0 && mAdapter.getSelectCardIds().equals(mAdapter.getAvailableCardIds());
        mRightTv.setText(all ? "取消全选" : "全选");
        mChangeBtn.setText(count > 0 ? "交换名片(" + count + ")" : "交换名片");
        // The empty image follows the adapter's item count, so it is rechecked on each refresh.
        findViewById(R.id.faceEmptyIv).setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (mFfId == null) {
            super.onBackPressed();
            return;
        }
        // Polling stops before quitting so no refresh runs while the group is being left; the page
        // closes only in the quit result callbacks.
        mQuitting = true;
        mHandler.removeCallbacks(mRefreshTask);
        mPresenter.quitFaceToFace(mFfId);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending refresh so it cannot call the presenter after the page is gone.
        mHandler.removeCallbacks(mRefreshTask);
        super.onDestroy();
    }

    @Override
    public void creatFaceToFaceSucceed(Card2FaceResponse response) {
        mFfId = response.getFfId();
        // The first fill has no added or applied ids yet, so both are passed as null.
        mAdapter.refreshData(response.getCards(), null, null);
        updateSelectState();
        mHandler.postDelayed(mRefreshTask, REFRESH_INTERVAL);
    }

    @Override
    public void refreshFaceToFaceSucceed(CardRefreshResponse response) {
        mAdapter.refreshData(response.getCards(), response.getAddedCids(), response.getApplyCids());
        updateSelectState();
        // Removing before posting keeps at most one refresh queued, even if another refresh was
        // started early.
        mHandler.removeCallbacks(mRefreshTask);
        mHandler.postDelayed(mRefreshTask, REFRESH_INTERVAL);
    }

    @Override
    public void addCardFaceToFaceSucceed(String s, String cids, boolean isSelectedAll) {
        ToastUtil.showToast("交换成功");
        EventBusUtil.sendEvent(new Event(1002));
        mAdapter.clearCurSelectId();
        mHandler.removeCallbacks(mRefreshTask);
        // Runs the refresh at once on the main thread instead of waiting up to 3 seconds, so the
        // exchange shows right away; its response posts the next timed refresh.
        mRefreshTask.run();
    }

    @Override
    public void quitFaceToFaceSucceed(String s) {
        // Finishes directly rather than through onBackPressed, which would ask to quit again.
        finish();
    }

    /**
     * This screen shows no group list, so the callback does nothing.
     */
    @Override
    public void queryFaceGroupListSuccess(List<FaceGroupBean> list) {
    }

    /**
     * 建群失败或退群失败都关闭页面；轮询失败则停止轮询
     */
    @Override
    public void showTip(int errorNo, String msg) {
        // A missing default card gets its own fixed message; every other error shows msg as given.
        ToastUtil.showToast(errorNo == ResponseState.NoDefaultCard.state ? "没有默认名片，请去创建默认名片" : msg);
        // Errors while in a group and not quitting, such as a failed exchange, leave the page
        // open.
        if (mFfId == null || mQuitting) {
            finish();
        }
    }
}
