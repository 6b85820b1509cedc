/*
 * Binds LoginActivity's login-screen views into its fields and sends clicks from seven of them to
 * the activity's single onViewClicked(View), which has to tell them apart by the view it receives.
 * The constructor looks each view up by id in the source view and keeps the clickable ones in
 * fields. unbind needs those fields to detach the listeners. unbind clears the activity fields and
 * listeners and then lets the base binding finish. A second call to unbind throws.
 */
package com.garsavan.spapcard.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.xgallery.XGallery;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind. Null means the bindings are already cleared, and unbind
   * checks for that to reject a repeat call.
   */
  private LoginActivity target;

  /**
   * These seven views are kept only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View accountClearIvView;
  private View passwordLookIvView;
  private View passwordClearIvView;
  private View loginBtnView;
  private View nowRegisterTvView;
  private View forgetPwdTvView;
  private View authCodeLoginTvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The base binding gets the same target and source first, before this class binds its own
    // views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.mHeadimgIv = Utils.findRequiredViewAsType(source, R.id.headimgIv, "field 'mHeadimgIv'", ImageView.class);
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'mAccountEt'", EditText.class);
    // Each clickable view is looked up once and then used both as the field, through castView, and
    // as the click source. That is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.account_clear_iv, "field 'mAccountClearIv' and method 'onViewClicked'");
    target.mAccountClearIv = Utils.castView(view, R.id.account_clear_iv, "field 'mAccountClearIv'", ImageView.class);
    accountClearIvView = view;
    // DebouncingOnClickListener drops a click that arrives before it has re-enabled itself after a
    // previous click, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_look_iv, "field 'mPwdLookIv' and method 'onViewClicked'");
    target.mPwdLookIv = Utils.castView(view, R.id.password_look_iv, "field 'mPwdLookIv'", ImageView.class);
    passwordLookIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_clear, "field 'mPwdClearIv' and method 'onViewClicked'");
    target.mPwdClearIv = Utils.castView(view, R.id.password_clear, "field 'mPwdClearIv'", ImageView.class);
    passwordClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gallery is bound only as a field and gets no click listener.
    target.mGallery = Utils.findRequiredViewAsType(source, R.id.xGallery, "field 'mGallery'", XGallery.class);
    // The next three views are found only to attach the click handler. LoginActivity has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.nowRegisterTv, "method 'onViewClicked'");
    nowRegisterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPwdTv, "method 'onViewClicked'");
    forgetPwdTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authCodeLoginTv, "method 'onViewClicked'");
    authCodeLoginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails loudly instead of dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later call hits the check above.
    this.target = null;

    target.mHeadimgIv = null;
    target.mAccountEt = null;
    target.mAccountClearIv = null;
    target.mPwdEt = null;
    target.mPwdLookIv = null;
    target.mPwdClearIv = null;
    target.mLoginBtn = null;
    target.mGallery = null;

    // Each view loses its listener here, so after unbind it no longer holds an anonymous listener
    // that refers to the activity.
    accountClearIvView.setOnClickListener(null);
    accountClearIvView = null;
    passwordLookIvView.setOnClickListener(null);
    passwordLookIvView = null;
    passwordClearIvView.setOnClickListener(null);
    passwordClearIvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    nowRegisterTvView.setOnClickListener(null);
    nowRegisterTvView = null;
    forgetPwdTvView.setOnClickListener(null);
    forgetPwdTvView = null;
    authCodeLoginTvView.setOnClickListener(null);
    authCodeLoginTvView = null;

    // The base unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
