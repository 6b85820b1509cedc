/*
 * Wires GuideMakeCardActivity to its layout with ButterKnife. The constructor looks up each view
 * by id, stores it in the activity's fields, and attaches debouncing click listeners that forward
 * to onClick, deleteImage or SelectPic. Views with a listener are also kept in this object's own
 * fields, so unbind can detach those listeners. unbind then nulls every activity field and may run
 * only once per binding.
 */
package com.garsavan.spapcard.ui.card;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class GuideMakeCardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value marks the binding as already cleared.
   */
  private GuideMakeCardActivity target;

  /**
   * These references are kept only so unbind can remove the click listeners. close_phone_iv and
   * logo_select_rl have no activity field, so these fields are their only references here.
   */
  private View moreRlView;
  private View addPhoneIvView;
  private View deleteLogoIvView;
  private View guideBtnView;
  private View closePhoneIvView;
  private View logoSelectRlView;

  public GuideMakeCardActivity_ViewBinding(GuideMakeCardActivity target) {
    // Binds against the window's decor view, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public GuideMakeCardActivity_ViewBinding(final GuideMakeCardActivity target, View source) {
    // The base binding runs first, and then this class fills in the activity's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.guideScrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mJobEt = Utils.findRequiredViewAsType(source, R.id.job_et, "field 'mJobEt'", EditText.class);
    target.mCompanyEt = Utils.findRequiredViewAsType(source, R.id.company_et, "field 'mCompanyEt'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.more_rl, "field 'mMoreRl' and method 'onClick'");
    target.mMoreRl = Utils.castView(view, R.id.more_rl, "field 'mMoreRl'", RelativeLayout.class);
    moreRlView = view;
    // DebouncingOnClickListener drops rapid repeated taps and forwards a click to the activity's
    // onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMoreInfoLayout = Utils.findRequiredViewAsType(source, R.id.moreInfoLayout, "field 'mMoreInfoLayout'", LinearLayout.class);
    target.mEnNameEt = Utils.findRequiredViewAsType(source, R.id.en_name_et, "field 'mEnNameEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_phone_iv, "field 'mAddPhoneIv' and method 'onClick'");
    target.mAddPhoneIv = Utils.castView(view, R.id.add_phone_iv, "field 'mAddPhoneIv'", ImageView.class);
    addPhoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPhone2Rl = Utils.findRequiredViewAsType(source, R.id.phone2_rl, "field 'mPhone2Rl'", RelativeLayout.class);
    target.mPhone2Et = Utils.findRequiredViewAsType(source, R.id.phone2_et, "field 'mPhone2Et'", EditText.class);
    target.mTelEt = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'mTelEt'", EditText.class);
    target.mMailEt = Utils.findRequiredViewAsType(source, R.id.mail_et, "field 'mMailEt'", EditText.class);
    target.mNetEt = Utils.findRequiredViewAsType(source, R.id.net_et, "field 'mNetEt'", EditText.class);
    target.mAddressEt = Utils.findRequiredViewAsType(source, R.id.addr_et, "field 'mAddressEt'", EditText.class);
    target.mCardLogoIv = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mCardLogoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_logo_iv, "field 'mDeleteLogoIv', method 'deleteImage', and method 'onClick'");
    target.mDeleteLogoIv = Utils.castView(view, R.id.delete_logo_iv, "field 'mDeleteLogoIv'", ImageView.class);
    deleteLogoIvView = view;
    // deleteImage runs before onClick for the same tap, so any state deleteImage changes is
    // already in place when onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImage();
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.guideBtn, "field 'mGuideBtn' and method 'onClick'");
    target.mGuideBtn = Utils.castView(view, R.id.guideBtn, "field 'mGuideBtn'", TextView.class);
    guideBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTopIconIv = Utils.findRequiredViewAsType(source, R.id.topIconIv, "field 'mTopIconIv'", ImageView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'mBottomLayout'", LinearLayout.class);
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'mNameLayout'", RelativeLayout.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'mTopLayout'", RelativeLayout.class);
    // This view is bound only for its listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.close_phone_iv, "method 'onClick'");
    closePhoneIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logo_select_rl, "method 'SelectPic'");
    logoSelectRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Taps on the logo row call SelectPic instead of onClick, so onClick never receives this
        // view.
        target.SelectPic();
      }
    });
  }

  @Override
  public void unbind() {
    GuideMakeCardActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.mNameEt = null;
    target.mJobEt = null;
    target.mCompanyEt = null;
    target.mMoreRl = null;
    target.mMoreInfoLayout = null;
    target.mEnNameEt = null;
    target.mPhoneEt = null;
    target.mAddPhoneIv = null;
    target.mPhone2Rl = null;
    target.mPhone2Et = null;
    target.mTelEt = null;
    target.mMailEt = null;
    target.mNetEt = null;
    target.mAddressEt = null;
    target.mCardLogoIv = null;
    target.mDeleteLogoIv = null;
    target.mGuideBtn = null;
    target.mTopIconIv = null;
    target.mBottomLayout = null;
    target.mNameLayout = null;
    target.mTopLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    moreRlView.setOnClickListener(null);
    moreRlView = null;
    addPhoneIvView.setOnClickListener(null);
    addPhoneIvView = null;
    deleteLogoIvView.setOnClickListener(null);
    deleteLogoIvView = null;
    guideBtnView.setOnClickListener(null);
    guideBtnView = null;
    closePhoneIvView.setOnClickListener(null);
    closePhoneIvView = null;
    logoSelectRlView.setOnClickListener(null);
    logoSelectRlView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
