/*
 * Guides the user through making their first card. At first only the basic fields show; "more"
 * reveals the rest, and a second phone row can be added. The guide button checks that a name is
 * present, cleans the phones and landline with CardDetailEditActivity's static filters, and calls
 * the presenter's addCard. On success it records in UserSP that a card exists, opens MainActivity
 * and closes itself. There is no template picker or live preview.
 */
package com.garsavan.spapcard.ui.card;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.db.entity.TemplateBean;
import com.garsavan.spapcard.ui.main.MainActivity;
import com.garsavan.spapcard.utils.ImageUtils;
import com.garsavan.spapcard.utils.OpenPageHelper;
import com.garsavan.spapcard.utils.ToastUtil;
import com.garsavan.spapcard.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录后还没有名片时，引导制作第一张名片
 */
public class GuideMakeCardActivity extends BaseActivity<CardDetailPresenter> implements CardDetailContract.View {

    @BindView(R.id.guideScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.job_et)
    EditText mJobEt;
    @BindView(R.id.company_et)
    EditText mCompanyEt;
    @BindView(R.id.more_rl)
    RelativeLayout mMoreRl;
    @BindView(R.id.moreInfoLayout)
    LinearLayout mMoreInfoLayout;
    @BindView(R.id.en_name_et)
    EditText mEnNameEt;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.add_phone_iv)
    ImageView mAddPhoneIv;
    @BindView(R.id.phone2_rl)
    RelativeLayout mPhone2Rl;
    @BindView(R.id.phone2_et)
    EditText mPhone2Et;
    @BindView(R.id.tel_et)
    EditText mTelEt;
    @BindView(R.id.mail_et)
    EditText mMailEt;
    @BindView(R.id.net_et)
    EditText mNetEt;
    @BindView(R.id.addr_et)
    EditText mAddressEt;
    @BindView(R.id.iv_img)
    ImageView mCardLogoIv;
    @BindView(R.id.delete_logo_iv)
    ImageView mDeleteLogoIv;
    @BindView(R.id.guideBtn)
    TextView mGuideBtn;
    @BindView(R.id.topIconIv)
    ImageView mTopIconIv;
    @BindView(R.id.bottomLayout)
    LinearLayout mBottomLayout;
    @BindView(R.id.nameLayout)
    RelativeLayout mNameLayout;
    @BindView(R.id.topLayout)
    RelativeLayout mTopLayout;

    /**
     * Local path of the album image, or null when no logo is chosen.
     */
    private String mLogoPath;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideMakeCardActivity.class));
    }

    @Override
    protected CardDetailPresenter initPresenter() {
        return new CardDetailPresenter(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_guide_make_card;
    }

    @Override
    protected void initView() {
        // Extra fields and the second phone row start hidden; showLogo sets the logo placeholder
        // and hides its delete button.
        mMoreInfoLayout.setVisibility(View.GONE);
        mPhone2Rl.setVisibility(View.GONE);
        showLogo();
    }

    @OnClick({R.id.more_rl, R.id.add_phone_iv, R.id.close_phone_iv, R.id.delete_logo_iv, R.id.guideBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more_rl:
                // Each tap flips the extra fields between shown and hidden.
                mMoreInfoLayout.setVisibility(mMoreInfoLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.add_phone_iv:
                mPhone2Rl.setVisibility(View.VISIBLE);
                mAddPhoneIv.setVisibility(View.GONE);
                break;
            case R.id.close_phone_iv:
                // Clearing the text keeps a hidden second number from being sent by makeCard.
                mPhone2Et.setText("");
                mPhone2Rl.setVisibility(View.GONE);
                mAddPhoneIv.setVisibility(View.VISIBLE);
                break;
            case R.id.guideBtn:
                makeCard();
                break;
        }
    }

    @OnClick(R.id.delete_logo_iv)
    void deleteImage() {
        // null here versus "" on the edit screen makes no difference, since showLogo tests with
        // TextUtils.isEmpty.
        mLogoPath = null;
        showLogo();
    }

    @OnClick(R.id.logo_select_rl)
    void SelectPic() {
        OpenPageHelper.openAlbum(this);
    }

    private void showLogo() {
        GlideUtils.loadImage(this, mLogoPath, R.drawable.placeholder_logo, mCardLogoIv);
        mDeleteLogoIv.setVisibility(TextUtils.isEmpty(mLogoPath) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful album pick (request 200) with a URI changes the logo; a cancelled pick
        // keeps the current one.
        if (requestCode == 200 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            mLogoPath = ImageUtils.getPath(this, data.getData());
            showLogo();
        }
    }

    /**
     * 新建自己的名片（type 1，默认模板 0），参数顺序按 ApiFactory.createCard
     */
    private void makeCard() {
        String name = mNameEt.getText().toString().trim();
        // Name is the only required field; the other fields may be empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }
        List<String> phoneList = new ArrayList<>();
        for (EditText et : new EditText[]{mPhoneEt, mPhone2Et}) {
            // No trim is needed, because filterPhone keeps only digits and "+": " 138 0000 0000 "
            // becomes "13800000000". Empty results are skipped.
            String phone = CardDetailEditActivity.filterPhone(et.getText().toString());
            if (!TextUtils.isEmpty(phone)) {
                phoneList.add(phone);
            }
        }
        // Sends type 1 and template "0"; the landline is already free of spaces from filterTel,
        // and mLogoPath may be null.
        mPresenter.addCard(1, name, mEnNameEt.getText().toString().trim(), mJobEt.getText().toString().trim(),
                phoneList, CardDetailEditActivity.filterTel(mTelEt.getText().toString()),
                mMailEt.getText().toString().trim(), mNetEt.getText().toString().trim(),
                mCompanyEt.getText().toString().trim(), mAddressEt.getText().toString().trim(), mLogoPath, "0");
    }

    @Override
    public void addCardSuccess(CardBean cardBean) {
        // A null card keeps the user on this screen.
        if (cardBean == null) {
            return;
        }
        // The flag is stored before MainActivity starts, and finish removes this screen so going
        // back does not return to the guide.
        UserSP.getInstance().setCardExist(true);
        MainActivity.start(this);
        finish();
    }

    /**
     * The remaining callbacks do nothing on this screen.
     */
    @Override
    public void getTemplateListSuccess(List<TemplateBean> cardData) {
    }

    @Override
    public void getTemplateListFailed(int code, String msg) {
    }

    @Override
    public void updataCardSuccess(CardBean cardBean) {
    }

    @Override
    public void deleteCardSuccess(CardBean cardBean) {
    }

    @Override
    public void queryCardFailed(int code, String msg) {
    }

    @Override
    public void queryTemplateListFromLocalSuccess(List<TemplateBean> cardBeanList) {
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
    }

    @Override
    public void verificationDealSuccess(int action) {
    }
}
