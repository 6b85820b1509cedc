/*
 * Connects AccountAndSafeActivity to its layout. It looks up the back button, title, bound-number
 * text and ad container into the activity's fields, and sends clicks on the back button and the
 * three setting rows to onViewClicked. The row views are held privately only so unbind can remove
 * their listeners. unbind clears the activity's fields, detaches every listener and then lets the
 * base binding release its own views.
 */
package com.garsavan.spapcard.ui.mine.setting.accont;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class AccountAndSafeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountAndSafeActivity target;

  private View backIvView;

  private View mofifyPhoneLlView;

  private View modifyPwdLlView;

  private View unregisterAccountLlView;

  public AccountAndSafeActivity_ViewBinding(AccountAndSafeActivity target) {
    // Binds against the window's decor view, so the activity must already have set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountAndSafeActivity_ViewBinding(final AccountAndSafeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field or method when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap does not launch a
    // settings screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mTitleTv'", TextView.class);
    target.mBindPhoneTv = Utils.findRequiredViewAsType(source, R.id.binded_mobile_tv, "field 'mBindPhoneTv'", TextView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.mofifyPhoneLl, "method 'onViewClicked'");
    mofifyPhoneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyPwdLl, "method 'onViewClicked'");
    modifyPwdLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.unregister_account_ll, "method 'onViewClicked'");
    unregisterAccountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountAndSafeActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mBindPhoneTv = null;
    target.adContainer = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    mofifyPhoneLlView.setOnClickListener(null);
    mofifyPhoneLlView = null;
    modifyPwdLlView.setOnClickListener(null);
    modifyPwdLlView = null;
    unregisterAccountLlView.setOnClickListener(null);
    unregisterAccountLlView = null;

    // Called last, so the base binding's teardown runs after this class has released its own
    // views.
    super.unbind();
  }
}
