/*
 * Shows another user's card in read-only form and drives the card exchange flow around it. One of
 * three start overloads puts a CardBean, a card id or notification data into the Intent. initView
 * reads those extras through getArguments, then either shows the empty layout for a deleted card
 * or fills the screen and asks the presenter to reload the card. The presenter's results come back
 * through setCardBean, requestAddCardSuccess and verificationDealSuccess, which use the launch
 * state (mFrom, mVid, mVStatus, mEditable) to decide which rows, grid actions and buttons to show.
 * The two buttons send an exchange request or accept a pending one.
 */
package com.garsavan.spapcard.ui.card;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;

import java.util.List;

public class CardDetailFriendActivity extends CardDetailBaseActivity {

    @BindView(R.id.card_change_btn)
    Button cardChangeBtn;
    @BindView(R.id.notice_status_btn)
    Button mNoticeStatusBtn;

    /**
     * Exchange status from a notification launch; it stays at -1 when the extra is absent.
     */
    private int mVStatus;
    /**
     * Notification id; -1 means the screen was not opened from a notification, and both the accept
     * button and the status handling in setCardBean check for it.
     */
    private long mVid;
    private boolean mIsDelete = false;//是否被删除

    /**
     * getArguments sets this to false in both of its branches, and setCardBean reads it to gate
     * editing and the group row.
     */
    protected boolean mEditable = true;//是否可编辑

