/*
 * Links MainActivity's mNavigateTabBar to the navigate_tabbar view inside the given root, which
 * defaults to the window's decor view, after the base binding runs. unbind clears the field and
 * then the base bindings; once cleared, another unbind throws IllegalStateException.
 */
package com.garsavan.spapcard.ui.main;

import android.view.View;

import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.tabbar.NavigateTabBar;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or not a NavigateTabBar.
    target.mNavigateTabBar = Utils.findRequiredViewAsType(source, R.id.navigate_tabbar, "field 'mNavigateTabBar'", NavigateTabBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigateTabBar = null;

    super.unbind();
  }
}
