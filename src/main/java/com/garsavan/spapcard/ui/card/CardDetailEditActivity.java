/*
 * Edits the user's own card, with a live preview drawn in cardView. initView sets up the title
 * bar, template picker and input filters. It fills the fields from the "card" extra and then
 * attaches listeners. Any edit to a watched field, a template pick or a logo change rebuilds a
 * temporary CardBean and redraws the preview. Tapping "完成" runs checkCard and then sends every
 * field to the presenter's updataCard. On success, onUpdataCardSuccess broadcasts refresh events
 * and returns the card to the caller with result code 5. Album and company-search results come
 * back through onActivityResult to set the logo path or company name.
 */
package com.garsavan.spapcard.ui.card;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.TemplateBean;
import com.garsavan.spapcard.ui.card.company.SearchCompanyActivity;
import com.garsavan.spapcard.utils.ImageUtils;
import com.garsavan.spapcard.utils.InputUtil;
import com.garsavan.spapcard.utils.OpenPageHelper;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.utils.glide.GlideUtils;
import com.garsavan.spapcard.widget.CardView;
import com.garsavan.spapcard.widget.SimpleTextWatcher;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑自己的名片：模板、各字段、公司搜索和 logo；保存成功以结果码 5 带回名片
 */
public class CardDetailEditActivity extends BaseActivity<CardDetailPresenter> implements CardDetailContract.View {

    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.en_name_et)
    EditText enNameEt;
    @BindView(R.id.job_et)
    EditText jobEt;
    @BindView(R.id.phone_et)
    EditText phone1Et;
    @BindView(R.id.phone2_et)
    EditText phone2Et;
    @BindView(R.id.tel_et)
    EditText telEt;
    @BindView(R.id.mail_et)
    EditText mailEt;
    @BindView(R.id.company_et)
    EditText companyEt;
    @BindView(R.id.addr_et)
    EditText addrEt;
    @BindView(R.id.net_et)
    EditText webEt;
    @BindView(R.id.iv_img)
    ImageView logoIv;
    @BindView(R.id.add_phone_iv)
    ImageView addPhoneIv;
    @BindView(R.id.template_rv)
    RecyclerView templateRv;
    @BindView(R.id.phone2_rl)
    RelativeLayout phone2Rl;
    @BindView(R.id.delete_logo_iv)
    View deleteImgView;
    @BindView(R.id.logo_rl)
    View logoView;
    @BindView(R.id.tel_rl)
    RelativeLayout telRl;
    @BindView(R.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R.id.cardBgIv)
    ImageView mHeadCardBgIv;
    @BindView(R.id.contentLayout)
    RelativeLayout mContentLayout;
    @BindView(R.id.cardContentLayout)
    FrameLayout mCardContentLayout;
    @BindView(R.id.rootLayout)
    RelativeLayout mRootLayout;
    @BindView(R.id.card_rl)
    RelativeLayout mCardRl;
    @BindView(R.id.emptyLayout)
    RelativeLayout mEmptyLayout;
    @BindView(R.id.getImageIv)
    ImageView mGetImageIv;

    /**
     * Card being edited, read from the intent extra; when null, updataCard sends cid 0.
     */
    CardBean cardBean;
    /**
     * Either the card's remote logo URL or a local file path from the album; null or empty means
     * no logo.
     */
    String logoPath;
    /**
     * Template id as an int, set from the card or from the picked item's ctid, and converted to a
     * String when sent or matched.
     */
    int template;
    private TemplateAdatper mTemplateAdapter;

    /**
     * Uses plain startActivity, so the result code 5 set on save only reaches callers that start
     * this screen for a result, as CardDetailBaseActivity.edit does.
     */
    public static void start(Context context, CardBean cardBean) {
        Intent intent = new Intent(context, CardDetailEditActivity.class);
        intent.putExtra("card", cardBean);
        context.startActivity(intent);
    }

    /**
     * 去掉号码中的空格、横线等，以及 +86 前缀，如 "+86 138-0000-0000" 得 "13800000000"
     */
    public static String filterPhone(String phone) {
        if (phone == null) {
            return "";
        }
        // Null becomes "". Only "+86" is stripped, so other country codes keep their "+" prefix;
        // for example "+1 555 0100" becomes "+15550100".
        String number = phone.replaceAll("[^0-9+]", "");
        return number.startsWith("+86") ? number.substring(3) : number;
    }

    /**
     * 座机保留数字、+ 和 -
     */
    public static String filterTel(String tel) {
        // Brackets and spaces are dropped, so "(010) 1234-5678" becomes "0101234-5678".
        return tel == null ? "" : tel.replaceAll("[^0-9+\\-]", "");
    }

    @Override
    protected CardDetailPresenter initPresenter() {
        return new CardDetailPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_card_detail_edit;
    }

    @Override
    protected void initView() {
        // keyboardEnable lets the immersion bar library keep focused inputs above the soft
        // keyboard.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false).init();
        titleBar.setMidText("编辑名片");
        titleBar.setRightTextVisible(true);
        titleBar.setRightText("完成");
        // Fields are filled before initListener attaches the text watcher, so loading does not
        // trigger one preview redraw per field; showLogo at the end of gerFromCard draws the
        // preview once. The filters are set after loading too, so loaded values are not stripped
        // or cut by them.
        initTemplate();
        gerFromCard();
        initListener();
        // Name is capped at 8 characters and landline at 13, with spaces removed.
        setEditTextInhibitInputSpace(nameEt, 8);
        setEditTextInhibitInputSpace(telEt, 13);
        setEditTextEnName(enNameEt);
        setShowHeadView(true);
    }

    void initTemplate() {
        mTemplateAdapter = new TemplateAdatper(this, R.layout.item_template_select_layout, new ArrayList<TemplateBean>());
        mTemplateAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // ctid must be a numeric string, since Integer.parseInt throws on anything else.
                template = Integer.parseInt(mTemplateAdapter.getDatas().get(position).getCtid());
                refreshCardView();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        templateRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        templateRv.setAdapter(mTemplateAdapter);
        // Both the local and the remote list feed showTemplates, and each non-empty list replaces
        // the adapter data and re-selects the current template.
        mPresenter.queryTemplateListFromLocal();
        mPresenter.getTemplateList();
    }

    void gerFromCard() {
        // With no card extra, every field stays empty, but showLogo still runs to set the logo
        // area and draw an empty preview.
        cardBean = (CardBean) getIntent().getSerializableExtra("card");
        if (cardBean != null) {
            nameEt.setText(cardBean.getName());
            enNameEt.setText(cardBean.getEnName());
            jobEt.setText(cardBean.getJob());
            List<String> phones = cardBean.getMobile();
            if (phones != null && phones.size() > 0) {
                phone1Et.setText(phones.get(0));
            }
            // A second stored mobile also opens the second phone row and hides its add button.
            if (phones != null && phones.size() > 1) {
                phone2Et.setText(phones.get(1));
                showPhone2View();
            }
            telEt.setText(cardBean.getTelephone());
            mailEt.setText(cardBean.getEmail());
            companyEt.setText(cardBean.getCompany());
            addrEt.setText(cardBean.getAddress());
            webEt.setText(cardBean.getWebsite());
            logoPath = cardBean.getLogoUrl();
            template = cardBean.getTemplateId();
        }
        showLogo();
    }

    protected void initListener() {
        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving passes type 1 through updataCard to the presenter.
                updataCard(1);
            }
        });
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshCardView();
            }
        };
        // telEt is not watched because refreshCardView puts no landline into the preview.
        for (EditText et : new EditText[]{nameEt, enNameEt, jobEt, phone1Et, phone2Et, mailEt, companyEt, addrEt, webEt}) {
            et.addTextChangedListener(watcher);
        }
    }

    void setEditTextInhibitInputSpace(EditText editText, int maxLen) {
        InputFilter noSpace = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning null keeps the input as typed; otherwise the typed or pasted chunk is
                // replaced with its spaces removed, and LengthFilter runs after it, so removed
                // spaces do not count toward the limit.
                return source.toString().contains(" ") ? source.toString().replace(" ", "") : null;
            }
        };
        editText.setFilters(new InputFilter[]{noSpace, new InputFilter.LengthFilter(maxLen)});
    }

    void setEditTextEnName(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String text = source.toString();
                // Only letters, spaces and dots survive: "Tom_2" becomes "Tom". This replaces the
                // whole filter array, so the English name has no length limit.
                return text.matches("[a-zA-Z .]*") ? null : text.replaceAll("[^a-zA-Z .]", "");
            }
        }});
    }

    void setShowHeadView(boolean show) {
        mHeadCardBgIv.setVisibility(show ? View.VISIBLE : View.GONE);
        // The "get image" prompt shows when there is no card or no cover URL; the cover is loaded
        // only when there is a card.
        mGetImageIv.setVisibility(show && (cardBean == null || TextUtils.isEmpty(cardBean.getConverUrl())) ? View.VISIBLE : View.GONE);
        if (show && cardBean != null) {
            GlideUtils.loadImage(this, cardBean.getConverUrl(), R.drawable.placeholder_logo, mHeadCardBgIv);
        }
    }

    boolean checkCard() {
        // Name is required after trimming; email is checked only when one is entered, and phones
        // are not validated here.
        if (TextUtils.isEmpty(nameEt.getText().toString().trim())) {
            ToastUtil.showToast("请输入姓名");
            return false;
        }
        String mail = mailEt.getText().toString().trim();
        if (!TextUtils.isEmpty(mail) && !InputUtil.isEmailLegal(mail)) {
            ToastUtil.showToast("邮箱格式不正确");
            return false;
        }
        return true;
    }

    private List<String> getPhoneList() {
        List<String> phoneList = new ArrayList<>();
        for (EditText et : new EditText[]{phone1Et, phone2Et}) {
            // Both phone fields are cleaned and blanks are skipped, so an empty first field and
            // "139 0000 0000" in the second give ["13900000000"].
            String phone = filterPhone(et.getText().toString()).trim();
            if (!TextUtils.isEmpty(phone)) {
                phoneList.add(phone);
            }
        }
        return phoneList;
    }

    /**
     * 参数顺序按 ApiFactory.updataCard；没有 logo 时让服务端删掉原 logo
     */
    void updataCard(int type) {
        if (!checkCard()) {
            return;
        }
        // Arguments are trimmed text. The flag just before type is true whenever logoPath is null
        // or empty.
        mPresenter.updataCard(cardBean == null ? 0 : cardBean.getCid(), nameEt.getText().toString().trim(),
                enNameEt.getText().toString().trim(), jobEt.getText().toString().trim(), getPhoneList(),
                filterTel(telEt.getText().toString()).trim(), mailEt.getText().toString().trim(),
                webEt.getText().toString().trim(), companyEt.getText().toString().trim(),
                addrEt.getText().toString().trim(), logoPath, String.valueOf(template),
                TextUtils.isEmpty(logoPath), type);
    }

    private void refreshCardView() {
        // A fresh CardBean is built each time, so the preview never writes into cardBean.
        CardBean card = new CardBean();
        card.setName(nameEt.getText().toString());
        card.setEnName(enNameEt.getText().toString());
        card.setJob(jobEt.getText().toString());
        card.setMobile(getPhoneList());
        card.setEmail(mailEt.getText().toString());
        card.setCompany(companyEt.getText().toString());
        card.setAddress(addrEt.getText().toString());
        card.setWebsite(webEt.getText().toString());
        card.setLogoUrl(logoPath);
        cardView.setEditable(true);
        cardView.changeTemplate(template, null, card);
    }

    void setCardBean(CardBean cardBean) {
        this.cardBean = cardBean;
        // cardBean must be non-null here. Only the template and logo are taken from it; the text
        // fields are not refilled.
        template = cardBean.getTemplateId();
        logoPath = cardBean.getLogoUrl();
        showLogo();
    }

    /**
     * Ends with refreshCardView so the preview picks up the logo change.
     */
    private void showLogo() {
        boolean hasLogo = !TextUtils.isEmpty(logoPath);
        if (logoIv != null) {
            GlideUtils.loadImage(this, hasLogo ? logoPath : null, R.drawable.placeholder_logo, logoIv);
        }
        // The delete button shows only when a logo path exists.
        deleteImgView.setVisibility(hasLogo ? View.VISIBLE : View.GONE);
        refreshCardView();
    }

    @OnClick(R.id.company_et)
    public void onCompanyClicked() {
        SearchCompanyActivity.start(this);
    }

    @OnClick(R.id.add_phone_iv)
    public void showPhone2View() {
        phone2Rl.setVisibility(View.VISIBLE);
        addPhoneIv.setVisibility(View.GONE);
    }

    @OnClick(R.id.close_phone_iv)
    public void closePhone2View() {
        // Clearing the text fires the watcher, so the preview drops the second phone and
        // getPhoneList skips it on save.
        phone2Et.setText("");
        phone2Rl.setVisibility(View.GONE);
        addPhoneIv.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.delete_logo_iv)
    public void deleteImage() {
        // An empty path makes updataCard ask the server to drop the logo.
        logoPath = "";
        showLogo();
    }

    @OnClick(R.id.logo_select_rl)
    public void selectPic() {
        // onActivityResult treats request code 200 as the album pick.
        OpenPageHelper.openAlbum(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data leaves the logo and company unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 200 && data.getData() != null) {
            // Converts the picked content URI to a local path, so logoPath then holds a file path
            // rather than a URL.
            logoPath = ImageUtils.getPath(this, data.getData());
            showLogo();
        } else if (requestCode == 1201) {
            // Setting the company text fires the watcher, which redraws the preview.
            companyEt.setText(data.getStringExtra("company"));
        }
    }

    private void showTemplates(List<TemplateBean> list) {
        // A null or empty list is ignored, so a failed or empty remote load does not wipe
        // templates already shown from the local list.
        if (list != null && list.size() > 0) {
            mTemplateAdapter.updataData(list);
            mTemplateAdapter.selectTemplate(String.valueOf(template));
        }
    }

    @Override
    public void getTemplateListSuccess(List<TemplateBean> cardData) {
        showTemplates(cardData);
    }

    @Override
    public void queryTemplateListFromLocalSuccess(List<TemplateBean> cardBeanList) {
        showTemplates(cardBeanList);
    }

    @Override
    public void getTemplateListFailed(int code, String msg) {
    }

    @Override
    public void updataCardSuccess(CardBean cardBean) {
        // A null card leaves the screen open.
        if (cardBean == null) {
            return;
        }
        // The user's own card sends events 1009 and 1001; any other card sends 1002.
        if (cardBean.isMy()) {
            EventBusUtil.sendEvent(new Event(1009));
            EventBusUtil.sendEvent(new Event(1001));
        } else {
            EventBusUtil.sendEvent(new Event(1002));
        }
        Intent intent = new Intent();
        intent.putExtra("card", cardBean);
        // Result code 5 carries the saved card back under "card".
        setResult(5, intent);
        finish();
    }

    @Override
    public void addCardSuccess(CardBean cardBean) {
    }

    @Override
    public void deleteCardSuccess(CardBean cardBean) {
    }

    @Override
    public void queryCardFailed(int code, String msg) {
    }

    @Override
    public void queryCardSuccess(CardBean cardBean) {
    }

    @Override
    public void requestAddCardSuccess(String shortUrl) {
    }

    @Override
    public void uploadCardImgSuccess(CardBean cardBean) {
    }

    @Override
    public void uploadCardImgFailed(int errorCode, String msg) {
        // Image upload failure is the only other callback here that shows anything.
        ToastUtil.showToast(msg);
    }

    @Override
    public void verificationDealSuccess(int action) {
    }
}
