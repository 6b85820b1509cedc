/*
 * Connects the layout's views to GeneralActivity's fields and routes clicks on the back icon to
 * onViewClicked. The constructor looks up every field by id and fails if a view is missing or has
 * the wrong type. unbind later clears these fields and the click listener.
 */
package com.garsavan.spapcard.ui.mine.setting.general;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.switchbutton.SwitchButton;

public class GeneralActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GeneralActivity target;

  private View backIvView;

  public GeneralActivity_ViewBinding(GeneralActivity target) {
    // With no root view given, the activity window's decor view is used as the root for every
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public GeneralActivity_ViewBinding(final GeneralActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names both the field and the method, so an error for a missing backIv
    // view mentions both.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    // The view is kept here so unbind can later remove its click listener.
    backIvView = view;
    // The debouncing listener collapses rapid repeated taps, so finish is not triggered again by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToolTitleTv'", TextView.class);
    target.mContactsSwitchBtn = Utils.findRequiredViewAsType(source, R.id.contactsSwitchBtn, "field 'mContactsSwitchBtn'", SwitchButton.class);
    target.mCategorySwitchBtn = Utils.findRequiredViewAsType(source, R.id.categorySwitchBtn, "field 'mCategorySwitchBtn'", SwitchButton.class);
    target.mCallSwitchBtn = Utils.findRequiredViewAsType(source, R.id.callSwitchBtn, "field 'mCallSwitchBtn'", SwitchButton.class);
    target.mCallLl = Utils.findRequiredViewAsType(source, R.id.callLl, "field 'mCallLl'", LinearLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GeneralActivity target = this.target;
    // A second unbind call hits this guard, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mToolTitleTv = null;
    target.mContactsSwitchBtn = null;
    target.mCategorySwitchBtn = null;
    target.mCallSwitchBtn = null;
    target.mCallLl = null;
    target.adContainer = null;

    // Removes the listener so the view no longer holds the activity through it.
    backIvView.setOnClickListener(null);
    backIvView = null;

    super.unbind();
  }
}
