/*
 * Inflates one of the item_template layouts into a given RelativeLayout, sizes it from the screen
 * width at a 335:200 ratio, and keeps handles to its name, contact, logo, menu, label and
 * background views so card data can be filled in afterwards. The template id passed to the
 * constructor picks the layout through getLayoutId and the fallback background through
 * getErrorResId. The layout id that initView stores picks the label prefixes and the default logo.
 * initView must run before any setter: until then every view field is null, the setters that guard
 * against null views do nothing, and the label getters return an empty prefix. Subclasses decide
 * how each contact field is shown; empty text is hidden with GONE, or with INVISIBLE when
 * isGoneView returns false so the row keeps its space.
 */
package com.garsavan.spapcard.widget.card_template;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.utils.DensityUtil;
import com.garsavan.spapcard.utils.glide.GlideUtils;

/**
 * Description :模板包装类
 */

public abstract class CardTemplateDecoration {

    /**
     * Template id from the constructor; it selects the layout in getLayoutId and the fallback
     * background in getErrorResId.
     */
    protected int mTemplateId = 0;
    /**
     * Layout resource chosen in initView. It stays 0 until then, which makes every label getter
     * return an empty string and getDefaultLogoId fall back to template_default1_icon.
     */
    protected int mLayoutId = 0;
    /**
     * Cleared by onDestroy; after that initView returns without inflating anything.
     */
    protected Context mContext;

    /**
     * View handles filled by initView from the inflated template. Any of them is null when the
     * chosen layout lacks that id, because findViewById returns null then.
     */
    protected RelativeLayout cardBg;
    protected ImageView mItemBgIv;
    protected ImageView cardLogoIv;
    protected ImageView menuIv;
    protected ImageView labelIv;

    protected TextView nameTv;
    protected TextView enNameTv;
    protected TextView jobTv;
    protected TextView telTv;
    protected TextView netTv;
    protected TextView emailTv;
    protected TextView addrTv;
    protected TextView companyTv;

    /**
     * Only stores the arguments; no views exist until initView is called.
     */
    public CardTemplateDecoration(Context context, int templateId) {
        mContext = context;
        mTemplateId = templateId;
    }

    /**
     * Inflates the layout for mTemplateId, resizes it, adds it to root, then looks up the views by
     * id. Calling it twice adds a second card to root and points the fields at the new one.
     */
    public void initView(RelativeLayout root) {
        // Without a Context nothing can be inflated, so the method returns and every view field
        // stays null.
        if (mContext == null) {
            String error = this.getClass().getName() + "  Context is null.";
            return;
        }

        mLayoutId = getLayoutId();

        // Inflating with attachToRoot false lets root supply RelativeLayout.LayoutParams that
        // carry the XML margins, which the resize below reads before the view is added.
        View templateView = LayoutInflater.from(mContext).inflate(mLayoutId, root, false);

        RelativeLayout.LayoutParams item_rl = (RelativeLayout.LayoutParams) templateView.getLayoutParams();
        if (item_rl != null) {
            int paddingleft = root.getPaddingLeft();
            int paddingright = root.getPaddingRight();
            // The screen width read next replaces root's measured width as the base, so the result
            // does not depend on whether root has been measured yet.
            int width = root.getMeasuredWidth();
            width = DensityUtil.getScreenWidth();
            // Example: screen 1080, root paddings 20 and 20, margins 30 and 30 gives 1080 - 20 -
            // 20 - 30 - 30 = 980.
            width = width - paddingleft - paddingright - item_rl.leftMargin - item_rl.rightMargin;
            // Height follows from width at 335:200, rounded to nearest: 980 * 200 / 335.0 =
            // 585.07, plus 0.5, truncates to 585.
            item_rl.width = width;
            //默认 宽:高 = 335:200
            item_rl.height = (int) (width * 200 / 335.0f + 0.5f);
            // Centres the card horizontally within root.
            item_rl.addRule(RelativeLayout.CENTER_HORIZONTAL);

            templateView.setLayoutParams(item_rl);
        }

        // Added with the resized params, so the card keeps the computed width and height.
        root.addView(templateView, item_rl);

        //姓名 中文名
        nameTv = (TextView) templateView.findViewById(R.id.tNameTv);
        //姓名 英文名
        enNameTv = (TextView) templateView.findViewById(R.id.tEnNameTv);

        //职位
        jobTv = (TextView) templateView.findViewById(R.id.tJobTv);
        //所在单位
        companyTv = (TextView) templateView.findViewById(R.id.tCompanyTv);

        //电话
        telTv = (TextView) templateView.findViewById(R.id.tPhoneTv);
        //邮箱
        emailTv = (TextView) templateView.findViewById(R.id.tEmailTv);
        //网址
        netTv = (TextView) templateView.findViewById(R.id.tWebTv);
        //地址
        addrTv = (TextView) templateView.findViewById(R.id.tAddressTv);

        //logo
        cardLogoIv = (ImageView) templateView.findViewById(R.id.tLogoIv);
        //模板背景
        cardBg = (RelativeLayout) templateView.findViewById(R.id.tItemLayout);
        //menu
        menuIv = (ImageView) templateView.findViewById(R.id.tMenuIv);
        //模板标签
        labelIv = (ImageView) templateView.findViewById(R.id.tLabelIv);
        //模板背景
        mItemBgIv = (ImageView) templateView.findViewById(R.id.itemBgIv);
    }

