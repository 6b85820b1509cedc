/*
 * Links CardFloderFragment's view fields to views found by id in the fragment's layout and
 * attaches click handlers that call fragment methods. Each view that gets a handler is also kept
 * in a private field, so unbind() can detach the listener and drop the reference. Every id is
 * looked up as required, so constructing this against a layout that lacks one throws instead of
 * leaving a null field. unbind() clears the fragment's fields and this object's references, and it
 * may run only once.
 */
package com.garsavan.spapcard.ui.main.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.widget.MyCardView;
import com.garsavan.spapcard.widget.indexbar.CubeIndexBar;

public class CardFloderFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind(); null marks bindings that are already cleared.
   */
  private CardFloderFragment target;

  /**
   * These fields hold the views that have listeners, and they exist only so unbind() can remove
   * those listeners.
   */
  private View searchEtView;

  private View newMsgHintLayoutView;

  private View conversionLayoutView;

  private View cardListLayoutView;

  private View groupTvView;

  private View sortTvView;

  private View titleRightView;

  private View addCardRlView;

  private View notificationIvView;

  private View closeIvView;

  public CardFloderFragment_ViewBinding(final CardFloderFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each view that gets a click handler.
    View view;
    // The description string only appears in the exception thrown when the id is missing; the
    // class argument checks the view's type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.card_rv, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", CubeIndexBar.class);
    target.myCardView = Utils.findRequiredViewAsType(source, R.id.mycardview, "field 'myCardView'", MyCardView.class);
    target.searchTitle = Utils.findRequiredView(source, R.id.search_title, "field 'searchTitle'");
    target.mycardFloderTv = Utils.findRequiredViewAsType(source, R.id.my_card_floder_tv, "field 'mycardFloderTv'", TextView.class);
    // This lookup serves both a field and a click method, so the found view is cast, stored on the
    // fragment and then given the listener.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt' and method 'goSearchPage'");
    target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", EditText.class);
    searchEtView = view;
    // A debouncing listener, so a rapid repeat tap does not call goSearchPage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearchPage();
      }
    });
    // Tapping this layout and tapping closeIv below both call closeMsgHintInfo.
    view = Utils.findRequiredView(source, R.id.newMsgHintLayout, "field 'mNewMsgHintLayout' and method 'closeMsgHintInfo'");
    target.mNewMsgHintLayout = Utils.castView(view, R.id.newMsgHintLayout, "field 'mNewMsgHintLayout'", LinearLayout.class);
    newMsgHintLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMsgHintInfo();
      }
    });
    target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.my_card_ll, "field 'mCardLayout'", LinearLayout.class);
    target.indexBarLL = Utils.findRequiredViewAsType(source, R.id.indexbar_ll, "field 'indexBarLL'", LinearLayout.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.notifyCountTv, "field 'mCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.conversionLayout, "field 'mConversionLayout' and method 'gotoConversionList'");
    target.mConversionLayout = Utils.castView(view, R.id.conversionLayout, "field 'mConversionLayout'", LinearLayout.class);
    conversionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoConversionList();
      }
    });
    target.mIdentingTv = Utils.findRequiredViewAsType(source, R.id.identingTv, "field 'mIdentingTv'", TextView.class);
    // A tap on the list container calls clearSelectCard, so tapping outside a card clears the
    // selection.
    view = Utils.findRequiredView(source, R.id.card_list_ll, "field 'mCardListLayout' and method 'clearSelectCard'");
    target.mCardListLayout = Utils.castView(view, R.id.card_list_ll, "field 'mCardListLayout'", LinearLayout.class);
    cardListLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearSelectCard();
      }
    });
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'mRootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.groupTv, "field 'mGroupTv' and method 'openGroup'");
    target.mGroupTv = Utils.castView(view, R.id.groupTv, "field 'mGroupTv'", TextView.class);
    groupTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.sortTv, "field 'mSortTv' and method 'sortOperation'");
    target.mSortTv = Utils.castView(view, R.id.sortTv, "field 'mSortTv'", TextView.class);
    sortTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortOperation();
      }
    });
    // This view and the three after it are click targets only; the fragment gets no field for
    // them.
    view = Utils.findRequiredView(source, R.id.title_right, "method 'goContactPage'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goContactPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_card_rl, "method 'onAddCardClick'");
    addCardRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.notificationIv, "method 'goNotificationPage'");
    notificationIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNotificationPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.closeIv, "method 'closeMsgHintInfo'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeMsgHintInfo();
      }
    });
  }

  @Override
  public void unbind() {
    CardFloderFragment target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released while the fragment object itself stays alive.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyLl = null;
    target.mSidebar = null;
    target.myCardView = null;
    target.searchTitle = null;
    target.mycardFloderTv = null;
    target.mSearchEt = null;
    target.mNewMsgHintLayout = null;
    target.mCardLayout = null;
    target.indexBarLL = null;
    target.mCountTv = null;
    target.mConversionLayout = null;
    target.mIdentingTv = null;
    target.mCardListLayout = null;
    target.mRootLayout = null;
    target.mGroupTv = null;
    target.mSortTv = null;

    // The listeners hold the fragment through their captured target, so they are detached before
    // the references are dropped.
    searchEtView.setOnClickListener(null);
    searchEtView = null;
    newMsgHintLayoutView.setOnClickListener(null);
    newMsgHintLayoutView = null;
    conversionLayoutView.setOnClickListener(null);
    conversionLayoutView = null;
    cardListLayoutView.setOnClickListener(null);
    cardListLayoutView = null;
    groupTvView.setOnClickListener(null);
    groupTvView = null;
    sortTvView.setOnClickListener(null);
    sortTvView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    addCardRlView.setOnClickListener(null);
    addCardRlView = null;
    notificationIvView.setOnClickListener(null);
    notificationIvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
