/*
 * Connects SecurityCheckActivity's annotated fields and click handler to the inflated views, and
 * detaches them again in unbind.
 */
package com.garsavan.spapcard.ui.login.securitycheck;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.ClearEditText;

public class SecurityCheckActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SecurityCheckActivity target;

  private View backIvView;

  private View nextBtnView;

  public SecurityCheckActivity_ViewBinding(SecurityCheckActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityCheckActivity_ViewBinding(final SecurityCheckActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message.
    // Both back and next route to onViewClicked, which switches on the view id. The debouncing
    // listener drops further clicks until the current one has been handled.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    // Kept so unbind can remove this view's listener.
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.input_num_cet, "field 'mAccountEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SecurityCheckActivity target = this.target;
    // A second unbind fails fast here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mAccountEt = null;
    target.mNextBtn = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    super.unbind();
  }
}
