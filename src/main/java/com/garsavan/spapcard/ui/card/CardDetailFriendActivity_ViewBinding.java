/*
 * Binds the two exchange buttons of a CardDetailFriendActivity on top of the base card detail
 * binding. Each button is looked up, cast to Button, stored in the activity, and given a
 * debouncing click listener that calls requestChangeCard or noticeAgree.
 */
package com.garsavan.spapcard.ui.card;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;

public class CardDetailFriendActivity_ViewBinding extends CardDetailBaseActivity_ViewBinding {
  private CardDetailFriendActivity target;

  private View view2131296377;

  private View view2131296798;

  public CardDetailFriendActivity_ViewBinding(CardDetailFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The superclass binds the shared card detail views first; a missing button id or a view that is
   * not a Button throws at this point.
   */
  public CardDetailFriendActivity_ViewBinding(final CardDetailFriendActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.card_change_btn, "field 'cardChangeBtn' and method 'requestChangeCard'");
    target.cardChangeBtn = Utils.castView(view, R.id.card_change_btn, "field 'cardChangeBtn'", Button.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.requestChangeCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_status_btn, "field 'mNoticeStatusBtn' and method 'noticeAgree'");
    target.mNoticeStatusBtn = Utils.castView(view, R.id.notice_status_btn, "field 'mNoticeStatusBtn'", Button.class);
    view2131296798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noticeAgree();
      }
    });
  }

  @Override
  public void unbind() {
    CardDetailFriendActivity target = this.target;
    // A second unbind throws here; otherwise this class's fields and listeners are cleared before
    // the base binding is undone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardChangeBtn = null;
    target.mNoticeStatusBtn = null;

    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296798.setOnClickListener(null);
    view2131296798 = null;

    super.unbind();
  }
}
