/*
 * Binds LoginAnimationActivity's avatar image and cancel text view, and sends cancel clicks to the
 * activity's no-argument onViewClicked. unbind clears both fields and the listener, and it throws
 * if called a second time.
 */
package com.garsavan.spapcard.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class LoginAnimationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginAnimationActivity target;

  /**
   * Kept only so that unbind can remove the cancel listener.
   */
  private View cancelBtnView;

  @UiThread
  public LoginAnimationActivity_ViewBinding(LoginAnimationActivity target) {
    // Looks views up in the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAnimationActivity_ViewBinding(final LoginAnimationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'mHeadIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginAnimationActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mCancelBtn = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;

    super.unbind();
  }
}
