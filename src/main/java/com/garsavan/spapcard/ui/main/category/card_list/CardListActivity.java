/*
 * Shows the cards of one category, loaded from the server or from local storage, and lets the user
 * mark cards to move to another category. The right toolbar label acts as the state: "多选" enters
 * selection mode, "全选" and "取消全选" select or clear all cards, and "更多" opens a bottom menu. Every
 * load result passes through updateCards. EventBus codes 1002 and 1009 and the 1203 activity
 * result trigger a local reload.
 */
package com.garsavan.spapcard.ui.main.category.card_list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.ui.card.CardDetailActivity;
import com.garsavan.spapcard.ui.main.category.SelectCategoryActivity;
import com.garsavan.spapcard.utils.NetworkUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.widget.bottomPopupDialog.BottomPopupDialog;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 名片列表
 *
 */
public class CardListActivity extends BaseCardListActivity {

    /**
     * The id and name become the "cgId" and "cgName" extras that getArguments reads. The sort type
     * is derived from the id there.
     */
    public static void start(Context context, long cgId, String cgName) {
        Intent starter = new Intent(context, CardListActivity.class);
        starter.putExtra("cgId", cgId);
        starter.putExtra("cgName", cgName);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void getArguments(Intent intent) {
        super.getArguments(intent);
    }

    @Override
    protected void initListener() {
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In selection mode the label follows the count. With 5 cards and the label
                // "取消全选", deselecting one gives 4 of 5 and the label becomes "全选"; selecting it
                // again switches the label back. Outside selection mode the tapped position opens
                // that card's detail.
                if (mAdapter.getSelectable()) {//多选
                    int selectCount = mAdapter.getSelectedCard().size();
                    if ("取消全选".equals(mRightTv.getText().toString().trim()) && selectCount != mAdapter.getItemCount()) {
                        mRightTv.setText("全选");
                    } else if ("全选".equals(mRightTv.getText().toString().trim()) && selectCount == mAdapter.getItemCount()) {
                        mRightTv.setText("取消全选");
                    }
                    updateTitleByCount(mAdapter.getSelectedCard().size());
                }else{//点击查看
                    CardBean cardBean = mAdapter.getDatas().get(position);
                    CardDetailActivity.start(CardListActivity.this, cardBean, true);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void getData() {
        // Local data is read for ids -201 and 0 and whenever the network is down. Only other ids,
        // with the network up, go to the server.
        if (mCgId == -201L || mCgId == 0L || !NetworkUtil.isNetAvailable(this)) {//全部名片和无名片名片夹不需要获取名片列表
            mPresenter.querySummaryListFromLocal(mCgId);
        } else {//网络获取名片列表
            mPresenter.getCategorySummaryList(mCgId);
        }
    }

    @OnClick(R.id.rightTv)
    public void onRightTvClick() {
        if (mAdapter == null) {
            return;
        }
        // The trimmed label text is the only state checked here, so the labels set in this class
        // must match these strings exactly.
        String text = mRightTv.getText().toString().trim();
        if ("多选".equals(text)) {//切换列表为多选样式
            mAddToCategoryTv.setVisibility(View.VISIBLE);
            updateTitleByCount(mAdapter.getDatas().size());
            mRightTv.setText("取消全选");
            mAdapter.setSelectable(true);//可选择
            // Entering selection mode marks every card, which is why the count comes from the data
            // size and the label becomes "取消全选".
            mAdapter.setAllSelect(true);//列表进入多选状态，则默认全选
        } else if ("全选".equals(text)) {//全选
            updateTitleByCount(mAdapter.getDatas().size());
            mRightTv.setText("取消全选");
            mAdapter.setAllSelect(true);
        } else if ("取消全选".equals(text)) {
            updateTitleByCount(0);
            mRightTv.setText("全选");
            mAdapter.setAllSelect(false);//取消全选
        } else if("更多".equals(text)){
            showBottomOperation();
        }
    }



    /**
     * The title and the add button both show the count through format strings. The button is
     * selected and enabled only when the count is above zero, so 0 disables it and 3 enables it.
     */
    private void updateTitleByCount(int selectCount) {
        mToolTitleTv.setText(String.format(getString(R.string.selector_count_format), selectCount));
        mAddToCategoryTv.setText(String.format(getString(R.string.add_to_category_format), selectCount));
        mAddToCategoryTv.setSelected(selectCount > 0);
        mAddToCategoryTv.setEnabled(selectCount > 0);
    }


    @OnClick(R.id.addToCategoryTv)
    public void addToCategoryClick() {
        // No "from" value is passed, so a successful move in SelectCategoryActivity opens the
        // category list. This screen finishes at once and is not kept behind the picker.
        List<CardBean> cardInfoBeans = mAdapter.getSelectedCard();
        if (cardInfoBeans != null && cardInfoBeans.size() > 0) {
            SelectCategoryActivity.start(CardListActivity.this, cardInfoBeans);
            finish();
        }else {
            ToastUtil.showToast("请先选择名片");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1203 with RESULT_OK reloads, and it reads local data rather than the
        // server.
        if (requestCode == 1203) {
            if (resultCode == RESULT_OK) {
                if (mPresenter != null) {
                    mPresenter.querySummaryListFromLocal(mCgId);
                }
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        int code = event.getCode();
        // Codes 1002 and 1009 both reload from local storage; any other code is ignored.
        if (code == 1002 || code == 1009) {
            if (mPresenter != null) {
                mPresenter.querySummaryListFromLocal(mCgId);
            }
        }
    }


    //region CardListContract.View implements
    @Override
    public void getCategorySummaryListSuccess(List<CardBean> summaryCardBeans) {
        updateCards(summaryCardBeans);
    }

    @Override
    protected void updateCards(List<CardBean> cards) {
        // For a non-empty list, the header shows the name and count and the label resets to "多选".
        // The side bar sorts the cards with mCardSortType before the decoration and the adapter
        // receive the same list.
        if (cards != null && cards.size() > 0) {//有名片,界面可编辑
            mEmptyLayout.setVisibility(View.GONE);
            mContentLayout.setVisibility(View.VISIBLE);
            mToolTitleTv.setText(String.format(getString(R.string.category_info_format), mCgName, cards.size()));
            mRightTv.setText("多选");
            mRightTv.setVisibility(View.VISIBLE);

            mSideBar.sortData(cards, mCardSortType);
            mDecoration.setmDatas(cards);
            // With sort type 2003 the side bar is made INVISIBLE, which keeps its space, and it is
            // not given the cards.
            if (mCardSortType == 2003) {
                mSideBar.setVisibility(View.INVISIBLE);
            } else {
                mSideBar.setVisibility(View.VISIBLE);
                mSideBar.setSourceDataAlreadySorted(true).setSourceData(cards);
            }

            mAdapter.updataData(cards);
        } else {//无名片
            // A null or empty list shows the empty layout with a count of 0, switches the label to
            // "更多" and clears the adapter with a new empty list.
            mToolTitleTv.setText(String.format(getString(R.string.category_info_format), mCgName, 0));
            mContentLayout.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRightTv.setVisibility(View.VISIBLE);
            mRightTv.setText("更多");

            mAdapter.updataData(new ArrayList<CardBean>());
        }
    }

    @Override
    public void querySummaryListFromLocalSuccess(List<CardBean> summaryCardBeans) {
        updateCards(summaryCardBeans);
    }

    /**
     * A failed network load shows a toast and falls back to local data, so the list still renders
     * through updateCards.
     */
    @Override
    public void getCategorySummaryListFailed(int code, String info) {
        ToastUtil.showToast("获取名片列表失败");
        if (mPresenter != null) {
            mPresenter.querySummaryListFromLocal(mCgId);
        }
    }
    //endregion

    /**
     * 底部多选和添加名片
     */
    private void showBottomOperation(){
        List<String>datas = new ArrayList<>();
        datas.add("多选");
        datas.add("从名片夹中添加");

        BottomPopupDialog bottomPopupDialog = new BottomPopupDialog(mContext, datas);
        bottomPopupDialog.setTitleText("");
        bottomPopupDialog.setCancelable(true);
        bottomPopupDialog.showCancelBtn(true);
        bottomPopupDialog.show();
        bottomPopupDialog.setOnItemClickListener(new BottomPopupDialog.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // Index 0 only shows a toast, because the category has no cards to select. Index 1
                // opens SelectCardActivity for this category.
                if(index == 0){
                    //多选
                    ToastUtil.showToast("名片夹没有名片，无法批量操作");
                }else if(index == 1){
                    //从名片夹添加
                    SelectCardActivity.start(CardListActivity.this,mCgId,mCgName);
                }
            }
        });

    }
}
