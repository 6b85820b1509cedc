/*
 * Lets the user pick from all local cards and add them to the category passed to start. It reuses
 * the base card list screen with the adapter in selection mode and loads every card with its
 * selection cleared. On "完成" it sends the ticked cards to the presenter's moveCategory. A
 * successful move posts two events and returns RESULT_OK to the caller.
 */
package com.garsavan.spapcard.ui.main.category.card_list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.response.MoveCategoryResponse;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class SelectCardActivity extends BaseCardListActivity {

    public static void start(Activity context, long cgId, String cgName) {
        Intent intent = new Intent(context, SelectCardActivity.class);
        intent.putExtra("cgId", cgId);
        intent.putExtra("cgName", cgName);
        // The screen is started for a result with request code 1203, so the caller receives
        // RESULT_OK after a successful move.
        context.startActivityForResult(intent, 1203);
    }


    @Override
    protected void initView() {
        super.initView();
        mAdapter.setSelectable(true);
        mToolTitleTv.setText("添加名片");
    }

    @Override
    protected void initListener() {
        // The listener does nothing. Ticking is handled by the adapter's row click, which runs
        // before this listener is called.
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void getData() {
        if (mPresenter != null) {
            mPresenter.queryAllCardsFromLocal();
        }
    }

    @OnClick(R.id.rightTv)
    public void onRightClickTv() {
        // The button acts only after updateCards has set its text to "完成", which happens only for
        // a non-empty list.
        if ("完成".equals(mRightTv.getText().toString().trim())) {
            //获取所有选中的名片
            List<CardBean> cardBeans = mAdapter.getSelectedCard();
            if (cardBeans != null && cardBeans.size() > 0) {
                if (mPresenter != null) {
                    mPresenter.moveCategory(mCgId, cardBeans);
                }
            } else {
                ToastUtil.showToast("请先选择名片");
            }
        }
    }

    @Override
    public void queryAllCardsFromLocalSuccess(List<CardBean> cardBeans) {
        updateCards(cardBeans);
    }

    /**
     * @param cardBeans 覆写，按照name 来分类的 / 无分类的
     */
    @Override
    protected void updateCards(List<CardBean> cardBeans) {
        // A null or empty list changes nothing, so the layouts and the button keep whatever state
        // they already had.
        if (cardBeans != null && cardBeans.size() > 0) {
            mEmptyLayout.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.VISIBLE);
            mRightTv.setText("完成");
            mRightTv.setVisibility(View.VISIBLE);

            //排序名片
            mSideBar.sortData(cardBeans, mCardSortType);

            mDecoration.setmDatas(cardBeans);

            // Sort type 2003 hides the side bar but keeps its space (INVISIBLE). Any other type
            // shows the side bar and gives it the already sorted cards.
            if (mCardSortType == 2003) {
                mSideBar.setVisibility(View.INVISIBLE);
            } else {
                mSideBar.setVisibility(View.VISIBLE);
                mSideBar.setSourceDataAlreadySorted(true).setSourceData(cardBeans); //更新侧边数据
            }

            mAdapter.updataData(cardBeans);
        }
    }

    @Override
    public void moveCategoryFailed(int errorCode, String errorMsg) {
        ToastUtil.showToast("添加到分组，添加失败");
    }

    @Override
    public void moveCategorySuccess(MoveCategoryResponse response) {
        //刷新分类列表
        EventBusUtil.sendEvent(new Event<>(1002));
        EventBusUtil.sendEvent(new Event<>(1008));

        setResult(RESULT_OK);
        finish();
    }
}