    /**
     * @param tv    TextView
     * @param content
     */
    protected void setTvShow(TextView tv, String content) {
        // Same as the three-argument form with an empty prefix. Empty content always hides the
        // view with GONE, whatever isGoneView returns.
        setTvShow(tv, "", content);
    }

    /**
     *
     * @param tv    TextView
     * @param label  内容标签
     * @param content
     */
    protected void setTvShow(TextView tv, String label, String content) {
        // A layout without this view makes the call a no-op.
        if (tv == null) return;

        // Null or empty content hides the view with GONE, removing its space.
        if (TextUtils.isEmpty(content)) {
            tv.setVisibility(View.GONE);
        } else {
            // A null label becomes no prefix; e.g. label "T:" with content "12345" shows
            // "T:12345".
            String prefix = (label == null) ? "" : label;
            tv.setVisibility(View.VISIBLE);
            tv.setText(prefix + content);
        }
    }


    /**
     * 为空时 能 间隔 或者 隐藏
     *
     * @param tv    TextView
     * @param label  内容标签
     * @param content
     */
    protected void setTvShow2(TextView tv, String label, String content) {
        if (tv == null) return;

        if (TextUtils.isEmpty(content)) {
            // This is the only difference from setTvShow. When isGoneView is true, GONE collapses
            // the row. Otherwise INVISIBLE keeps a blank row so the rows below do not move up.
            tv.setVisibility((isGoneView() ? View.GONE : View.INVISIBLE));
        } else {
            String prefix = (label == null) ? "" : label;
            tv.setVisibility(View.VISIBLE);
            tv.setText(prefix + content);
        }
    }

    /**
     * Each field setter below is left to subclasses, which choose how a missing value is hidden
     * and how its label prefix is drawn.
     */
    public abstract void setEnName(String enName);

    public abstract void setJob(String job);

    public abstract void setPhone(String phone);

    public abstract void setWeb(String web);

    public abstract void setEmail(String email);

    public abstract void setAddress(String address);

    public abstract void setCompany(String company);

    /**
     * The default true makes empty fields passed through setTvShow2 collapse; a subclass returns
     * false to keep blank space instead.
     */
    public boolean isGoneView() {
        return true;
    }

    /**
     * Unlike the other fields, the name is made visible even when null or empty, which leaves
     * blank text rather than hiding the view.
     */
    public void setName(String name) {
        if (nameTv != null) {
            nameTv.setVisibility(View.VISIBLE);
            nameTv.setText(name);
        }
    }

    /**
     * An empty path shows the layout's default logo directly. Otherwise GlideUtils loads the path,
     * and the same default resource is passed to it as the fallback. Depends on mLayoutId, so it
     * uses the logo of the inflated layout.
     */
    public void setLogo(String path) {
        if (cardLogoIv == null) return;
        if (TextUtils.isEmpty(path)) {
            cardLogoIv.setImageResource(getDefaultLogoId(mLayoutId));
        } else {
            GlideUtils.loadRoundImage(mContext,path, cardLogoIv,
                    getDefaultLogoId(mLayoutId),4);
        }
    }

