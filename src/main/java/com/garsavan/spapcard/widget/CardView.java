/*
 * Displays one business card by handing all view building and drawing to a template decoration
 * chosen from a numeric template code. changeTemplate rebuilds the decoration, applies the
 * background, then copies the card's fields into it. The single-field setters and setDefault then
 * update whichever decoration is current. Editable mode and the logged-in user ID decide whether
 * the default-card label is shown, so setEditable only affects the next changeTemplate call.
 */
package com.garsavan.spapcard.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.data.sp.UserSP;
import com.garsavan.spapcard.db.entity.CardBean;
import com.garsavan.spapcard.widget.card_template.CardTemplateDecoration;
import com.garsavan.spapcard.widget.card_template.DefaultTemplateDecoration;
import com.garsavan.spapcard.widget.card_template.SpanTemplateDecoration;

import java.util.List;

public class CardView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = "card-";
    /**
     * Template code last passed to changeTemplate; it stays -1 until then, which selects the
     * default decoration.
     */
    private int mTemplate = -1;

    private CardBean cardBean;
    private boolean mEditable = false;

    private CardTemplateDecoration mDecotation = null;
    private OnEditClicklistener onEditClicklistener;
    private OnCustomClickListener customClickListener;
    private boolean isDefault;

    public OnCustomClickListener getCustomClickListener() {
        return customClickListener;
    }

    /**
     * The card's own flag takes priority, and the field is returned only when no card is set.
     */
    public boolean isDefault() {
        if (cardBean != null) {
            return cardBean.getIsDefault() == 1 ? true : false;
        }
        return isDefault;
    }


    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(-1);
    }

    public synchronized void changeTemplate(int template, String templateBg, CardBean cardBean) {
        this.cardBean = cardBean;
        initView(template);
        this.mTemplate = template;
        this.cardBean = cardBean;
        // The background goes to the decoration that initView has just built, so this must come
        // after it.
        mDecotation.setTemplateBg(templateBg);

        if (cardBean != null) {
            setCardBean(cardBean);
        }
    }

    public void showMenu(boolean isShow) {
        if (mDecotation != null) {
            mDecotation.showMenu(isShow);
        }
    }

    //点击事件自定义
    public interface OnCustomClickListener {
        void onClickListener(View view);
    }

    @Override
    public void onClick(View view) {
        customClickListener.onClickListener(view);
    }

    public interface OnEditClicklistener {
        void OnEditClick(View view, CardBean cardBean);
    }


    public void setOnEditClicklistener(OnEditClicklistener onEditClicklistener) {
    }

    public CardBean getCardBean() {
        return cardBean;
    }


    /**
     * Name and company are pushed only when non-empty, leaving whatever the template shows
     * otherwise, while the other fields are passed through as they are.
     */
    private void setCardBean(CardBean cardBean) {
        this.cardBean = cardBean;
        if (!TextUtils.isEmpty(cardBean.getName())) {
            mDecotation.setName(cardBean.getName());
        }
        mDecotation.setEnName(cardBean.getEnName());
        mDecotation.setAddress(cardBean.getAddress());
        mDecotation.setJob(cardBean.getJob());
        mDecotation.setWeb(cardBean.getWebsite());
        mDecotation.setEmail(cardBean.getEmail());
        if (!TextUtils.isEmpty(cardBean.getCompany())) {
            mDecotation.setCompany(cardBean.getCompany());
        }

        // Only the first mobile number is shown; a null list, an empty list or a blank first entry
        // yields an empty string.
        List<String> mobile = cardBean.getMobile();
        String phone = "";
        if (null != mobile && mobile.size() > 0 && !TextUtils.isEmpty(mobile.get(0))) {
            phone = mobile.get(0);
        }
        mDecotation.setPhone(phone);
        mDecotation.setLogo(cardBean.getLogoUrl());

        // The label appears only for the current user's own default card outside edit mode, and no
        // label call is made otherwise.
        if (cardBean.getIsDefault() == 1 && cardBean.isMy() && cardBean.getUserId() == UserSP.getInstance().getUserID() && !mEditable) {
            mDecotation.showLabel(true, R.drawable.card_default);
        }
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
    }

    /**
     * Each of these setters forwards to the current decoration and does nothing if none exists.
     */
    public void setLogoImg(String url) {
        if (mDecotation != null) {
            mDecotation.setLogo(url);
        }
    }

    public void setNameText(String name) {
        if (mDecotation != null) {
            mDecotation.setName(name);
        }
    }

    public void setEnNameText(String enName) {
        if (mDecotation != null) {
            mDecotation.setEnName(enName);
        }
    }

    public void setJobText(String job) {
        if (mDecotation != null) {
            mDecotation.setJob(job);
        }
    }

    public void setPhone1Text(String phone) {
        if (mDecotation != null) {
            mDecotation.setPhone(phone);
        }
    }

    public void setMailText(String mail) {
        if (mDecotation != null) {
            mDecotation.setEmail(mail);
        }
    }

    public void setCompanyText(String company) {
        if (mDecotation != null) {
            mDecotation.setCompany(company);
        }
    }

    public void setWebText(String web) {
        if (mDecotation != null) {
            mDecotation.setWeb(web);
        }
    }

    public void setAddrText(String addr) {
        if (mDecotation != null) {
            mDecotation.setAddress(addr);
        }
    }

    public void setDefault(boolean isDefault) {
        if (isDefault) {
            // Passing false hides the label, and 0 is given as the drawable.
            mDecotation.showLabel(true, R.drawable.card_default);
        } else {
            mDecotation.showLabel(false, 0);
        }
    }


    /**
     * Hides the layout, clears its children and destroys the old decoration before the new one
     * attaches its views, then shows the layout again.
     */
    private void initView(int template) {
        removeAllViews();
        setVisibility(INVISIBLE);
        setGravity(Gravity.CENTER_HORIZONTAL);

        if (mDecotation != null) {
            mDecotation.onDestroy();
        }

        mDecotation = getTemplateDecoration(template);
        mDecotation.initView(this);

        setVisibility(VISIBLE);
    }

    private CardTemplateDecoration getTemplateDecoration(int template) {
        CardTemplateDecoration ret;
        // Codes 70, 110, 120, 140 and 150 get the span decoration; every other code, including -1,
        // gets the default one.
        switch (template) {
            case 70:
            case 110:
            case 120:
            case 140:
            case 150:
                ret = new SpanTemplateDecoration(getContext(), template);
                break;
            default:
                ret = new DefaultTemplateDecoration(getContext(), template);
        }
        return ret;
    }

}
