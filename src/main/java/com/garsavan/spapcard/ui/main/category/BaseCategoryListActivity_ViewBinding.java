/*
 * Wires BaseCategoryListActivity's layout to the activity. It fills its view fields, sends clicks
 * on the back icon, the right text and the add-category layout to the matching handlers, and
 * undoes all of this in unbind. Clicks go through ButterKnife's DebouncingOnClickListener, which
 * drops rapid repeat clicks. The constructor that takes only the activity uses the window's decor
 * view as the root to search.
 */
package com.garsavan.spapcard.ui.main.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class BaseCategoryListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound. unbind clears it, so it also marks whether unbinding has already
   * happened.
   */
  private BaseCategoryListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View backIvView;
  private View rightTvView;
  private View addCategoryLayoutView;

  public BaseCategoryListActivity_ViewBinding(BaseCategoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseCategoryListActivity_ViewBinding(final BaseCategoryListActivity target, View source) {
    // The base class binds its own views first.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onBackClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.mToolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToolTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'mRightTv' and method 'onToolRightTvClicked'");
    target.mRightTv = Utils.castView(view, R.id.rightTv, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolRightTvClicked();
      }
    });
    target.mDivider2View = Utils.findRequiredView(source, R.id.divider2View, "field 'mDivider2View'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.categoryScrollView, "field 'mScrollView'", NestedScrollView.class);
    // This view has a click handler but no field on the activity, so this binding holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.addCategoryLayout, "method 'onAddCategoryClicked'");
    addCategoryLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCategoryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseCategoryListActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mToolTitleTv = null;
    target.mRightTv = null;
    target.mDivider2View = null;
    target.mRecyclerView = null;
    target.mScrollView = null;

    // Removing the listeners stops the views from holding the activity through the click
    // callbacks.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    addCategoryLayoutView.setOnClickListener(null);
    addCategoryLayoutView = null;

    // The base class unbinds last, after this class has cleared its own fields.
    super.unbind();
  }
}
