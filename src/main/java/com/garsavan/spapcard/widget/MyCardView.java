/*
 * Card header view that inflates its layout into itself and shows a CardBean's name, company and
 * job, with placeholder text for missing values. setCardBean is the main entry: null shows the
 * empty view, while a bean restyles the background, text colors and top icons by template id
 * before filling the texts. Clicks on the background, the empty view and the QR text go to
 * optional listeners set through setters and checked at click time. The share text logs two
 * analytics events and opens a share menu with the stored bean.
 */
package com.garsavan.spapcard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.manager.StatisticsManager;
import com.garsavan.spapcard.widget.share.ShareUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * @功能描述：我的名片
 */

public class MyCardView extends RelativeLayout implements View.OnClickListener {

    /**
     * Each listener is optional and may be set at any time, because the click handlers read these
     * fields only when a click happens; customClickListener is the exception, used by onClick
     * below.
     */
    private OnCustomClickListener customClickListener;
    private OnBgClickListener onBgClickListener;
    private OnEmptyViewClickListener onEmptyViewClickListener;
    private OnChildClickListener mChildClickListener;

    private TextView nameTv, labelTv, companyTv, jobTv, qrCodeTv, shareCardTv;
    private RelativeLayout myCardBg;
    private View emptyView;//添加空白框
    /**
     * Set by setCardBean, including to null, and read by the share click and getCardBean.
     */
    private CardBean cardBean;

    public CardBean getCardBean() {
        return cardBean;
    }

    /**
     * Both shorter constructors chain to the three-argument one, so iniView runs exactly once
     * whichever constructor the inflater uses.
     */
    public MyCardView(Context context) {
        this(context, null);
    }

