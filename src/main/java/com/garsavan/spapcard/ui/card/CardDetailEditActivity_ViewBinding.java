/*
 * Binds the card edit screen's views to the fields of a CardDetailEditActivity and wires its click
 * handlers, using ButterKnife's Utils lookups on a source view. The constructor runs the base
 * binding first, then looks up each view by id, casts it to the field's type and assigns it, and
 * attaches debouncing click listeners that call the activity's handler methods. The clickable
 * views are kept in private fields so that unbind can detach their listeners. unbind reverses all
 * of this and may be called only once per binding.
 */
package com.garsavan.spapcard.ui.card;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.CardView;
import com.garsavan.spapcard.widget.CustomNavigatorBar;

public class CardDetailEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CardDetailEditActivity target;

  /**
   * This field and the four like it each hold a view that got a click listener here, so unbind can
   * clear that listener after the activity's fields are gone.
   */
  private View view2131296432;

  private View view2131296307;

  private View view2131296493;

  private View view2131296720;

  private View view2131296421;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's window can be
   * found.
   */
  public CardDetailEditActivity_ViewBinding(CardDetailEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The base class constructor binds the inherited fields first; then every required lookup below
   * throws if its id is missing from the source or the view has the wrong type, so a layout change
   * shows up when the screen opens.
   */
  public CardDetailEditActivity_ViewBinding(final CardDetailEditActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CustomNavigatorBar.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.enNameEt = Utils.findRequiredViewAsType(source, R.id.en_name_et, "field 'enNameEt'", EditText.class);
    target.jobEt = Utils.findRequiredViewAsType(source, R.id.job_et, "field 'jobEt'", EditText.class);
    target.phone1Et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone1Et'", EditText.class);
    target.phone2Et = Utils.findRequiredViewAsType(source, R.id.phone2_et, "field 'phone2Et'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'telEt'", EditText.class);
    target.mailEt = Utils.findRequiredViewAsType(source, R.id.mail_et, "field 'mailEt'", EditText.class);
    // The company field and its click handler share one lookup: the view is found once, cast to
    // EditText, stored for unbind and then given the listener.
    view = Utils.findRequiredView(source, R.id.company_et, "field 'companyEt' and method 'onCompanyClicked'");
    target.companyEt = Utils.castView(view, R.id.company_et, "field 'companyEt'", EditText.class);
    view2131296432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // A tap on the company field calls onCompanyClicked rather than only focusing the text.
        target.onCompanyClicked();
      }
    });
    target.addrEt = Utils.findRequiredViewAsType(source, R.id.addr_et, "field 'addrEt'", EditText.class);
    target.webEt = Utils.findRequiredViewAsType(source, R.id.net_et, "field 'webEt'", EditText.class);
    // This is the only optional lookup here, so logoIv is null when the layout has no iv_img view,
    // and code that uses it must allow for that.
    target.logoIv = Utils.findOptionalViewAsType(source, R.id.iv_img, "field 'logoIv'", ImageView.class);
    // The lookup message names only the method, but the view is still cast and stored in
    // addPhoneIv.
    view = Utils.findRequiredView(source, R.id.add_phone_iv, "method 'showPhone2View'");
    target.addPhoneIv = Utils.castView(view, R.id.add_phone_iv, "field 'addPhoneIv'", ImageView.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPhone2View();
      }
    });
    target.templateRv = Utils.findRequiredViewAsType(source, R.id.template_rv, "field 'templateRv'", RecyclerView.class);
    target.phone2Rl = Utils.findRequiredViewAsType(source, R.id.phone2_rl, "field 'phone2Rl'", RelativeLayout.class);
    // deleteImgView is typed as a plain View, so no cast is done.
    view = Utils.findRequiredView(source, R.id.delete_logo_iv, "field 'deleteImgView' and method 'deleteImage'");
    target.deleteImgView = view;
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteImage();
      }
    });
    target.logoView = Utils.findRequiredView(source, R.id.logo_rl, "field 'logoView'");
    target.telRl = Utils.findRequiredViewAsType(source, R.id.tel_rl, "field 'telRl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.mHeadCardBgIv = Utils.findRequiredViewAsType(source, R.id.cardBgIv, "field 'mHeadCardBgIv'", ImageView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'mContentLayout'", RelativeLayout.class);
    target.mCardContentLayout = Utils.findRequiredViewAsType(source, R.id.cardContentLayout, "field 'mCardContentLayout'", FrameLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mCardRl = Utils.findRequiredViewAsType(source, R.id.card_rl, "field 'mCardRl'", RelativeLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", RelativeLayout.class);
    target.mGetImageIv = Utils.findRequiredViewAsType(source, R.id.getImageIv, "field 'mGetImageIv'", ImageView.class);
    // The logo select row and the close button below have no field in the activity; they are kept
    // only here, so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.logo_select_rl, "method 'selectPic'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_phone_iv, "method 'closePhone2View'");
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePhone2View();
      }
    });
  }

  @Override
  public void unbind() {
    CardDetailEditActivity target = this.target;
    // A second unbind, or one after the target is cleared, throws here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree; code that runs
    // after unbind will find these fields null.
    target.titleBar = null;
    target.cardView = null;
    target.nameEt = null;
    target.enNameEt = null;
    target.jobEt = null;
    target.phone1Et = null;
    target.phone2Et = null;
    target.telEt = null;
    target.mailEt = null;
    target.companyEt = null;
    target.addrEt = null;
    target.webEt = null;
    target.logoIv = null;
    target.addPhoneIv = null;
    target.templateRv = null;
    target.phone2Rl = null;
    target.deleteImgView = null;
    target.logoView = null;
    target.telRl = null;
    target.scrollView = null;
    target.mHeadCardBgIv = null;
    target.mContentLayout = null;
    target.mCardContentLayout = null;
    target.mRootLayout = null;
    target.mCardRl = null;
    target.mEmptyLayout = null;
    target.mGetImageIv = null;

    // Listeners are detached from the stored views so they no longer call into the activity.
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;

    // The base binding is undone last, after this subclass's own fields and listeners.
    super.unbind();
  }
}
