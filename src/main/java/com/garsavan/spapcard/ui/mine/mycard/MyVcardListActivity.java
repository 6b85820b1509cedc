/*
 * Shows the user's own cards in a stacked card view, or an empty layout when there are none. At
 * start the presenter is asked for the locally stored cards and then for the server list. Each
 * result arrives in queryMyCardsSuccess, which keeps it in mData and either fills the adapter or
 * shows the empty layout. Adapter callbacks send the per-card menu tap to a popup offering edit,
 * share and delete, and send the default checkbox tap to the presenter's setDefault. After a
 * successful default change or delete, the list is fetched again and an event with code 1001 is
 * posted; an incoming event with code 1009 also triggers a refetch.
 */
package com.garsavan.spapcard.ui.mine.mycard;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.ui.card.CardDetailEditActivity;
import com.garsavan.spapcard.ui.card.add.AddCardActivity;
import com.garsavan.spapcard.utils.DensityUtil;
import com.garsavan.spapcard.utils.ScreenUtil;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.checkUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.widget.bottomPopupDialog.BottomPopupDialog;
import com.garsavan.spapcard.widget.cardstack.CardStackView;
import com.garsavan.spapcard.widget.share.ShareUtils;

import java.util.ArrayList;
import java.util.List;

public class MyVcardListActivity extends BaseActivity<MyVcardListPresenter> implements MyVcardListContract.View, CardStackView.ItemExpendListener {

    private CardStackView mStackView;
    private MyVcardListAdapter mAdapter;
    private RelativeLayout mEmpty;
    private PopupWindow popupWindow;
    /**
     * Holds the last list delivered by the presenter. It is null until the first result arrives,
     * and it is read only for the card-count limit when adding a card.
     */
    private List<CardBean> mData;//数据源