    /**
     * The CardBean travels as a Serializable extra, and getArguments reads it back under the key
     * "card".
     */
    public static void start(Context activity, CardBean cardBean, String from) {
        Intent intent = new Intent(activity, CardDetailFriendActivity.class);
        intent.putExtra("card", cardBean);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    /**
     * This is the only overload that sets vid, v_status and is_delete; it always marks the source
     * as "notification".
     */
    public static void start(Context context, long cardCid, int vStatus, long vid, boolean isDelete) {
        Intent intent = new Intent(context, CardDetailFriendActivity.class);
        intent.putExtra("cid", cardCid);
        intent.putExtra("v_status", vStatus);
        intent.putExtra("vid", vid);
        intent.putExtra("is_delete", isDelete);
        intent.putExtra("from", "notification");
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context such as a service start this screen.
     */
    public static void start(Context context, long cardCid, String from) {
        Intent intent = new Intent(context, CardDetailFriendActivity.class);
        intent.putExtra("cid", cardCid);
        intent.putExtra("from",from);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();
        titleBar.setMidText("名片详情");
        titleBar.setRightTextVisible(false);

        // getArguments has to run first, because every check below reads the fields it fills in.
        getArguments();

        // A deleted card shows only the empty layout and returns early, so no query is sent and no
        // listeners are set up.
        if (mIsDelete) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            //按钮全部隐藏掉
            mCardContentLayout.setVisibility(View.GONE);
            return;
        }

        bottomLl.setVisibility(View.VISIBLE);

        if (null != cardBean && cardBean.getIsFriend() == 1) {
            //名片联系人
            titleBar.setRightImageVisible(true);
            cardChangeBtn.setVisibility(View.GONE);
        } else {
            // If the card is not a contact and there is no notification id, this shows the
            // exchange button.
            if (mVid == -1) {
                //只是名片
                cardChangeBtn.setVisibility(View.VISIBLE);
                titleBar.setRightImageVisible(false);
            }
        }
        titleBar.setRightImageVisible(false);
        initGridView();

        groupfromLl.setVisibility(View.GONE);
        groupfromline.setVisibility(View.GONE);
        setShowHeaderView(mShowHeadView);

        //重新刷新数据
        setCardBean(cardBean);

        // A card id that came without a bean is loaded here; the default of 0 means none was
        // passed.
        if (cid != 0) {
            mPresenter.queryCardById(String.valueOf(cid));
        }

        // When a bean was passed, the presenter reloads it by its own cid, and cid is synced so
        // requestChangeCard sends the right id.
        if (null != cardBean) {
            mPresenter.queryCardById(cardBean.getCid() + "");
            cid = cardBean.getCid();
        }

        initListener();
    }

    /**
     * Reads every launch extra with its fallback: no card gives null, v_status and vid give -1,
     * cid gives 0, is_delete gives false, and from may be null.
     */
    private void getArguments() {
        cardBean = (CardBean) getIntent().getSerializableExtra("card");
        mVStatus = getIntent().getIntExtra("v_status", -1);
        mVid = getIntent().getLongExtra("vid", -1);
        cid = getIntent().getLongExtra("cid", 0);
        mIsDelete = getIntent().getBooleanExtra("is_delete", false);
        mFrom = getIntent().getStringExtra("from");

        //是否显示我头像 扫码、面对面、消息 不显示  "扫码"("scan"), "面对面交换"("face"), "消息"("notification");
        if ("scan".equals(mFrom)
                || "face".equals(mFrom)
                || "notification".equals(mFrom)) {
            mShowHeadView = false;
            mEditable = false;//不可编辑
        } else {
            mShowHeadView = false;
            mEditable = false;//不可编辑
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 5 with data carries an updated card that is shown again; result code 6
        // closes this screen.
        if (resultCode == 5 && data != null) {
            setCardBean((CardBean) data.getSerializableExtra("card"));
        }
        if (resultCode == 6 && data != null) {
            finish();
        }
    }

    @OnClick(R.id.card_change_btn)
    public void requestChangeCard() {
        mPresenter.requestAddCard(cid);
    }

    @OnClick(R.id.notice_status_btn)
    public void noticeAgree() {
        // Only a notification launch has a vid, so the accept button does nothing otherwise; the 1
        // passed to the presenter is the deal value sent with the vid.
        if(mVid != -1){
            mPresenter.verificationDeal(mVid, 1);
        }
    }

    @Override
    public void verificationDealSuccess(int dealStatus) {
        // Posts an Event with code 1003 through EventBusUtil before closing, so subscribers hear
        // of the completed exchange.
        EventBusUtil.sendEvent(new Event<>(1003));
        ToastUtil.showToast("互换成功");
        finish();
    }

    @Override
    public void requestAddCardSuccess(String result) {
        ToastUtil.showToast("互换申请已发送");
        finish();
    }

    /**
     * 名片信息
     *
     * @param cardBean
     */
    @Override
    public void setCardBean(CardBean cardBean) {
        // A null result is ignored and the card shown before stays on screen.
        if (cardBean == null) {
            return;
        }
        // The field is set before any view is filled, so later handlers and logoPath use the new
        // card.
        this.cardBean = cardBean;

        //更新模板
        cardView.changeTemplate(cardBean.getTemplateId(), null, cardBean);

        //职位
        if (!TextUtils.isEmpty(cardBean.getJob())) {
            jobEt.setText(cardBean.getJob());
            jobRl.setVisibility(View.VISIBLE);
        } else {
            jobRl.setVisibility(View.GONE);
        }

        List<String> phoneList = cardBean.getMobile();
        //手机号
        if (phoneList != null && phoneList.size() > 0 && filterPhone(phoneList.get(0)).length() > 0) {
            phone1Et.setText(filterPhone(phoneList.get(0)));
            phoneRl.setVisibility(View.VISIBLE);
            // Any visible mobile or landline number enables the phone grid action. Nothing in this
            // method turns it off again, so the action stays enabled on a refresh once any card
            // has turned it on.
            gridPhoneLl.setClickable(true);
            gridPhoneIv.setSelected(true);
            gridPhoneTv.setEnabled(true);
        } else {
            phoneRl.setVisibility(View.GONE);
        }
        //手机号2
        if (phoneList != null && phoneList.size() > 1 && filterPhone(phoneList.get(1)).length() > 0) {
            phone2Rl.setVisibility(View.VISIBLE);
            phone2Et.setText(filterPhone(phoneList.get(1)));
            gridPhoneLl.setClickable(true);
            gridPhoneIv.setSelected(true);
            gridPhoneTv.setEnabled(true);
        } else {
            phone2Rl.setVisibility(View.GONE);
        }
        //座机
        String tel = cardBean.getTelephone();
        if (!TextUtils.isEmpty(tel) && filterTel(tel).length() > 0) {
            telEt.setText(filterTel(tel));
            telRl.setVisibility(View.VISIBLE);
            gridPhoneLl.setClickable(true);
            gridPhoneIv.setSelected(true);
            gridPhoneTv.setEnabled(true);
        } else {
            telRl.setVisibility(View.GONE);
        }
        //邮箱
        if (!TextUtils.isEmpty(cardBean.getEmail())) {
            mailEt.setText(cardBean.getEmail());
            mailRl.setVisibility(View.VISIBLE);
        } else {
            mailRl.setVisibility(View.GONE);
        }
        //公司
        if (!TextUtils.isEmpty(cardBean.getCompany())) {
            companyEt.setText(cardBean.getCompany());
            companyRL.setVisibility(View.VISIBLE);
        } else {
            companyRL.setVisibility(View.GONE);
        }
        //地址
        if (!TextUtils.isEmpty(cardBean.getAddress())) {
            addrEt.setText(cardBean.getAddress());
            gridAddressLl.setClickable(true);
            gridAddressIv.setSelected(true);
            gridAddressTv.setEnabled(true);
            addrRl.setVisibility(View.VISIBLE);
        } else {
            addrRl.setVisibility(View.GONE);
        }
        //网址
        if (!TextUtils.isEmpty(cardBean.getWebsite())) {
            webEt.setText(cardBean.getWebsite());
            netRl.setVisibility(View.VISIBLE);
        } else {
            netRl.setVisibility(View.GONE);
        }

        // Every branch of this condition requires mEditable, so the edit action is enabled exactly
        // when mEditable is true.
        if ((cardBean.getIsFriend() == 1 && cardBean.getIsUpdate() == 0 && mEditable) ||
                (cardBean.getIsUpdate() == 0 && mEditable) ||
                mEditable) {
            gridEditLl.setClickable(true);
            gridEditIv.setSelected(true);
            gridEditTv.setEnabled(true);
        } else {
            gridEditLl.setClickable(false);
            gridEditIv.setSelected(false);
            gridEditTv.setEnabled(false);
        }

        // Sharing is enabled only for contacts, and like the phone action it is never disabled
        // here.
        if (cardBean.getIsFriend() == 1) {
            gridShareLl.setClickable(true);
            gridShareIv.setSelected(true);
            gridShareTv.setEnabled(true);
        }

        if (cardBean.getIsFriend() == 1 && mEditable) {
            groupfromLl.setVisibility(View.VISIBLE);
            groupfromline.setVisibility(View.VISIBLE);
            // A cgId of 0 shows the ungrouped label; otherwise the category name is used when
            // category info is present, and the label is left blank when it is not.
            if (cardBean.getCgId() == 0) {
                fromTv.setText("未分组");
            } else if (cardBean.getmCategoryInfo() != null) {
                fromTv.setText(cardBean.getmCategoryInfo().getCgName());
            } else {
                fromTv.setText("");
            }
        }

        // Status handling applies only to notification launches: 20 or 30 means the exchange is
        // done, 10 means it is waiting for this user to agree, and any other value hides the title
        // bar's right image.
        if (mVid != -1) {
            if (mVStatus == 20 ||
                    mVStatus == 30) {
                //已经完成交换
                if (cardBean.getIsFriend() == 1) {
                    mChangedTv.setVisibility(View.VISIBLE);
                    mNoticeStatusBtn.setVisibility(View.GONE);
                } else {
                    mChangedTv.setVisibility(View.GONE);
                    cardChangeBtn.setText("添加");
                    cardChangeBtn.setVisibility(View.VISIBLE);
                }
            } else if (mVStatus == 10) {
                //等待自己同意交换
                mNoticeStatusBtn.setVisibility(View.VISIBLE);
            } else {
                titleBar.setRightImageVisible(false);
            }
        }


        logoPath = cardBean.getLogoUrl();

        //更新背景
        fillHeadBgView(cardBean.getConverUrl());

        //设置名片更新比较标志
        showUpdateFlag(cardBean.getmFlagBean());

        //设置头部View
        setShowHeaderView(mShowHeadView);


        //face = 面对面名片交换
        if ("face".equalsIgnoreCase(mFrom)) {
            if (cardBean.getIsFriend() == 1) {
                //判断有没有号码
                titleBar.setRightImageVisible(!TextUtils.isEmpty(cardBean.getPhoneNum()));
            } else {
                cardChangeBtn.setVisibility(View.VISIBLE);
                cardChangeBtn.setText("互换名片");
            }
        }

    }

}
