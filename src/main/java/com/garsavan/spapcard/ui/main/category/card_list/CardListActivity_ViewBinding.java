/*
 * Connects a CardListActivity to its rightTv and addToCategoryTv views, found under the given
 * root. Taps on them call onRightTvClick and addToCategoryClick through debouncing listeners. The
 * views are kept so unbind can detach those listeners, and the parent binding handles the
 * remaining views.
 */
package com.garsavan.spapcard.ui.main.category.card_list;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;

public class CardListActivity_ViewBinding extends BaseCardListActivity_ViewBinding {
  private CardListActivity target;

  private View rightTv;

  private View addToCategoryTv;

  public CardListActivity_ViewBinding(CardListActivity target) {
    // With no root given, the activity's window decor view is searched, so its content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CardListActivity_ViewBinding(final CardListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rightTv, "method 'onRightTvClick'");
    rightTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightTvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addToCategoryTv, "method 'addToCategoryClick'");
    addToCategoryTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addToCategoryClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call throw instead of detaching the listeners
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rightTv.setOnClickListener(null);
    rightTv = null;
    addToCategoryTv.setOnClickListener(null);
    addToCategoryTv = null;

    super.unbind();
  }
}