    /**
     * An empty path leaves whatever background the layout defines. Otherwise the image is loaded
     * into mItemBgIv, with the background for mTemplateId, not mLayoutId, passed as the fallback
     * resource.
     */
    public void setTemplateBg(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        } else {
            GlideUtils.loadImage(mContext,path, getErrorResId(mTemplateId),
                    mItemBgIv);
        }
    }

    /**
     * tagResId is applied only when isTag is true; false hides the label image entirely.
     */
    public void showLabel(boolean isTag, int tagResId) {
        if (labelIv != null) {
            if (isTag) {
                labelIv.setVisibility(View.VISIBLE);
                labelIv.setImageResource(tagResId);
            } else {
                labelIv.setVisibility(View.GONE);
            }
        }
    }

    public void showMenu(boolean isShow) {
        if (menuIv == null) return;

        if (isShow) {
            menuIv.setVisibility(View.VISIBLE);
        } else {
            menuIv.setVisibility(View.GONE);
        }
    }

    /**
     * Only drops the Context reference; the view fields still point at the inflated card.
     */
    public void onDestroy() {
        mContext = null;
    }

    /**
     * Maps a template id to its layout, and several ids share one. Example: ids 3 and 30 both give
     * item_template_1_layout, while 0, 1, 20 and any id not listed give item_template_3_layout.
     */
    public int getLayoutId() {
        int resId = R.layout.item_template_3_layout;
        switch (mTemplateId) {
            case 0:
            case 1:
                resId = R.layout.item_template_3_layout;
                break;
            case 2:
                resId = R.layout.item_template_2_layout;
                break;
            case 3:
                resId = R.layout.item_template_1_layout;
                break;
            case 20:
                resId = R.layout.item_template_3_layout;
                break;
            case 30:
                resId = R.layout.item_template_1_layout;
                break;
            case 40:
                resId = R.layout.item_template_4_layout;
                break;
            case 50:
                resId = R.layout.item_template_5_layout;
                break;
            case 60:
                resId = R.layout.item_template_6_layout;
                break;
            case 70:
                resId = R.layout.item_template_7_layout;
                break;
            case 80:
                resId = R.layout.item_template_8_layout;
                break;
            case 90:
                resId = R.layout.item_template_9_layout;
                break;
            case 100:
                resId = R.layout.item_template_10_layout;
                break;
            case 110:
                resId = R.layout.item_template_11_layout;
                break;
            case 120:
                resId = R.layout.item_template_12_layout;
                break;
            case 130:
                resId = R.layout.item_template_13_layout;
                break;
            case 140:
                resId = R.layout.item_template_14_layout;
                break;
            case 150:
                resId = R.layout.item_template_15_layout;
                break;
            default:
                resId = R.layout.item_template_3_layout;
                break;
        }
        return resId;
    }

    /**
     * Keyed on the layout, not the template id, so ids that share a layout share labels. Layouts 8
     * and 9, and mLayoutId 0 before initView, get an empty prefix.
     */
    protected String getPhoneLabel() {
        String tag = "";
        switch (mLayoutId) {
            case R.layout.item_template_1_layout:
            case R.layout.item_template_2_layout:
            case R.layout.item_template_3_layout:
            case R.layout.item_template_4_layout:
            case R.layout.item_template_5_layout:
                tag = "T:";
                break;
            case R.layout.item_template_6_layout:
            case R.layout.item_template_13_layout:
                tag = "M:";
                break;
            case R.layout.item_template_7_layout:
            case R.layout.item_template_11_layout:
            case R.layout.item_template_14_layout:
                tag = "Mob:";
                break;
            case R.layout.item_template_12_layout:
            case R.layout.item_template_15_layout:
                tag = "M.";
                break;
            case R.layout.item_template_10_layout:
                tag = "T:";
                break;
            default:
                break;
        }
        return tag;
    }

    /**
     * Layouts 8 and 9 get no web prefix; the dot style "W." belongs to layouts 12 and 15.
     */
    protected String getWebLabel() {
        String tag = "";
        switch (mLayoutId) {
            case R.layout.item_template_1_layout:
            case R.layout.item_template_2_layout:
            case R.layout.item_template_3_layout:
            case R.layout.item_template_4_layout:
            case R.layout.item_template_5_layout:
            case R.layout.item_template_6_layout:
            case R.layout.item_template_7_layout:
            case R.layout.item_template_10_layout:
            case R.layout.item_template_11_layout:
            case R.layout.item_template_13_layout:
            case R.layout.item_template_14_layout:
                tag = "W:";
                break;
            case R.layout.item_template_12_layout:
            case R.layout.item_template_15_layout:
                tag = "W.";
                break;
            default:
                break;
        }
        return tag;
    }

    /**
     * Email prefixes come in three styles; layouts 8 and 9 get none.
     */
    protected String getEmailLabel() {
        String tag = "";
        switch (mLayoutId) {
            case R.layout.item_template_1_layout:
            case R.layout.item_template_2_layout:
            case R.layout.item_template_3_layout:
            case R.layout.item_template_4_layout:
            case R.layout.item_template_5_layout:
            case R.layout.item_template_6_layout:
            case R.layout.item_template_13_layout:
            case R.layout.item_template_10_layout:
                tag = "E:";
                break;
            case R.layout.item_template_7_layout:
            case R.layout.item_template_11_layout:
            case R.layout.item_template_14_layout:
                tag = "E-mail:";
                break;
            case R.layout.item_template_12_layout:
            case R.layout.item_template_15_layout:
                tag = "E.";
                break;
            default:
                break;
        }
        return tag;
    }

    /**
     * Unlike the other label getters, layouts 6 and 13 also get no address prefix, alongside 8 and
     * 9.
     */
    protected String getAddressLabel() {
        String tag = "";
        switch (mLayoutId) {
            case R.layout.item_template_1_layout:
            case R.layout.item_template_2_layout:
            case R.layout.item_template_3_layout:
            case R.layout.item_template_4_layout:
            case R.layout.item_template_5_layout:
            case R.layout.item_template_10_layout:
                tag = "A:";
                break;
            case R.layout.item_template_7_layout:
            case R.layout.item_template_11_layout:
            case R.layout.item_template_14_layout:
                tag = "Add:";
                break;
            case R.layout.item_template_12_layout:
            case R.layout.item_template_15_layout:
                tag = "A.";
                break;
            default:
                break;
        }
        return tag;
    }

    /**
     * Takes a layout id, not a template id. Layouts 12 and 14 use template_default3_icon, and
     * layouts 2, 3, 4, 6, 8, 13 and 15 use template_default2_icon. Every other value, including 0,
     * keeps template_default1_icon.
     */
    protected int getDefaultLogoId(int templateLayoutId) {
        //初始化logo
        int resId = R.drawable.template_default1_icon;
        switch (templateLayoutId) {
            case R.layout.item_template_12_layout:
            case R.layout.item_template_14_layout:
                resId = R.drawable.template_default3_icon;
                break;
            case R.layout.item_template_8_layout:
            case R.layout.item_template_6_layout:
            case R.layout.item_template_4_layout:
            case R.layout.item_template_3_layout:
            case R.layout.item_template_2_layout:
            case R.layout.item_template_13_layout:
            case R.layout.item_template_15_layout:
                resId = R.drawable.template_default2_icon;
                break;
            default:
                break;
        }

        return resId;
    }

    /**
     * Takes a template id and mirrors getLayoutId case by case, so the fallback background matches
     * the chosen layout; e.g. 30 gives template_1_bg, as it gives item_template_1_layout.
     */
    protected int getErrorResId(int templateId) {
        int resId = R.drawable.template_3_bg;//默认是3号名片bg
        switch (templateId) {
            case 0:
            case 1:
                resId = R.drawable.template_3_bg;
                break;
            case 2:
                resId = R.drawable.template_2_bg;
                break;
            case 3:
                resId = R.drawable.template_1_bg;
                break;
            case 20:
                resId = R.drawable.template_3_bg;
                break;
            case 30:
                resId = R.drawable.template_1_bg;
                break;
            case 40:
                resId = R.drawable.template_4_bg;
                break;
            case 50:
                resId = R.drawable.template_5_bg;
                break;
            case 60:
                resId = R.drawable.template_6_bg;
                break;
            case 70:
                resId = R.drawable.template_7_bg;
                break;
            case 80:
                resId = R.drawable.template_8_bg;
                break;
            case 90:
                resId = R.drawable.template_9_bg;
                break;
            case 100:
                resId = R.drawable.template_10_bg;
                break;
            case 110:
                resId = R.drawable.template_11_bg;
                break;
            case 120:
                resId = R.drawable.template_12_bg;
                break;
            case 130:
                resId = R.drawable.template_13_bg;
                break;
            case 140:
                resId = R.drawable.template_14_bg;
                break;
            case 150:
                resId = R.drawable.template_15_bg;
                break;
            default:
                resId = R.drawable.template_3_bg;
                break;
        }

        return resId;
    }
}
