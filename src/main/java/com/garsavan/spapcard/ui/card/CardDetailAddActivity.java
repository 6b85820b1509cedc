/*
 * Lets the user enter a new card by hand, using the form of the card editing screen it extends.
 * Static start helpers put type, card_add_type, md5, from and an optional card into the Intent,
 * and initView reads them and sets input limits. Tapping the title bar's right text may first show
 * a one-time dialog about saving cards to contacts, and then calls editDone. editDone either
 * updates a card or runs addCard, which sends the fields to the presenter or passes a built card
 * to the category picker. The success callbacks send events, close screens and show a toast.
 */
package com.garsavan.spapcard.ui.card;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseObserver;
import com.garsavan.spapcard.data.sp.ConfigSP;
import com.garsavan.spapcard.data.sp.SettingSp;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.manager.ActivityManager;
import com.garsavan.spapcard.service.ConversionService;
import com.garsavan.spapcard.subscriber.RxPermissionUtil;
import com.garsavan.spapcard.ui.main.category.SelectCategoryActivity;
import com.garsavan.spapcard.ui.mine.mycard.MyVcardListActivity;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.eventbus.Event;
import com.garsavan.spapcard.utils.eventbus.EventBusUtil;
import com.garsavan.spapcard.widget.CardView;
import com.garsavan.spapcard.widget.CustomNavigatorBar;
import com.garsavan.spapcard.widget.EmojiInputFilter;

import java.util.ArrayList;
import java.util.List;

public class CardDetailAddActivity extends CardDetailEditActivity {

    @BindView(R.id.title_bar)
    CustomNavigatorBar titleBar;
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

    /**
     * Read from the "type" extra, defaulting to 1; after a success, 1 opens the my-card list and 2
     * closes screens.
     */
    private int type = 1;
    /**
     * Set only by startForIdentityFailed; addCardSuccess uses it to start ConversionService, and
     * addCard sets it as the cover URL of the card it passes to the category picker.
     */
    private String mMd5;

