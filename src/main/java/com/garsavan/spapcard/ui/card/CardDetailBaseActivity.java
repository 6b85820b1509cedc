/*
 * Shows a saved card read-only, with tappable info rows and a four-cell action grid. Each way a
 * card can arrive goes through setCardBean: presenter callbacks for query, update and image
 * upload, or EventBus event 1004. setCardBean redraws the card template, shows an info row only
 * when its text is non-empty, enables grid cells to match the card's content, loads the cover
 * image and shows per-field change markers. Row and grid taps read back the text those rows hold
 * and start dial, mail, browser or map intents. Edit starts the matching edit screen for a result
 * with request code 1.
 */
package com.garsavan.spapcard.ui.card;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.CardInfoChangeFlagBean;
import com.garsavan.spapcard.db.entity.TemplateBean;
import com.garsavan.spapcard.ui.card.headimg.EditHeadImgActivity;
import com.garsavan.spapcard.ui.main.category.SelectCategoryActivity;
import com.garsavan.spapcard.utils.OpenPageHelper;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.garsavan.spapcard.widget.CardView;
import com.garsavan.spapcard.widget.share.ShareUtils;

import java.util.List;

/**
 * 名片详情基类：展示名片各行和底部操作格
 */
public abstract class CardDetailBaseActivity extends BaseActivity<CardDetailPresenter> implements CardDetailContract.View {

    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.job_et)
    TextView jobEt;
    @BindView(R.id.phone_et)
    TextView phone1Et;
    @BindView(R.id.phone2_et)
    TextView phone2Et;
    @BindView(R.id.tel_et)
    TextView telEt;
    @BindView(R.id.mail_et)
    TextView mailEt;
    @BindView(R.id.company_et)
    TextView companyEt;
    @BindView(R.id.addr_et)
    TextView addrEt;
    @BindView(R.id.net_et)
    TextView webEt;
    @BindView(R.id.delete_ll)
    LinearLayout deleteLl;
    @BindView(R.id.phone2_rl)
    RelativeLayout phone2Rl;
    @BindView(R.id.jobRl)
    RelativeLayout jobRl;
    @BindView(R.id.phoneRl)
    RelativeLayout phoneRl;
    @BindView(R.id.tel_rl)
    RelativeLayout telRl;
    @BindView(R.id.mailRl)
    RelativeLayout mailRl;
    @BindView(R.id.companRL)
    RelativeLayout companyRL;
    @BindView(R.id.netRL)
    RelativeLayout netRl;
    @BindView(R.id.addrRL)
    RelativeLayout addrRl;
    @BindView(R.id.bottom_ll)
    LinearLayout bottomLl;
    @BindView(R.id.mycard_edit_btn)
    Button myCardEdit;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.innerContainerLayout)
    LinearLayout mInnerLayout;
    @BindView(R.id.cardBgIv)
    ImageView mHeadCardBgIv;
    @BindView(R.id.cardContentLayout)
    RelativeLayout mCardContentLayout;
    @BindView(R.id.rootLayout)
    RelativeLayout mRootLayout;
    @BindView(R.id.card_rl)
    RelativeLayout mCardRl;
    @BindView(R.id.changed_tv)
    TextView mChangedTv;
    /**
     * Per-field "updated" markers toggled by showUpdateFlag, one next to each info row.
     */
    @BindView(R.id.job_update_tv)
    TextView mJobFlagTv;
    @BindView(R.id.phone_update_tv)
    TextView mPhoneFlagTv;
    @BindView(R.id.phone2_update_tv)
    TextView mPhone2FlagTv;
    @BindView(R.id.tel_update_tv)
    TextView mTelFlagTv;
    @BindView(R.id.mail_update_tv)
    TextView mMailFlagTv;
    @BindView(R.id.company_update_tv)
    TextView mCompanyFlagTv;
    @BindView(R.id.net_update_tv)
    TextView mNetFlagTv;
    @BindView(R.id.addr_update_tv)
    TextView mAddrFlagTv;
    @BindView(R.id.emptyLayout)
    RelativeLayout mEmptyLayout;
    @BindView(R.id.getImageIv)
    ImageView mGetImageIv;
    /**
     * Each grid cell is a layout, an icon and a label, and enableGrid switches all three together.
     */
    @BindView(R.id.grid_phoneLl)
    LinearLayout gridPhoneLl;
    @BindView(R.id.grid_phoneIv)
    ImageView gridPhoneIv;
    @BindView(R.id.grid_phoneTv)
    TextView gridPhoneTv;
    @BindView(R.id.grid_AddressLl)
    LinearLayout gridAddressLl;
    @BindView(R.id.grid_AddressIv)
    ImageView gridAddressIv;
    @BindView(R.id.grid_AddressTv)
    TextView gridAddressTv;
    @BindView(R.id.grid_editLl)
    LinearLayout gridEditLl;
    @BindView(R.id.grid_editIv)
    ImageView gridEditIv;
    @BindView(R.id.grid_editTv)
    TextView gridEditTv;
    @BindView(R.id.grid_shareLl)
    LinearLayout gridShareLl;
    @BindView(R.id.grid_shareIv)
    ImageView gridShareIv;
    @BindView(R.id.grid_shareTv)
    TextView gridShareTv;
    @BindView(R.id.tv_from)
    TextView fromTv;
    @BindView(R.id.group_from_line)
    View groupfromline;
    @BindView(R.id.group_from)
    LinearLayout groupfromLl;
    @BindView(R.id.topBgLayout)
    RelativeLayout mTopBgLayout;

    /**
     * Card last passed to setCardBean, and null until the first one arrives; most tap handlers
     * check it before use.
     */
    CardBean cardBean;
    long cid;
    String mFrom;
    boolean mShowHeadView;
    /**
     * Copied from the card's logo URL on each setCardBean.
     */
    String logoPath;

    @Override
    protected CardDetailPresenter initPresenter() {
        return new CardDetailPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_card_detail;
    }

    /**
     * Opts into the EventBus events handled in receiveEvent.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * 1004: EditHeadImgActivity 更新了名片背景
     */
    @Override
    protected void receiveEvent(Event event) {
        // The instanceof check also rejects a null payload, so a 1004 event without a card leaves
        // the screen unchanged.
        if (event.getCode() == 1004 && event.getData() instanceof CardBean) {
            setCardBean((CardBean) event.getData());
        }
    }

    /**
     * 操作格先全部置灰，setCardBean 按名片内容点亮
     */
    void initGridView() {
        enableGrid(gridPhoneLl, gridPhoneIv, gridPhoneTv, false);
        enableGrid(gridAddressLl, gridAddressIv, gridAddressTv, false);
        enableGrid(gridEditLl, gridEditIv, gridEditTv, false);
        enableGrid(gridShareLl, gridShareIv, gridShareTv, false);
    }

    /**
     * Clickable on the layout decides whether a tap reaches the cell's handler, while selected on
     * the icon and enabled on the label carry the same on/off state for styling.
     */
    private void enableGrid(LinearLayout layout, ImageView iv, TextView tv, boolean enable) {
        layout.setClickable(enable);
        iv.setSelected(enable);
        tv.setEnabled(enable);
    }

    /**
     * Hides or shows the whole top background block, cover image and prompt included.
     */
    void setShowHeaderView(boolean show) {
        mTopBgLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    void initListener() {
        // The title bar's right text runs the same edit() as the edit grid cell.
        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit();
            }
        });
    }

    /**
     * 子类处理完结果码 5/6 后调用，供子类扩展
     */
    void dealActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setCardBean(CardBean cardBean) {
        // A null card is ignored, so whatever card was shown before stays on screen.
        if (cardBean == null) {
            return;
        }
        this.cardBean = cardBean;
        cardView.changeTemplate(cardBean.getTemplateId(), null, cardBean);

        List<String> phoneList = cardBean.getMobile();
        // Only the first two mobiles are shown, each cleaned by filterPhone; for example ["+86
        // 138-0000-0000"] gives phone "13800000000" and phone2 "", which hides the second row.
        String phone = phoneList != null && phoneList.size() > 0 ? filterPhone(phoneList.get(0)) : "";
        String phone2 = phoneList != null && phoneList.size() > 1 ? filterPhone(phoneList.get(1)) : "";
        fillRow(jobRl, jobEt, cardBean.getJob());
        fillRow(phoneRl, phone1Et, phone);
        fillRow(phone2Rl, phone2Et, phone2);
        fillRow(telRl, telEt, filterTel(cardBean.getTelephone()));
        fillRow(mailRl, mailEt, cardBean.getEmail());
        fillRow(companyRL, companyEt, cardBean.getCompany());
        fillRow(addrRl, addrEt, cardBean.getAddress());
        fillRow(netRl, webEt, cardBean.getWebsite());

        // Phone is enabled only when the card has a phone and address only when the address is
        // non-empty; edit and share are enabled for any card.
        enableGrid(gridPhoneLl, gridPhoneIv, gridPhoneTv, !cardBean.isPhoneEmpty());
        enableGrid(gridAddressLl, gridAddressIv, gridAddressTv, !TextUtils.isEmpty(cardBean.getAddress()));
        enableGrid(gridEditLl, gridEditIv, gridEditTv, true);
        enableGrid(gridShareLl, gridShareIv, gridShareTv, true);

        logoPath = cardBean.getLogoUrl();
        fillHeadBgView(cardBean.getConverUrl());
        showUpdateFlag(cardBean.getmFlagBean());
    }

    /**
     * The text is always written, even when empty, because the click handlers read numbers, mail
     * and address back from these TextViews.
     */
    private void fillRow(RelativeLayout row, TextView tv, String text) {
        tv.setText(text);
        row.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * The "get image" prompt is shown only when there is no cover URL, inviting the user to add
     * one.
     */
    void fillHeadBgView(String coverUrl) {
        GlideUtils.loadImage(this, coverUrl, R.drawable.placeholder_logo, mHeadCardBgIv);
        mGetImageIv.setVisibility(TextUtils.isEmpty(coverUrl) ? View.VISIBLE : View.GONE);
    }

    void showUpdateFlag(CardInfoChangeFlagBean flag) {
        // has guards every getter, so a null flag object hides all eight markers; the first
        // phone's marker shows when either the mobile or the mobileOne flag is set.
        boolean has = flag != null;
        mJobFlagTv.setVisibility(has && flag.getJob() ? View.VISIBLE : View.GONE);
        mPhoneFlagTv.setVisibility(has && (flag.getMobile() || flag.getMobileOne()) ? View.VISIBLE : View.GONE);
        mPhone2FlagTv.setVisibility(has && flag.getMobileTwo() ? View.VISIBLE : View.GONE);
        mTelFlagTv.setVisibility(has && flag.getTelephone() ? View.VISIBLE : View.GONE);
        mMailFlagTv.setVisibility(has && flag.getEmail() ? View.VISIBLE : View.GONE);
        mCompanyFlagTv.setVisibility(has && flag.getCompany() ? View.VISIBLE : View.GONE);
        mNetFlagTv.setVisibility(has && flag.getWebsite() ? View.VISIBLE : View.GONE);
        mAddrFlagTv.setVisibility(has && flag.getAddress() ? View.VISIBLE : View.GONE);
    }

    /**
     * Delegates to the edit screen's static cleaners so displayed and saved numbers are formatted
     * the same way.
     */
    String filterPhone(String phone) {
        return CardDetailEditActivity.filterPhone(phone);
    }

    String filterTel(String tel) {
        return CardDetailEditActivity.filterTel(tel);
    }

    @OnClick({R.id.phone2_rl, R.id.phoneRl, R.id.tel_rl})
    public void openCallDialog(View view) {
        // Picks the number by comparing the tapped row to the row views: phone2 and tel map to
        // their own fields, and any other row falls back to phone 1.
        TextView number = view == phone2Rl ? phone2Et : view == telRl ? telEt : phone1Et;
        OpenPageHelper.openDialCall(this, number.getText().toString());
    }

    @OnClick(R.id.mailRl)
    public void openMail() {
        // Uses the mail row's displayed text as the mailto address.
        openIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mailEt.getText())));
    }

    @OnClick(R.id.netRL)
    public void openWeb() {
        String url = webEt.getText().toString();
        OpenPageHelper.openSysBrowser(this, url.startsWith("http") ? url : "http://" + url);
    }

    @OnClick(R.id.addrRL)
    public void openMap() {
        // A geo URI at 0,0 with q set to the address asks the map app to search the text;
        // Uri.encode escapes spaces and other reserved characters.
        openIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(addrEt.getText().toString()))));
    }

    /**
     * When no installed app handles the intent, startActivity throws ActivityNotFoundException; it
     * is caught and shown as a toast.
     */
    private void openIntent(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("没有可打开的应用");
        }
    }

    @OnClick(R.id.cardBgIv)
    public void onClickTopBgIv() {
        if (cardBean != null) {
            // Passes the card id and current cover URL; per receiveEvent, an updated card comes
            // back as event 1004.
            EditHeadImgActivity.start(this, cardBean.getCid(), cardBean.getConverUrl());
        }
    }

    @OnClick(R.id.getImageIv)
    public void getImageClicked() {
        // The "get image" prompt behaves like a tap on the cover itself.
        onClickTopBgIv();
    }

    @OnClick(R.id.grid_phoneLl)
    public void callPhone1() {
        // Checks again even though the cell is disabled for empty phones, and dials the card's
        // getPhoneNum rather than the row text.
        if (cardBean != null && !cardBean.isPhoneEmpty()) {
            OpenPageHelper.openDialCall(this, cardBean.getPhoneNum());
        }
    }

    @OnClick(R.id.grid_AddressLl)
    public void address() {
        // Reuses openMap, which reads the address row filled by setCardBean.
        openMap();
    }

    /**
     * 自己的名片进编辑页，收藏的名片进添加页更新；结果码 5 带回新名片
     */
    @OnClick(R.id.grid_editLl)
    public void edit() {
        if (cardBean == null) {
            return;
        }
        // isMy picks both the target screen and the type extra (1 own, 2 otherwise), so the two
        // always agree.
        Intent intent = new Intent(this, cardBean.isMy() ? CardDetailEditActivity.class : CardDetailAddActivity.class);
        intent.putExtra("card", cardBean);
        intent.putExtra("type", cardBean.isMy() ? 1 : 2);
        intent.putExtra("card_add_type", 202);
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.grid_shareLl)
    public void share() {
        if (cardBean != null) {
            ShareUtils.showShareMenuCard(this, cardBean);
        }
    }

    @OnClick(R.id.group_from)
    public void jumpCategory() {
        // Passes cardBean as it stands, without the null check the other handlers use.
        SelectCategoryActivity.start(this, cardBean);
    }

    /**
     * Query, update and image-upload successes all just redraw through setCardBean.
     */
    @Override
    public void queryCardSuccess(CardBean cardBean) {
        setCardBean(cardBean);
    }

    @Override
    public void queryCardFailed(int code, String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void updataCardSuccess(CardBean cardBean) {
        setCardBean(cardBean);
    }

    @Override
    public void deleteCardSuccess(CardBean cardBean) {
        // Once the card is deleted, this screen is closed.
        finish();
    }

    @Override
    public void uploadCardImgSuccess(CardBean cardBean) {
        setCardBean(cardBean);
    }

    @Override
    public void uploadCardImgFailed(int errorCode, String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * The callbacks from here on do nothing in this class; subclasses may override them.
     */
    @Override
    public void requestAddCardSuccess(String shortUrl) {
    }

    @Override
    public void verificationDealSuccess(int action) {
    }

    @Override
    public void getTemplateListSuccess(List<TemplateBean> cardData) {
    }

    @Override
    public void getTemplateListFailed(int code, String msg) {
    }

    @Override
    public void addCardSuccess(CardBean cardBean) {
    }

    @Override
    public void queryTemplateListFromLocalSuccess(List<TemplateBean> cardBeanList) {
    }
}
