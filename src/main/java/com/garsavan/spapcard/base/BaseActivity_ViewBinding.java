/*
 * Binds BaseActivity's optional title bar from the window's decor view and clears it on unbind. A
 * second unbind throws IllegalStateException because the target is nulled the first time.
 */
package com.garsavan.spapcard.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.widget.CustomNavigatorBar;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null rather than failing when title_bar is absent.
    target.titleBar = Utils.findOptionalViewAsType(source, R.id.title_bar, "field 'titleBar'", CustomNavigatorBar.class);
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
  }
}