    /**
     * Defaults to -1 when the extra is absent, which sends editDone to addCard.
     */
    private int mCardAddType;//添加名片类型

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false).init();
        titleBar.setMidText("编辑名片");
        titleBar.setRightTextVisible(true);
        titleBar.setRightText("完成");

        type = getIntent().getIntExtra("type", 1);
        mCardAddType = getIntent().getIntExtra("card_add_type", -1);
        mMd5 = getIntent().getStringExtra("md5");

        initTemplate();
        gerFromCard();
        initListener();
        //限制输入框输入
        setEditTextInhibitInputSpace(nameEt, 8);
        setEditTextInhibitInputSpace(telEt, 13);
        setEditTextEnName(enNameEt);
        setShowHeadView(false);
        //禁止输入emoji
        EmojiInputFilter emojiInputFilter = new EmojiInputFilter();
        // setFilters replaces every filter the address field had before with this single emoji
        // filter.
        addrEt.setFilters(new InputFilter[]{emojiInputFilter});
    }

    @Override
    protected void initListener() {
        // Runs the base listener setup first, then attaches the done action to the title bar's
        // right text.
        super.initListener();
        titleBar.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //首次点击且未设置过保存到通讯录时，弹窗提示
                if (!ConfigSP.isShowedSave2ContactAlert() && SettingSp.getSaveCardToContacts() == 0) {
                    // The flag is stored before the dialog appears, so the dialog shows at most
                    // once. Storing the current time in the contacts setting makes later
                    // getSaveCardToContacts() calls return non-zero.
                    ConfigSP.setShowedSave2ContactAlert(true);
                    ToastUtil.showCommonDialog("开启来电显示姓名功能？", "开启", "取消",
                            "若不开启，将无法显示来电者的详细信息",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    RxPermissionUtil.requestContactsPermission(CardDetailAddActivity.this, false).subscribe(new BaseObserver<Boolean>() {

                                        @Override
                                        public void onNext(Boolean granted) {
                                            // editDone runs whether or not permission is granted;
                                            // only a grant records the time.
                                            if (granted) {
                                                SettingSp.setSaveCardToContacts(System.currentTimeMillis());
                                            }
                                            editDone();
                                        }
                                    });
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    editDone();
                                }
                            });

                } else {
                    editDone();
                }
            }
        });
    }

    private void editDone() {
        // Add types 202, 204 and 205 update an existing card through updataCard(2). Any other
        // value, including the default -1, goes to addCard; for example, startForIdentityFailed
        // with 204 leads to an update.
        switch (mCardAddType) {
            case 202:
            case 204:
            case 205:
                updataCard(2);
                break;
            default:
                addCard();
                break;
        }
    }

    public void addCard() {
        // If checkCard returns false, nothing is sent and the screen stays open.
        if (!checkCard()) {
            return ;
        }

        String name = nameEt.getText().toString().trim();
        String enName = enNameEt.getText().toString().trim();
        String job = jobEt.getText().toString().trim();
        // The phone and tel fields go through filterPhone and filterTel before being trimmed.
        String phone = filterPhone(phone1Et.getText().toString()).trim();
        String phone2 = filterPhone(phone2Et.getText().toString()).trim();
        String tel = filterTel(telEt.getText().toString()).trim();
        String mail = mailEt.getText().toString().trim();
        String company = companyEt.getText().toString().trim();
        String web = webEt.getText().toString().trim();
        String addr = addrEt.getText().toString().trim();
        // phoneList holds only the non-empty numbers, in field order, so it has zero to two
        // entries; an empty first phone and a second phone of "123" gives ["123"].
        List<String> phoneList = new ArrayList<>();
        if (!TextUtils.isEmpty(phone)) {
            phoneList.add(phone);
        }
        if (!TextUtils.isEmpty(phone2)) {
            phoneList.add(phone2);
        }
        //动态添加分类
        if (type == 2 && mCardAddType == 201 && SettingSp.getShowCategoryWhenAddCard()) {

            // This branch runs only for type 2, add type 201 and the setting enabled. The card
            // gets cid 0 and all the form fields plus logo, template and md5, and it goes to the
            // category picker instead of the presenter.
            CardBean cardBean = new CardBean();
            cardBean.setCid(0L);
            cardBean.setCreateType(type);
            cardBean.setName(name);
            cardBean.setEnName(enName);
            cardBean.setJob(job);
            cardBean.setMobile(phoneList);
            cardBean.setTelephone(tel);
            cardBean.setEmail(mail);
            cardBean.setWebsite(web);
            cardBean.setCompany(company);
            cardBean.setAddress(addr);
            cardBean.setLogoUrl(logoPath);
            cardBean.setTemplateId(template);
            cardBean.setConverUrl(mMd5);

            SelectCategoryActivity.start(CardDetailAddActivity.this, cardBean);
        } else {//直接添加
            // The template is turned into a String only on this direct path; the category path
            // stores it on the card as is.
            mPresenter.addCard(type, name, enName, job, phoneList, tel, mail, web, company, addr, logoPath, String.valueOf(template));
        }
    }


    /**
     * With no extras, type is 1 and the add type is -1, so saving runs addCard and a success opens
     * the my-card list.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CardDetailAddActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context, int type) {
        // A null argument cannot be an int, so this call goes to the CardBean overload, which puts
        // no card extra.
        start(context, type, null);
    }

    public static void start(Context context, int type, int from) {
        Intent intent = new Intent(context, CardDetailAddActivity.class);
        intent.putExtra("type", type);
        // "from" is read only after a type 2 add succeeds, to decide whether other screens stay
        // open.
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    public static void start(Context context, int type, CardBean cardBean) {
        Intent intent = new Intent(context, CardDetailAddActivity.class);
        intent.putExtra("type", type);
        if (cardBean != null) {
            intent.putExtra("card", cardBean);
        }

        context.startActivity(intent);
    }

    public static void startAddFriendCard(Context context) {
        // Type 2 with no prefilled card.
        start(context, 2);
    }


    public static void startForIdentityFailed(Context context, int type, int cardAddType, String md5) {
        Intent intent = new Intent(context, CardDetailAddActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("md5", md5);
        intent.putExtra("card_add_type", cardAddType);
        context.startActivity(intent);
    }

    public static void startAddFriendCard(Context context, CardBean cardBean) {
        start(context, 2, cardBean);
    }

    /**
     * 需要带标志进行添加的
     * @param context
     * @param cardBean
     * @param type
     * @param cardAddType     添加名片类型
     */
    public static void start(Context context, CardBean cardBean, int type, int cardAddType) {
        Intent intent = new Intent(context, CardDetailAddActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("card_add_type", cardAddType);
        if (cardBean != null) {
            intent.putExtra("card", cardBean);
        }

        context.startActivity(intent);
    }

    @Override
    public void addCardSuccess(CardBean cardBean) {
        if (!TextUtils.isEmpty(mMd5)) {
            // When an md5 came with the launch, ConversionService is started with it before the
            // screen finishes.
            ConversionService.start(this, mMd5, "delete_concersion_item");
        }
        // A null card skips the display update and every event, but the screen still finishes,
        // navigates and shows the toast.
        if (cardBean != null) {
            setCardBean(cardBean);
        }

        if (cardBean != null && cardBean.isFriend()) {
            EventBusUtil.sendEvent(new Event(1002));
        }
        if (cardBean != null && cardBean.isMy()) {
            EventBusUtil.sendEvent(new Event(1009));
            EventBusUtil.sendEvent(new Event(1001));
        }

        // finish() only schedules the close, so the navigation and toast below still run.
        finish();
        if (type == 2) {
            int from = getIntent().getIntExtra("from", 0);
            // Unless from is 1, every activity except the main one is closed.
            if (from != 1) {
                ActivityManager.getInstance().finishActivityExcludeMain();
            }
        } else if (type == 1) {
            MyVcardListActivity.start(this);
        }
        ToastUtil.showToast("添加成功");
    }

    @Override
    public void updataCardSuccess(CardBean cardBean) {
        // Base handling runs first. After it, type 2 always closes every non-main activity, with
        // no "from" check.
        super.updataCardSuccess(cardBean);
        if (type == 2) {
            ActivityManager.getInstance().finishActivityExcludeMain();
        } else if (type == 1) {
            // Like the add path, type 1 opens the my-card list after the base handling.
            MyVcardListActivity.start(this);
        }
        ToastUtil.showToast("添加成功");
    }
}
