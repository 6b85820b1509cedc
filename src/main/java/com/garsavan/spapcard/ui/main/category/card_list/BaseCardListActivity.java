/*
 * Shared base for screens that list the cards of one category. initView reads the category id and
 * name through the overridable getArguments, then builds the adapter, the sticky-header decoration
 * and the layout manager. After that it calls the initListener and getData hooks. Subclasses fill
 * in those hooks, updateCards and the presenter callbacks, all of which are left empty here.
 */
package com.garsavan.spapcard.ui.main.category.card_list;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.response.MoveCategoryResponse;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.widget.indexbar.CubeIndexBar;
import com.garsavan.spapcard.widget.indexbar.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

//查看某分组下的名片列表
public class BaseCardListActivity extends BaseActivity<CardListPresenter> implements CardListContract.View {
    @BindView(R.id.backIv)
    ImageView mBackIv;
    @BindView(R.id.toolTitleTv)
    TextView mToolTitleTv;
    @BindView(R.id.rightTv)
    TextView mRightTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.addToCategoryTv)
    TextView mAddToCategoryTv;//添加到分组
    @BindView(R.id.emptyIv)
    ImageView mEmptyIv;
    @BindView(R.id.emptyLayout)
    RelativeLayout mEmptyLayout;
    @BindView(R.id.contentLayout)
    RelativeLayout mContentLayout;
    @BindView(R.id.sidebar)
    CubeIndexBar mSideBar;
    @BindView(R.id.indexbarLl)
    LinearLayout mIndexBarLayout;

    protected CardListAdapter mAdapter;
    /**
     * The sort mode that CardListActivity passes to the side bar: 2000 by default, and 2003 when
     * the category id is -201.
     */
    protected int mCardSortType = 2000;

    /**
     * -1 when the "cgId" extra is absent.
     */
    protected long mCgId;
    protected String mCgName;

    protected SuspensionDecoration mDecoration;

    @Override
    protected void initView() {
        getArguments(getIntent());

        // A missing id ends the screen before any view is set up, so initListener and getData
        // never run.
        if (mCgId == -1) {
            ToastUtil.showToast("参数错误");
            finish();
            return;
        }

        mToolTitleTv.setText(mCgName);

        mAdapter = new CardListAdapter(this, R.layout.item_card_list_layout, new ArrayList<CardBean>());
        mDecoration = new SuspensionDecoration(this, null);
        mDecoration.setColorTitleBg(getResources().getColor(R.color.C10));
        mDecoration.setMarginLeft(18);
        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The side bar receives this same layout manager, which ties it to this list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mSideBar.setNeedRealIndex(true)
                .setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(mAdapter);

        // The hooks run last, after the adapter is attached, so overrides can use mAdapter and
        // mDecoration.
        initListener();
        getData();
    }

    /**
     * Runs before any view is set up. Overrides that call super keep mCgId, mCgName and the
     * sort-type switch filled.
     */
    protected void getArguments(Intent intent) {
        mCgId = intent.getLongExtra("cgId", -1);
        mCgName = intent.getStringExtra("cgName");
        if (mCgId == -201L) {
            mCardSortType = 2003;
        }
    }


    /**
     * Empty hooks; subclasses attach listeners, load data and render results here.
     */
    protected void initListener() {

    }

    protected void getData() {
    }

    protected void updateCards(List<CardBean> cards) {
    }

    @OnClick(R.id.backIv)
    public void onBackClicked() {
        finish();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_card_list;
    }

    @Override
    protected CardListPresenter initPresenter() {
        return new CardListPresenter(this);
    }


    //region CardListContract.View implements
    @Override
    public void querySummaryListFromLocalSuccess(List<CardBean> summaryCardBeans) {
    }

    @Override
    public void getCategorySummaryListSuccess(List<CardBean> summaryCardBeans) {
    }

    @Override
    public void getCategorySummaryListFailed(int code, String info) {
    }

    @Override
    public void queryAllCardsFromLocalSuccess(List<CardBean> cardBeans) {

    }

    @Override
    public void moveCategorySuccess(MoveCategoryResponse response) {
    }

    @Override
    public void moveCategoryFailed(int code, String msg) {
    }
}
