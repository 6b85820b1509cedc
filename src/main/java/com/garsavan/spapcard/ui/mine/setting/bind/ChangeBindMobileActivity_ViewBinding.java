/*
 * Connects ChangeBindMobileActivity's annotated fields and click method to the inflated layout.
 * The constructor finds the required views under the root, assigns them to the activity's fields
 * and sends clicks on the back icon and the change button to onViewClicked through debouncing
 * listeners. unbind clears the fields and listeners and then calls the base unbind; calling it a
 * second time throws.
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

public class ChangeBindMobileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangeBindMobileActivity target;

  private View backIvView;
  /**
   * Kept so unbind can remove the change button's listener.
   */
  private View changePhoneBtnView;

  public ChangeBindMobileActivity_ViewBinding(ChangeBindMobileActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBindMobileActivity_ViewBinding(final ChangeBindMobileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with this field and method description when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mbackIv' and method 'onViewClicked'");
    target.mbackIv = Utils.castView(view, R.id.backIv, "field 'mbackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener drops a click that comes right after another, so one tap gives one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are looked up and cast in one step.
    target.mToolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToolTitleTv'", TextView.class);
    target.mBindNumberTv = Utils.findRequiredViewAsType(source, R.id.my_bind_number_tv, "field 'mBindNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_phone_btn, "field 'mChangePhoneBtn' and method 'onViewClicked'");
    target.mChangePhoneBtn = Utils.castView(view, R.id.change_phone_btn, "field 'mChangePhoneBtn'", Button.class);
    changePhoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBindMobileActivity target = this.target;
    // Blocks a second unbind, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbackIv = null;
    target.mToolTitleTv = null;
    target.mBindNumberTv = null;
    target.mChangePhoneBtn = null;

    // Clearing the listeners drops the activity references the anonymous listeners hold.
    backIvView.setOnClickListener(null);
    backIvView = null;
    changePhoneBtnView.setOnClickListener(null);
    changePhoneBtnView = null;

    // The base unbind runs after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
