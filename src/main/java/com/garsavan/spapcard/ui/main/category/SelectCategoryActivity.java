/*
 * Lets the user pick one category for the cards passed in the "cards" extra. initView reads the
 * extras and uses checkDataIsFromCardAdd to choose a mode. The toolbar's right button then takes
 * the category marked in the adapter and either hands the first card to the presenter's addCard or
 * hands the whole list to moveCategory. Presenter callbacks refresh the list, broadcast codes
 * through EventBusUtil and close screens through ActivityManager, with mFrom deciding how a
 * successful move ends.
 */
package com.garsavan.spapcard.ui.main.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.api.ResponseState;
import com.garsavan.spapcard.data.response.CategoryResponse;
import com.garsavan.spapcard.data.response.MoveCategoryResponse;
import com.garsavan.spapcard.data.sp.SettingSp;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CategoryInfoBean;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.widget.switchbutton.SwitchButton;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectCategoryActivity  extends BaseCategoryListActivity {
    @BindView(R.id.contactsLl)
    LinearLayout mContactsLl;
    @BindView(R.id.contactsSwitchBtn)
    SwitchButton mContactsSwitchBtn;
    /**
     * Read from the "from" extra in initView, 0 when absent; it is only compared with 1, in
     * moveCategorySuccess.
     */
    private int mFrom = 0;

    private List<CardBean> mDatas;

    /**
     * Leaves "from" unset, so initView reads 0. A null list adds no "cards" extra, and mDatas then
     * stays null.
     */
    public static void start(Context context, List<CardBean> cardInfoBeans) {
        Intent starter = new Intent(context, SelectCategoryActivity.class);
        if (cardInfoBeans != null) {
            starter.putExtra("cards", (Serializable) cardInfoBeans);
        }
        context.startActivity(starter);
    }

    public static void start(Context context, List<CardBean> cardInfoBeans, int from) {
        Intent starter = new Intent(context, SelectCategoryActivity.class);
        starter.putExtra("from", from);
        if (cardInfoBeans != null) {
            starter.putExtra("cards", (Serializable) cardInfoBeans);
        }
        context.startActivity(starter);
    }

    /**
     * A null card starts nothing; otherwise the card is wrapped in a one-element list and sent
     * through the two-argument start.
     */
    public static void start(Context context,CardBean bean) {
        if (bean == null) {
            return;
        }
        List<CardBean> cardInfoBeans = new ArrayList<>();
        cardInfoBeans.add(bean);
        start(context, cardInfoBeans);
    }
    @Override
    protected void initView() {
        // The extras are read first so that mDatas is already filled when checkDataIsFromCardAdd
        // runs further down.
        mDatas = (List<CardBean>) getIntent().getSerializableExtra("cards");
        mFrom = getIntent().getIntExtra("from", 0);
        mToolTitleTv.setText("添加到分组");
        super.initView();
        mRightTv.setText("完成");
        mRightTv.setVisibility(View.VISIBLE);
        mAdapter.setSelectable(true);//可选择

        if (checkDataIsFromCardAdd()) {
            //从名片夹—>添加名片
            mContactsLl.setVisibility(View.VISIBLE);
            // Each toggle is written straight to SettingSp. The switch is wired only in add-card
            // mode, so moving cards never changes that setting.
            mContactsSwitchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    SettingSp.setShowCategoryWhenAddCard(isChecked);
                }
            });
        }else{
            mContactsLl.setVisibility(View.GONE);
        }
    }

    /**
     * True only when the first card's cid equals 0L, and later cards are not inspected. For
     * example, a list whose first card has cid 0 goes to addCard, while a list whose first card
     * has cid 7 is moved as a whole. A null or empty mDatas gives false.
     */
    private boolean checkDataIsFromCardAdd() {
        if (mDatas != null  && mDatas.size()>0) {
            CardBean cardBean = mDatas.get(0);
            if (cardBean != null && cardBean.getCid().equals(0L)) {
                //从名片夹—>添加名片
                return true;
            }
        }
        return false;
    }

    @Override
    protected void initListener() {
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
            mPresenter.queryCategoryFromLocal(3);
        }
    }

    @Override
    public void onToolRightTvClicked() {
        long cgId  = mAdapter.getSelectedCategory();
        // A negative id means no category is marked, so nothing reaches the presenter.
        if (cgId < 0) {
            ToastUtil.showToast("请选择分组");
            return;
        }
        if (checkDataIsFromCardAdd()) {
            //从名片夹—>添加名片
            CardBean card = mDatas.get(0);
            // Only the first card is added in this mode, even if more were passed in.
            mPresenter.addCard(card,cgId);
        }else {
            //移动名片的分组
            mPresenter.moveCategory(cgId, mDatas);
        }

    }

    @Override
    public void onAddCategoryClicked() {
        //增加名片夹
        showInputGroupNameDialog(1,"如：客户",0);
    }

    //region CategoryListContract.View implements
    @Override
    public void createCategorySuccess(CategoryResponse response) {
        EventBusUtil.sendEvent(new Event(1008));//刷新名片夹列表
        // The event has already gone out by this point. Inserting the returned category avoids a
        // reload; if the response or its category is null, the list is read again from local
        // storage with the same argument 3 as getData.
        if (response !=null && response.getCategory()!=null) {
            mAdapter.insertData(response.getCategory());
        }else{
            mPresenter.queryCategoryFromLocal(3);
        }
    }

    @Override
    public void createCategoryFailed(int code, String msg) {
        // Only the CreateCategoryFailed state gets its own message. Every other code is shown as a
        // generic toast, and msg is never used.
        if(code == ResponseState.CreateCategoryFailed.state){
            ToastUtil.showToast(ResponseState.CreateCategoryFailed.getMessage());
        }else{
            ToastUtil.showToast("新建分组失败");
        }
    }

    @Override
    public void queryCategoryFromLocalSuccess(List<CategoryInfoBean> data, int type) {
        hideLoading();
        mAdapter.updataData(data);
        // Posting to the RecyclerView runs the scroll to the top after the new data has been
        // handed over. mScrollView is null-checked before use.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (mScrollView != null) {
                    mScrollView.scrollTo(0,0);
                }
            }
        });
    }

    @Override
    public void moveCategorySuccess(MoveCategoryResponse response) {
        EventBusUtil.sendEvent(new Event(1002));
        if (mFrom == 1) {
            ActivityManager.getInstance().finishActivityExcludeMain();
        }else {
            CategoryListActivity.start(this);
            finish();
        }
    }

    @Override
    public void moveCategoryFailed(int code, String msg) {
        ToastUtil.showToast("添加到分组，添加失败");
    }

    @Override
    public void addCardSuccess(CardBean response) {
        // Sends the same event code as a successful move, then closes every activity but the main
        // one before showing the toast.
        EventBusUtil.sendEvent(new Event(1002));
        ActivityManager.getInstance().finishActivityExcludeMain();
        ToastUtil.showToast("添加成功");
    }
    //endregion

}
