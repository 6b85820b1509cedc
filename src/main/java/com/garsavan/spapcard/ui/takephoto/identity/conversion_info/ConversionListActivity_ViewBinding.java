/*
 * Connects ConversionListActivity's view fields and its back-button click to the views of its
 * layout, and undoes this on unbind. The constructor looks up each required view by id and casts
 * it to the field's type. unbind clears the fields and the click listener, then lets
 * BaseActivity_ViewBinding release its own bindings.
 */
package com.garsavan.spapcard.ui.takephoto.identity.conversion_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class ConversionListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConversionListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View backIvView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ConversionListActivity_ViewBinding(ConversionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConversionListActivity_ViewBinding(final ConversionListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // The debouncing listener ignores a click that closely follows another, so finish is not
    // called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.mToollTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToollTitleTv'", TextView.class);
    target.mToolItemLayout = Utils.findRequiredViewAsType(source, R.id.toolItemLayout, "field 'mToolItemLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.identityRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.emptyLl, "field 'mEmptyLl'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConversionListActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mToollTitleTv = null;
    target.mToolItemLayout = null;
    target.mRecyclerView = null;
    target.mEmptyLl = null;
    target.mRefreshLayout = null;

    backIvView.setOnClickListener(null);
    backIvView = null;

    // The parent's bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
