/*
 * Binds the card detail screen's layout views to fields of CardDetailBaseActivity and attaches
 * click handlers, and `unbind` reverses all of it. The constructor hands the base bindings to the
 * superclass first. It then looks up each view by id and stores it on the activity. For clickable
 * views it also keeps the raw view in a private field, so `unbind` can later detach that view's
 * listener. `unbind` clears the activity fields, then the listeners, then calls the superclass. It
 * may run only once per binding instance.
 */
package com.garsavan.spapcard.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.CardView;
import com.garsavan.spapcard.widget.CustomNavigatorBar;

public class CardDetailBaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until `unbind`. It is set to null there, so a null value marks a
   * binding that has already been cleared.
   */
  private CardDetailBaseActivity target;

  /**
   * Each of these fields keeps a view that received a click listener. `unbind` uses them to remove
   * exactly those listeners. The phone2, phone and tel rows all route to `openCallDialog`.
   */
  private View phone2RlClickView;
  private View phoneRlClickView;
  private View telRlClickView;
  private View mailRlClickView;
  private View netRlClickView;
  private View addrRlClickView;
  private View cardBgIvClickView;
  private View getImageIvClickView;
  private View gridPhoneLlClickView;
  private View gridAddressLlClickView;
  private View gridEditLlClickView;
  private View gridShareLlClickView;
  private View groupFromLlClickView;

  /**
   * Uses the window's decor view as the search root, so every lookup spans the whole window. The
   * activity's content view must already be set, or the required lookups will not find their ids.
   */
  public CardDetailBaseActivity_ViewBinding(CardDetailBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardDetailBaseActivity_ViewBinding(final CardDetailBaseActivity target, View source) {
    // The superclass binds its own fields from the same source before any of this class's lookups
    // run.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type. The quoted string
    // names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CustomNavigatorBar.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.jobEt = Utils.findRequiredViewAsType(source, R.id.job_et, "field 'jobEt'", TextView.class);
    target.phone1Et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone1Et'", TextView.class);
    target.phone2Et = Utils.findRequiredViewAsType(source, R.id.phone2_et, "field 'phone2Et'", TextView.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'telEt'", TextView.class);
    target.mailEt = Utils.findRequiredViewAsType(source, R.id.mail_et, "field 'mailEt'", TextView.class);
    target.companyEt = Utils.findRequiredViewAsType(source, R.id.company_et, "field 'companyEt'", TextView.class);
    target.addrEt = Utils.findRequiredViewAsType(source, R.id.addr_et, "field 'addrEt'", TextView.class);
    target.webEt = Utils.findRequiredViewAsType(source, R.id.net_et, "field 'webEt'", TextView.class);
    // `delete_ll` is the only optional binding: the field stays null when the layout lacks that
    // id. Code using `deleteLl` must allow for null.
    target.deleteLl = Utils.findOptionalViewAsType(source, R.id.delete_ll, "field 'deleteLl'", LinearLayout.class);
    // Clickable rows follow one pattern: find the view once, cast it into the activity field, keep
    // the raw view for `unbind`, then attach a listener.
    view = Utils.findRequiredView(source, R.id.phone2_rl, "field 'phone2Rl' and method 'openCallDialog'");
    target.phone2Rl = Utils.castView(view, R.id.phone2_rl, "field 'phone2Rl'", RelativeLayout.class);
    phone2RlClickView = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks, so a quick double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so `openCallDialog` can tell which of the three number rows
        // (phone2, phone, tel) was tapped.
        target.openCallDialog(v);
      }
    });
    target.jobRl = Utils.findRequiredViewAsType(source, R.id.jobRl, "field 'jobRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.phoneRl, "field 'phoneRl' and method 'openCallDialog'");
    target.phoneRl = Utils.castView(view, R.id.phoneRl, "field 'phoneRl'", RelativeLayout.class);
    phoneRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCallDialog(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tel_rl, "field 'telRl' and method 'openCallDialog'");
    target.telRl = Utils.castView(view, R.id.tel_rl, "field 'telRl'", RelativeLayout.class);
    telRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openCallDialog(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mailRl, "field 'mailRl' and method 'openMail'");
    target.mailRl = Utils.castView(view, R.id.mailRl, "field 'mailRl'", RelativeLayout.class);
    mailRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the call rows, the mail, web and address handlers get no view argument, because
        // each serves a single row.
        target.openMail();
      }
    });
    // The company row is bound without a click handler, so tapping it does nothing here. Its id is
    // `companRL`, as declared in R.
    target.companyRL = Utils.findRequiredViewAsType(source, R.id.companRL, "field 'companyRL'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.netRL, "field 'netRl' and method 'openWeb'");
    target.netRl = Utils.castView(view, R.id.netRL, "field 'netRl'", RelativeLayout.class);
    netRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openWeb();
      }
    });
    view = Utils.findRequiredView(source, R.id.addrRL, "field 'addrRl' and method 'openMap'");
    target.addrRl = Utils.castView(view, R.id.addrRL, "field 'addrRl'", RelativeLayout.class);
    addrRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openMap();
      }
    });
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    target.myCardEdit = Utils.findRequiredViewAsType(source, R.id.mycard_edit_btn, "field 'myCardEdit'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.mInnerLayout = Utils.findRequiredViewAsType(source, R.id.innerContainerLayout, "field 'mInnerLayout'", LinearLayout.class);
    // The header background image is both stored as `mHeadCardBgIv` and made clickable, routing to
    // `onClickTopBgIv`.
    view = Utils.findRequiredView(source, R.id.cardBgIv, "field 'mHeadCardBgIv' and method 'onClickTopBgIv'");
    target.mHeadCardBgIv = Utils.castView(view, R.id.cardBgIv, "field 'mHeadCardBgIv'", ImageView.class);
    cardBgIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTopBgIv();
      }
    });
    target.mCardContentLayout = Utils.findRequiredViewAsType(source, R.id.cardContentLayout, "field 'mCardContentLayout'", RelativeLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", RelativeLayout.class);
    target.mCardRl = Utils.findRequiredViewAsType(source, R.id.card_rl, "field 'mCardRl'", RelativeLayout.class);
    // These flag text views pair one to one with the detail rows (job, phone, phone2, tel, mail,
    // company, net, addr) next to them.
    target.mChangedTv = Utils.findRequiredViewAsType(source, R.id.changed_tv, "field 'mChangedTv'", TextView.class);
    target.mJobFlagTv = Utils.findRequiredViewAsType(source, R.id.job_update_tv, "field 'mJobFlagTv'", TextView.class);
    target.mPhoneFlagTv = Utils.findRequiredViewAsType(source, R.id.phone_update_tv, "field 'mPhoneFlagTv'", TextView.class);
    target.mPhone2FlagTv = Utils.findRequiredViewAsType(source, R.id.phone2_update_tv, "field 'mPhone2FlagTv'", TextView.class);
    target.mTelFlagTv = Utils.findRequiredViewAsType(source, R.id.tel_update_tv, "field 'mTelFlagTv'", TextView.class);
    target.mMailFlagTv = Utils.findRequiredViewAsType(source, R.id.mail_update_tv, "field 'mMailFlagTv'", TextView.class);
    target.mCompanyFlagTv = Utils.findRequiredViewAsType(source, R.id.company_update_tv, "field 'mCompanyFlagTv'", TextView.class);
    target.mNetFlagTv = Utils.findRequiredViewAsType(source, R.id.net_update_tv, "field 'mNetFlagTv'", TextView.class);
    target.mAddrFlagTv = Utils.findRequiredViewAsType(source, R.id.addr_update_tv, "field 'mAddrFlagTv'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", RelativeLayout.class);
    // `getImageIv` routes to `getImageClicked`. It is the only ImageView besides the header that
    // takes clicks.
    view = Utils.findRequiredView(source, R.id.getImageIv, "field 'mGetImageIv' and method 'getImageClicked'");
    target.mGetImageIv = Utils.castView(view, R.id.getImageIv, "field 'mGetImageIv'", ImageView.class);
    getImageIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getImageClicked();
      }
    });
    // The four bottom grid cells (phone, address, edit, share) each bind a clickable container
    // plus a non-clickable icon and label. Only the container gets a listener.
    view = Utils.findRequiredView(source, R.id.grid_phoneLl, "field 'gridPhoneLl' and method 'callPhone1'");
    target.gridPhoneLl = Utils.castView(view, R.id.grid_phoneLl, "field 'gridPhoneLl'", LinearLayout.class);
    gridPhoneLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The grid phone cell calls `callPhone1` directly instead of going through
        // `openCallDialog`.
        target.callPhone1();
      }
    });
    target.gridPhoneIv = Utils.findRequiredViewAsType(source, R.id.grid_phoneIv, "field 'gridPhoneIv'", ImageView.class);
    target.gridPhoneTv = Utils.findRequiredViewAsType(source, R.id.grid_phoneTv, "field 'gridPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grid_AddressLl, "field 'gridAddressLl' and method 'address'");
    target.gridAddressLl = Utils.castView(view, R.id.grid_AddressLl, "field 'gridAddressLl'", LinearLayout.class);
    gridAddressLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.address();
      }
    });
    target.gridAddressIv = Utils.findRequiredViewAsType(source, R.id.grid_AddressIv, "field 'gridAddressIv'", ImageView.class);
    target.gridAddressTv = Utils.findRequiredViewAsType(source, R.id.grid_AddressTv, "field 'gridAddressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grid_editLl, "field 'gridEditLl' and method 'edit'");
    target.gridEditLl = Utils.castView(view, R.id.grid_editLl, "field 'gridEditLl'", LinearLayout.class);
    gridEditLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit();
      }
    });
    target.gridEditIv = Utils.findRequiredViewAsType(source, R.id.grid_editIv, "field 'gridEditIv'", ImageView.class);
    target.gridEditTv = Utils.findRequiredViewAsType(source, R.id.grid_editTv, "field 'gridEditTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.grid_shareLl, "field 'gridShareLl' and method 'share'");
    target.gridShareLl = Utils.castView(view, R.id.grid_shareLl, "field 'gridShareLl'", LinearLayout.class);
    gridShareLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    target.gridShareIv = Utils.findRequiredViewAsType(source, R.id.grid_shareIv, "field 'gridShareIv'", ImageView.class);
    target.gridShareTv = Utils.findRequiredViewAsType(source, R.id.grid_shareTv, "field 'gridShareTv'", TextView.class);
    target.fromTv = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'fromTv'", TextView.class);
    // The divider is bound as a plain View with no cast, since the activity only needs to toggle
    // or position it.
    target.groupfromline = Utils.findRequiredView(source, R.id.group_from_line, "field 'groupfromline'");
    // The `group_from` row opens the card's category through `jumpCategory`. Its divider and the
    // `fromTv` label are bound just above.
    view = Utils.findRequiredView(source, R.id.group_from, "field 'groupfromLl' and method 'jumpCategory'");
    target.groupfromLl = Utils.castView(view, R.id.group_from, "field 'groupfromLl'", LinearLayout.class);
    groupFromLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpCategory();
      }
    });
    // The last lookup. A missing id here still throws after every earlier field has already been
    // assigned on the activity.
    target.mTopBgLayout = Utils.findRequiredViewAsType(source, R.id.topBgLayout, "field 'mTopBgLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local, so `this.target` can be nulled first while the activity's
    // fields are still reachable for clearing.
    CardDetailBaseActivity target = this.target;
    // A second `unbind` on the same instance throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, including the optional `deleteLl`, so the activity
    // keeps no view references after unbinding.
    target.titleBar = null;
    target.cardView = null;
    target.jobEt = null;
    target.phone1Et = null;
    target.phone2Et = null;
    target.telEt = null;
    target.mailEt = null;
    target.companyEt = null;
    target.addrEt = null;
    target.webEt = null;
    target.deleteLl = null;
    target.phone2Rl = null;
    target.jobRl = null;
    target.phoneRl = null;
    target.telRl = null;
    target.mailRl = null;
    target.companyRL = null;
    target.netRl = null;
    target.addrRl = null;
    target.bottomLl = null;
    target.myCardEdit = null;
    target.scrollView = null;
    target.mInnerLayout = null;
    target.mHeadCardBgIv = null;
    target.mCardContentLayout = null;
    target.mRootLayout = null;
    target.mCardRl = null;
    target.mChangedTv = null;
    target.mJobFlagTv = null;
    target.mPhoneFlagTv = null;
    target.mPhone2FlagTv = null;
    target.mTelFlagTv = null;
    target.mMailFlagTv = null;
    target.mCompanyFlagTv = null;
    target.mNetFlagTv = null;
    target.mAddrFlagTv = null;
    target.mEmptyLayout = null;
    target.mGetImageIv = null;
    target.gridPhoneLl = null;
    target.gridPhoneIv = null;
    target.gridPhoneTv = null;
    target.gridAddressLl = null;
    target.gridAddressIv = null;
    target.gridAddressTv = null;
    target.gridEditLl = null;
    target.gridEditIv = null;
    target.gridEditTv = null;
    target.gridShareLl = null;
    target.gridShareIv = null;
    target.gridShareTv = null;
    target.fromTv = null;
    target.groupfromline = null;
    target.groupfromLl = null;
    target.mTopBgLayout = null;

    // Each saved click view is non-null at this point, because the constructor either assigned it
    // through a required lookup or threw. Removing the listener stops handlers from calling back
    // into the activity.
    phone2RlClickView.setOnClickListener(null);
    phone2RlClickView = null;
    phoneRlClickView.setOnClickListener(null);
    phoneRlClickView = null;
    telRlClickView.setOnClickListener(null);
    telRlClickView = null;
    mailRlClickView.setOnClickListener(null);
    mailRlClickView = null;
    netRlClickView.setOnClickListener(null);
    netRlClickView = null;
    addrRlClickView.setOnClickListener(null);
    addrRlClickView = null;
    cardBgIvClickView.setOnClickListener(null);
    cardBgIvClickView = null;
    getImageIvClickView.setOnClickListener(null);
    getImageIvClickView = null;
    gridPhoneLlClickView.setOnClickListener(null);
    gridPhoneLlClickView = null;
    gridAddressLlClickView.setOnClickListener(null);
    gridAddressLlClickView = null;
    gridEditLlClickView.setOnClickListener(null);
    gridEditLlClickView = null;
    gridShareLlClickView.setOnClickListener(null);
    gridShareLlClickView = null;
    groupFromLlClickView.setOnClickListener(null);
    groupFromLlClickView = null;

    // Runs last, mirroring the constructor, which bound the superclass fields first. The base
    // fields are therefore released after this class's own.
    super.unbind();
  }
}
