/*
 * Connects AboutActivity to its layout. The constructor looks up each annotated view, stores it in
 * the activity's fields and attaches click listeners that forward to onViewClicked, and unbind
 * reverses all of that. Views that only receive clicks are kept in private fields so unbind can
 * detach their listeners. The one-argument constructor binds against the activity window's decor
 * view, so it must run after the content view is set.
 */
package com.garsavan.spapcard.ui.mine.setting.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutActivity target;

  private View backIvView;

  private View gradeLlView;

  private View agreementLlView;

  private View privateLlView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent from
    // the layout. A renamed layout id therefore surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.app_version_tv, "field 'mVersionTv'", TextView.class);
    target.mToolRootView = Utils.findRequiredViewAsType(source, R.id.toolItemLayout, "field 'mToolRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.gradeLl, "method 'onViewClicked'");
    gradeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementLl, "method 'onViewClicked'");
    agreementLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privateLl, "method 'onViewClicked'");
    privateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // unbind may run only once; a second call throws instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mVersionTv = null;
    target.mToolRootView = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    gradeLlView.setOnClickListener(null);
    gradeLlView = null;
    agreementLlView.setOnClickListener(null);
    agreementLlView = null;
    privateLlView.setOnClickListener(null);
    privateLlView = null;

    super.unbind();
  }
}
