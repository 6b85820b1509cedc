/*
 * Connects MinePhoneVerificationActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it.
 * Clicks on backIv and code_tv are routed to onViewClicked through DebouncingOnClickListener.
 * unbind reverses all of this once, clearing the fields and listeners; a second call throws
 * IllegalStateException.
 */
package com.garsavan.spapcard.ui.mine.setting.bind;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.MyVerificationCodeView;

public class MinePhoneVerificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MinePhoneVerificationActivity target;

  private View backIvView;

  private View codeTvView;

  /**
   * The one-argument form uses the window's decor view as the root for every lookup.
   */
  public MinePhoneVerificationActivity_ViewBinding(MinePhoneVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MinePhoneVerificationActivity_ViewBinding(final MinePhoneVerificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    // The view is kept separately so unbind can still remove its listener after the target field
    // is cleared.
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToolTitleTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mIcv = Utils.findRequiredViewAsType(source, R.id.icv, "field 'mIcv'", MyVerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'mCodeTv' and method 'onViewClicked'");
    target.mCodeTv = Utils.castView(view, R.id.code_tv, "field 'mCodeTv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MinePhoneVerificationActivity target = this.target;
    // target doubles as the bound flag: it is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mToolTitleTv = null;
    target.mPhoneTv = null;
    target.mIcv = null;
    target.mCodeTv = null;

    // Listeners are removed so the views no longer hold handlers that reference the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    codeTvView.setOnClickListener(null);
    codeTvView = null;

    super.unbind();
  }
}
