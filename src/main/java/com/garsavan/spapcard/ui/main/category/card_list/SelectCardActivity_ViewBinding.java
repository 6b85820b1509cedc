/*
 * Connects a SelectCardActivity to its rightTv view and makes taps call onRightClickTv through a
 * debouncing listener. unbind detaches that listener again, and the parent binding handles the
 * remaining views.
 */
package com.garsavan.spapcard.ui.main.category.card_list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;

public class SelectCardActivity_ViewBinding extends BaseCardListActivity_ViewBinding {
  private SelectCardActivity target;

  private View rightTv;

  public SelectCardActivity_ViewBinding(SelectCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCardActivity_ViewBinding(final SelectCardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rightTv, "method 'onRightClickTv'");
    rightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClickTv();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind call throws rather than touching the released
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rightTv.setOnClickListener(null);
    rightTv = null;

    super.unbind();
  }
}
