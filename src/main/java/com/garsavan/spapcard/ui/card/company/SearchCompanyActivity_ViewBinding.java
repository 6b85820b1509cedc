/*
 * Connects the fields of SearchCompanyActivity to views found by id under a root view, and routes
 * clicks on the back and cancel views to onViewClicked. The constructor looks up and casts each
 * view. unbind undoes this work: it sets the fields and click listeners to null so the views are
 * no longer held after the screen goes away.
 */
package com.garsavan.spapcard.ui.card.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.ClearEditText;

public class SearchCompanyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchCompanyActivity target;

  private View backIvView;
  private View cancelTvView;

  public SearchCompanyActivity_ViewBinding(SearchCompanyActivity target) {
    // With no root given, views are looked up from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchCompanyActivity_ViewBinding(final SearchCompanyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view, or a view of the wrong class, throws here with the field name in the
    // message.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    // The view is kept so that unbind can remove its click listener later.
    backIvView = view;
    // The debouncing listener ignores repeat taps that come too quickly, so onViewClicked is not
    // run twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'mSearchEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.cancelTv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancelTv, "field 'mCancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPromptInfoTv = Utils.findRequiredViewAsType(source, R.id.searchPromptInfoTv, "field 'mPromptInfoTv'", TextView.class);
    target.mDefaultLayout = Utils.findRequiredViewAsType(source, R.id.defaultLayout, "field 'mDefaultLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchCompanyActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mSearchEt = null;
    target.mCancelTv = null;
    target.mRecyclerView = null;
    target.mPromptInfoTv = null;
    target.mDefaultLayout = null;

    // Removing the listeners stops late clicks from reaching a released activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;

    // The base class bindings are cleared after this class's own bindings.
    super.unbind();
  }
}
