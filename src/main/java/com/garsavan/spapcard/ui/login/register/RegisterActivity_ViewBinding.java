/*
 * Binds RegisterActivity's views. It finds each required view under the source root, casts and
 * stores the ones the activity keeps as fields, and sends taps on seven views to onViewClicked
 * through debouncing listeners. Each clickable view is also kept in a field here so unbind can
 * remove its listener. unbind clears the activity's fields, detaches every listener and then calls
 * the base unbind. A second call throws because target is already null.
 */
package com.garsavan.spapcard.ui.login.register;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.ClearEditText;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind sets this to null, which marks the bindings as cleared.
   */
  private RegisterActivity target;

  /**
   * Each of the seven view fields holds a view that received a click listener, so unbind can
   * detach it.
   */
  private View view2131296335;

  private View view2131296575;

  private View view2131296878;

  private View view2131296790;

  private View view2131296900;

  private View view2131296316;

  private View view2131296899;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Given only the activity, the window's decor view becomes the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // The base class binds its own views before this class binds the register views.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails, with the quoted field or method name in its message, if the layout
    // lacks the id.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    view2131296335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The code and number text fields are bound without click listeners.
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'mAccountEt'", ClearEditText.class);
    target.mSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.smsCodeEt, "field 'mSmsCodeEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'mGetCodeTv' and method 'onViewClicked'");
    target.mGetCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'mGetCodeTv'", TextView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.pwdEt, "field 'mPwdEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.pwdLookIv, "field 'mPwdLookIv' and method 'onViewClicked'");
    target.mPwdLookIv = Utils.castView(view, R.id.pwdLookIv, "field 'mPwdLookIv'", ImageView.class);
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerAgreementTv, "field 'mAgreementTv' and method 'onViewClicked'");
    target.mAgreementTv = Utils.castView(view, R.id.registerAgreementTv, "field 'mAgreementTv'", TextView.class);
    view2131296900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Neither agreementLl nor registerAgreement3Tv has a field on the activity; only a listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.agreementLl, "method 'onViewClicked'");
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.registerAgreement3Tv, "method 'onViewClicked'");
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mAccountEt = null;
    target.mSmsCodeEt = null;
    target.mGetCodeTv = null;
    target.mPwdEt = null;
    target.mPwdLookIv = null;
    target.mNextBtn = null;
    target.mAgreementTv = null;

    // Detaching each listener removes its reference back to the activity.
    view2131296335.setOnClickListener(null);
    view2131296335 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296900.setOnClickListener(null);
    view2131296900 = null;
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;

    // The base unbind runs last, after this class has cleared its own state.
    super.unbind();
  }
}
