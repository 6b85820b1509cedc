/*
 * Connects SearchActivity's annotated fields and click handler to views found under a given root.
 * Each required view is looked up by id and cast to the field's type; the quoted field names are
 * used in the failure message. The back and cancel views get debounced listeners that forward to
 * onViewClicked. They are also kept so that unbind can detach them. unbind clears every field and
 * listener once and rejects a second call.
 */
package com.garsavan.spapcard.ui.search;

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

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  private View backIvView;
  private View cancelTvView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit root, the search covers the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The same view serves as both the field and the click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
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
    SearchActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mSearchEt = null;
    target.mCancelTv = null;
    target.mRecyclerView = null;
    target.mPromptInfoTv = null;
    target.mDefaultLayout = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