    public MyCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniView(context);
    }

    public void setCustomClickListener(OnCustomClickListener customClickListener) {
        this.customClickListener = customClickListener;
    }

    public void setOnBgClickListener(OnBgClickListener onBgClickListener) {
        this.onBgClickListener = onBgClickListener;
    }

    /**
     * 初始化
     */
    private void iniView(Context context) {
        // With attachToRoot true, inflate returns this view itself, so every lookup below searches
        // the children just added.
        View myCardView = LayoutInflater.from(context).inflate(R.layout.view_mycard, this, true);
        nameTv = myCardView.findViewById(R.id.name_tv);
        labelTv = myCardView.findViewById(R.id.label_tv);
        companyTv = myCardView.findViewById(R.id.company_tv);
        jobTv = myCardView.findViewById(R.id.job_tv);
        myCardBg = myCardView.findViewById(R.id.my_card_bg);
        emptyView = myCardView.findViewById(R.id.empty_iv);
        qrCodeTv = myCardView.findViewById(R.id.qrcode_tv);
        shareCardTv = myCardView.findViewById(R.id.send_card_tv);

        // Goes through the public myCardBgClick, so callers can trigger the same background action
        // in code.
        myCardBg.setOnClickListener(new OnClickListener() {//点击背景图片效果
            @Override
            public void onClick(View v) {
                myCardBgClick();
            }
        });


        emptyView.setOnClickListener(new OnClickListener() {//点击添加名片
            @Override
            public void onClick(View v) {
                if (onEmptyViewClickListener != null) {
                    onEmptyViewClickListener.onEmptyViewClick();
                }
            }
        });

        // The QR text view itself is passed to onClickQr.
        qrCodeTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mChildClickListener != null) {
                    mChildClickListener.onClickQr(v);
                }

            }
        });

        shareCardTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same event id is sent to two analytics channels, the second with a label.
                MobclickAgent.onEvent(getContext(),"A_C_SEND_BUSINESS_CARD");
                StatisticsManager.getInstance().sendOnEvent("A_C_SEND_BUSINESS_CARD", "发名片入口");
                // Sharing uses the stored cardBean. This is null until setCardBean receives a
                // non-null bean, and again after it receives null.
                ShareUtils.showShareMenuCard(getContext(),cardBean);
            }
        });
    }

    //VISIBLE&GONE封装方法
    private void getVisible(TypedArray array, View view, int id) {
        // Reads a boolean attribute at index id from the styled attributes; a missing attribute
        // defaults to false, which hides the view with GONE rather than INVISIBLE, so it takes no
        // space.
        boolean visible = array.getBoolean(id, false);
        if (visible) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * Same VISIBLE/GONE mapping as getVisible, but taking the flag directly.
     */
    private void setVisible(View view, boolean visible) {
        if (visible) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.mChildClickListener = onChildClickListener;
    }

    @Override
    public void onClick(View v) {
        // Dispatches straight to customClickListener with no null check, so setCustomClickListener
        // must have been called before this method is invoked.
        customClickListener.onClick(v);
    }

    /**
     * 设置标题背景色
     */
    public void setTitleBarBackground(int color) {

        // Sets only this layout's own background; the template drawable on myCardBg belongs to a
        // child and is not changed.
        setBackgroundColor(color);
    }

    public void myCardBgClick() {
        if (onBgClickListener != null) {
            // Hands the listener the window's root view, not the background view that was tapped.
            onBgClickListener.onClick(getRootView());
        }
    }

    /**
     * 空view设置点击事件
     */
    public void setOnEmptyViewClickListener(OnEmptyViewClickListener onEmptyViewClickListener) {
        this.onEmptyViewClickListener = onEmptyViewClickListener;
    }

    public void setCardBean(CardBean cardBean) {
        // Stored before the null check so getCardBean and the share menu see null once the card is
        // cleared.
        this.cardBean = cardBean;
        //没有添加名片
        if (cardBean == null) {
            // Only the texts and empty view are reset on null; the background, text colors and
            // icons keep whatever the last template applied.
            nameTv.setText("姓名");
            companyTv.setText("公司");
            jobTv.setText("职位");
            emptyView.setVisibility(VISIBLE);
            return;
        }
        this.cardBean = cardBean;
        // Styling runs before the texts are set; the texts reuse the same views, so their order
        // does not affect the result.
        changeRes(cardBean.getTemplateId());
        emptyView.setVisibility(GONE);
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the placeholder.
        if (!TextUtils.isEmpty(cardBean.getName())) {
            nameTv.setText(cardBean.getName());
        } else {
            nameTv.setText("姓名");
        }
        if (!TextUtils.isEmpty(cardBean.getCompany())) {
            companyTv.setText(cardBean.getCompany());
        } else {
            companyTv.setText("公司");
        }
        if (!TextUtils.isEmpty(cardBean.getJob())) {
            jobTv.setText(cardBean.getJob());
        } else {
            jobTv.setText("职位");
        }

    }

    private void changeRes(int templateId) {
        // The background comes from a separate mapping with its own unlisted cases, so an id can
        // fall to the default background yet get a listed color scheme, or the reverse.
        myCardBg.setBackgroundResource(getCardBgResid(templateId));
        // Picks one of several color and icon schemes. For example, id 90 gives name c_2, job and
        // company c_53 and the dark card_qr/card_send icons, while an unlisted id such as 5 takes
        // the white C10 scheme with white icons.
        switch (templateId) {
            case 0:
            case 1:
            case 2:
                nameTv.setTextColor(getResources().getColor(R.color.C10));
                jobTv.setTextColor(getResources().getColor(R.color.C10));
                companyTv.setTextColor(getResources().getColor(R.color.C10));
                qrCodeTv.setTextColor(getResources().getColor(R.color.C10));
                shareCardTv.setTextColor(getResources().getColor(R.color.C10));
                setDrawableTop(qrCodeTv, R.drawable.card_qr_white);
                setDrawableTop(shareCardTv, R.drawable.card_send_white);
                break;
            // Matches the white scheme except that job and company use the dimmer white_50.
            case 60:
            case 70:
            case 80:
                nameTv.setTextColor(getResources().getColor(R.color.C10));
                jobTv.setTextColor(getResources().getColor(R.color.white_50));
                companyTv.setTextColor(getResources().getColor(R.color.white_50));
                qrCodeTv.setTextColor(getResources().getColor(R.color.C10));
                shareCardTv.setTextColor(getResources().getColor(R.color.C10));
                setDrawableTop(qrCodeTv, R.drawable.card_qr_white);
                setDrawableTop(shareCardTv, R.drawable.card_send_white);
                break;
            // Styling identical to the 0 to 2 group and to the default branch.
            case 10:
            case 20:
            case 40:
            case 100:
            case 130:
            case 150:
                nameTv.setTextColor(getResources().getColor(R.color.C10));
                jobTv.setTextColor(getResources().getColor(R.color.C10));
                companyTv.setTextColor(getResources().getColor(R.color.C10));
                qrCodeTv.setTextColor(getResources().getColor(R.color.C10));
                shareCardTv.setTextColor(getResources().getColor(R.color.C10));
                setDrawableTop(qrCodeTv, R.drawable.card_qr_white);
                setDrawableTop(shareCardTv, R.drawable.card_send_white);
                break;
            // Dark c_2 text with the non-white icons.
            case 3:
            case 30:
            case 50:
                nameTv.setTextColor(getResources().getColor(R.color.c_2));
                jobTv.setTextColor(getResources().getColor(R.color.c_2));
                companyTv.setTextColor(getResources().getColor(R.color.c_2));
                qrCodeTv.setTextColor(getResources().getColor(R.color.c_2));
                shareCardTv.setTextColor(getResources().getColor(R.color.c_2));
                setDrawableTop(qrCodeTv, R.drawable.card_qr);
                setDrawableTop(shareCardTv, R.drawable.card_send);
                break;
            // Same styling as 120: dark name with c_53 job and company.
            case 90:
                nameTv.setTextColor(getResources().getColor(R.color.c_2));
                jobTv.setTextColor(getResources().getColor(R.color.c_53));
                companyTv.setTextColor(getResources().getColor(R.color.c_53));
                qrCodeTv.setTextColor(getResources().getColor(R.color.c_2));
                shareCardTv.setTextColor(getResources().getColor(R.color.c_2));
                setDrawableTop(qrCodeTv, R.drawable.card_qr);
                setDrawableTop(shareCardTv, R.drawable.card_send);
                break;
            // The only template using c_8 text and the card_origin icon pair.
            case 110:
                nameTv.setTextColor(getResources().getColor(R.color.c_8));
                jobTv.setTextColor(getResources().getColor(R.color.c_8));
                companyTv.setTextColor(getResources().getColor(R.color.c_8));
                qrCodeTv.setTextColor(getResources().getColor(R.color.c_8));
                shareCardTv.setTextColor(getResources().getColor(R.color.c_8));
                setDrawableTop(qrCodeTv, R.drawable.card_origin_qr);
                setDrawableTop(shareCardTv, R.drawable.card_origin_send);
                break;
            case 120:
                nameTv.setTextColor(getResources().getColor(R.color.c_2));
                jobTv.setTextColor(getResources().getColor(R.color.c_53));
                companyTv.setTextColor(getResources().getColor(R.color.c_53));
                qrCodeTv.setTextColor(getResources().getColor(R.color.c_2));
                shareCardTv.setTextColor(getResources().getColor(R.color.c_2));
                setDrawableTop(qrCodeTv, R.drawable.card_qr);
                setDrawableTop(shareCardTv, R.drawable.card_send);
                break;
            // The only template using the c_49/c_50 colors and the card_r icon pair.
            case 140:
                nameTv.setTextColor(getResources().getColor(R.color.c_49));
                jobTv.setTextColor(getResources().getColor(R.color.c_50));
                companyTv.setTextColor(getResources().getColor(R.color.c_50));
                qrCodeTv.setTextColor(getResources().getColor(R.color.c_49));
                shareCardTv.setTextColor(getResources().getColor(R.color.c_49));
                setDrawableTop(qrCodeTv, R.drawable.card_r_qr);
                setDrawableTop(shareCardTv, R.drawable.card_r_send);
                break;
            default:
                nameTv.setTextColor(getResources().getColor(R.color.C10));
                jobTv.setTextColor(getResources().getColor(R.color.C10));
                companyTv.setTextColor(getResources().getColor(R.color.C10));
                qrCodeTv.setTextColor(getResources().getColor(R.color.C10));
                shareCardTv.setTextColor(getResources().getColor(R.color.C10));
                setDrawableTop(qrCodeTv, R.drawable.card_qr_white);
                setDrawableTop(shareCardTv, R.drawable.card_send_white);
                break;
        }
    }

    /**
     * 动态设置顶部图标
     */
    private void setDrawableTop(TextView tv, int drawableTop) {
        // The null check only skips the icon; the text colors set before it stay applied.
        Drawable drawable = getResources().getDrawable(drawableTop);
        if (drawable == null) {
            return;
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set here
        // to the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Replaces every compound drawable, so any left, right or bottom icon set elsewhere is
        // cleared.
        tv.setCompoundDrawables(null, drawable, null, null);
    }


    /**
     * Maps a template id to its background drawable; several ids share one drawable, and any id
     * not listed falls to the default.
     */
    private int getCardBgResid(int templateId) {
        switch (templateId) {
            case 0:
            case 1:
            // The default label shares this return with 0 and 1, so an id such as 10 or -1 gets
            // template_mine_3_bg even though changeRes lists 10 explicitly.
            default:
                return R.drawable.template_mine_3_bg;

            case 2:
            case 20:
                return R.drawable.template_mine_2_bg;
            // Ids 3 and 30 share the same background drawable.
            case 3:
                return R.drawable.template_mine_1_bg;

            case 30:
                return R.drawable.template_mine_1_bg;
            case 40:
                return R.drawable.template_mine_4_bg;
            case 50:
                return R.drawable.template_mine_5_bg;

            case 60:
                return R.drawable.template_mine_6_bg;
            case 70:
                return R.drawable.template_mine_7_bg;
            case 80:
                return R.drawable.template_mine_8_bg;
            case 90:
                return R.drawable.template_mine_9_bg;
            case 100:
                return R.drawable.template_mine_10_bg;
            case 110:
                return R.drawable.template_mine_11_bg;
            case 120:
                return R.drawable.template_mine_12_bg;
            case 130:
                return R.drawable.template_mine_13_bg;
            case 140:
                return R.drawable.template_mine_14_bg;
            case 150:
                return R.drawable.template_mine_15_bg;

        }

    }

    /**
     * 对外提供接口
     */
    public interface OnCustomClickListener {
        /**
         * Receives whatever view was passed to this class's onClick.
         */
        void onClick(View view);
    }

    /**
     * Receives the root view from myCardBgClick.
     */
    public interface OnBgClickListener {
        void onClick(View view);
    }

    /**
     * Fired when the empty view is tapped; it takes no arguments, since there is no card to
     * describe.
     */
    public interface OnEmptyViewClickListener {
        void onEmptyViewClick();
    }

    public interface OnChildClickListener {
        /**
         * Receives the QR text view that was tapped.
         */
        void onClickQr(View view);
    }
}
