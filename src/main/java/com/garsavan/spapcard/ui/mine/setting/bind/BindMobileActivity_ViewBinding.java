/*
 * Connects BindMobileActivity's annotated fields and click method to the inflated layout. The
 * constructor finds the required views under the root, assigns them to the activity's fields and
 * sends clicks on the back icon and the complete button to onViewClicked through debouncing
 * listeners. unbind undoes this in reverse: it clears the fields and listeners, then calls the
 * base unbind, and it can be called only once.
 */
package com.garsavan.spapcard.ui.mine.setting.bind;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.ClearEditText;

public class BindMobileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindMobileActivity target;

  /**
   * Kept so unbind can remove the listener from the same view later.
   */
  private View backIvView;
  private View completeBtnView;

  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BindMobileActivity_ViewBinding(final BindMobileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are looked up and cast in one step.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mTitleTv'", TextView.class);
    target.mMobileEt = Utils.findRequiredViewAsType(source, R.id.input_mobile_cet, "field 'mMobileEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.mine_complete_btn, "field 'mCompleteBtn' and method 'onViewClicked'");
    target.mCompleteBtn = Utils.castView(view, R.id.mine_complete_btn, "field 'mCompleteBtn'", Button.class);
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindMobileActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTitleTv = null;
    target.mMobileEt = null;
    target.mCompleteBtn = null;

    // Removing the listeners drops the references the anonymous listeners hold to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