    public static void start(Context context) {
        Intent intent = new Intent(context, MyVcardListActivity.class);
        context.startActivity(intent);
    }

    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // Only an event with code 1009 re-runs the server query; other codes are ignored here.
        if (event.getCode() == 1009) {
            mPresenter.queryMyCards();
        }
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_vcard_list;
    }

    @Override
    protected MyVcardListPresenter initPresenter() {
        return new MyVcardListPresenter(this);
    }

    @Override
    protected void initView() {
        //第一步 init bar
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .init();
        mEmpty = findViewById(R.id.empty_rl);
        mStackView = findViewById(R.id.stack_view_main);
        titleBar.setTitleBackgroundColor(R.color.C10);
        // The adapter and the expand listener are attached before either query starts, so the
        // first result always has a target.
        mAdapter = new MyVcardListAdapter(this);
        mStackView.setItemExpendListener(this);
        mStackView.setAdapter(mAdapter);
        // Both queries report through queryMyCardsSuccess, so whichever result arrives later is
        // what the stack shows. The local one lets stored cards appear without waiting for the
        // network.
        mPresenter.queryMyCardsLocal();
        mPresenter.queryMyCards();
        initListener();
    }

    private void initListener() {
        titleBar.setRightTextOnClickListener(view -> {
            // The limit uses the last loaded list: with 10 or more cards a toast is shown instead
            // of opening AddCardActivity. While mData is still null, the check passes.
            if (mData != null && mData.size() >= 10) {
                ToastUtil.showToast("暂不支持创建更多名片");
                return;
            }
            AddCardActivity.start(this);
        });
        /**弹窗修改、删除、分享名片*/
        mAdapter.setOnMenuClickListener(new MyVcardListAdapter.OnMenuClickListener() {
            @Override
            public void onMenuClick(CardBean cardBean, View view, int position) {
                editVcard(cardBean, view, position);
            }
        });

        //点击设置默认名片
        /**prame：CompoundButton 切换按钮*/
        mAdapter.setOnDefaultCheckedListener(new MyVcardListAdapter.OnDefaultCheckedListener() {
            @Override
            public void onDefaultChecked(CompoundButton buttonView, CardBean cardBean, int position) {
                // Only the card is passed on; the presenter reports back through
                // setDefaultSuccess.
                mPresenter.setDefault(cardBean);
            }
        });


    }

    @Override
    public void onItemExpend(boolean expend) {

    }

    /**
     * Builds and shows a new popup under the given card view on each call. A call made while a
     * previous popup is still showing returns at once, so taps are not stacked.
     */
    public void editVcard(CardBean cardBean, View view, int position) {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View popView = LayoutInflater.from(this).inflate(R.layout.vcard_popupwindow, null);
        final TextView editTv = (TextView) popView.findViewById(R.id.edit_tv);
        final TextView shareTv = (TextView) popView.findViewById(R.id.share_tv);
        final TextView deleteTv = (TextView) popView.findViewById(R.id.delete_tv);
        int width = DensityUtil.dp2px(100);
        // The final argument makes the popup focusable. Its width is fixed at 100dp, and its
        // height follows the inflated content.
        popupWindow = new PopupWindow(popView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.TitleMorePopAnimationStyle);
        // A background drawable, even a transparent one, is what lets outside touches dismiss a
        // PopupWindow on older Android releases.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popviewWidth = popupWindow.getContentView().getMeasuredWidth();
        // This is the x offset from the anchor's left edge: screen width minus popup width minus
        // the view_space_20 dimension. For example, on a 1080px screen at density 3, the popup is
        // 300px wide; if the spacing resolves to 60px, the offset is 720, which puts the popup's
        // right edge 60px from the screen edge for an anchor starting at x 0.
        int xOfBtn = DensityUtil.getScreenWidth() - width - getResources().getDimensionPixelOffset(R.dimen.view_space_20);
        int yOfBtn = DensityUtil.dp2px(8);
        popupWindow.showAsDropDown(view, xOfBtn, yOfBtn);
        // Resets the window alpha to fully opaque whenever the popup closes, however it was
        // dismissed.
        popupWindow.setOnDismissListener(() -> ScreenUtil.setBackgroundAlpha(this, 1.0f));
        //点击popupwindow事件
        //编辑
        editTv.setOnClickListener(v -> {
            //跳转到编辑名片页面
            CardDetailEditActivity.start(this, cardBean);
            popupWindow.dismiss();
        });
        //分享
        shareTv.setOnClickListener(v -> {
            popupWindow.dismiss();
            ShareUtils.showShareMenuCard(this, cardBean);
        });
        //删除
        deleteTv.setOnClickListener(v -> {
            // The popup closes first, and nothing is removed until the confirmation sheet's item
            // is chosen.
            popupWindow.dismiss();
            showBottomPopWindow(cardBean);

        });
    }


    /**
     * 删除名片dialog
     */
    private void showBottomPopWindow(CardBean cardBean) {
        // The sheet has one item at index 0, drawn in red, plus a cancel button. The title warns
        // when the card has isDefault == 1.
        List<String> menuData = new ArrayList<>();
        menuData.add("确定");
        BottomPopupDialog dialog = new BottomPopupDialog(this, menuData);
        dialog.showCancelBtn(true);
        dialog.setCancelable(true);
        dialog.setRedPosition(0);
        dialog.setTitleText(cardBean.getIsDefault() == 1 ? "该名片为默认名片，删除后将设置其它的名片为默认名片，确认删除该名片？" : "确定删除名片？");
        dialog.setTitleColor(R.color.C1);
        dialog.show();
        dialog.setOnItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    // Only index 0 exists, so choosing it is the single path to deleteCard.
                    mPresenter.deleteCard(cardBean);
                    break;
            }
        });
        dialog.setOnDismissListener(dialog1 -> dialog1.dismiss());
    }

    @Override
    public void setDefaultSuccess(CardBean cardBean) {
        ToastUtil.showToast("设置成功");
        // Event 1001 carries the changed card. The refetch afterwards brings every card's default
        // flag back from the server.
        EventBusUtil.sendEvent(new Event(1001, cardBean));
        //修改默认名片之后 更新列表数据
        mPresenter.queryMyCards();
    }

    @Override
    public void deleteSuccess() {
        // Refetches so the removed card leaves the stack, then posts event 1001 without a payload.
        mPresenter.queryMyCards();
        EventBusUtil.sendEvent(new Event(1001));
    }

    @Override
    public void deleteFailed(int errorCode, String errorMsg) {
        // The server's code and message are shown through checkUtil; the list is left unchanged.
        checkUtil.showTips(this, errorMsg, errorCode);
    }

    @Override
    public void queryMyCardsSuccess(List<CardBean> data) {
        // mData and the adapter receive the same list object, so a default flag the adapter sets
        // on its first element is visible here too.
        this.mData = data;
        updataDatas(data);
    }

    private void updataDatas(List<CardBean> data) {
        // A null or empty list shows the empty layout, so a later result can still fill the stack.
        if (data == null || data.size() == 0) {
            mEmpty.setVisibility(View.VISIBLE);
            mStackView.setVisibility(View.GONE);
        } else {
            mEmpty.setVisibility(View.GONE);
            mStackView.setVisibility(View.VISIBLE);
            mStackView.setAnimationType(2);
            mAdapter.updateData(data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
