/*
 * Connects JoinFaceGroupActivity's annotated view fields and its back click to the inflated
 * layout, and clears them again on unbind. The constructor looks up each required view by id and
 * casts it to the field's type, failing if a view is missing or has the wrong type. The back icon
 * also gets a debouncing click listener that calls onViewClicked.
 */
package com.garsavan.spapcard.ui.addcard.facetoface.facegroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class JoinFaceGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JoinFaceGroupActivity target;

  private View backIvView;

  public JoinFaceGroupActivity_ViewBinding(JoinFaceGroupActivity target) {
    // With no source view given, the lookup runs over the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JoinFaceGroupActivity_ViewBinding(final JoinFaceGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backIv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.backIv, "field 'backIv'", ImageView.class);
    // The back view is kept in a field so that unbind can remove its click listener later.
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToolTitleTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.faceRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JoinFaceGroupActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIv = null;
    target.mToolTitleTv = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the click handler's reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;

    super.unbind();
  }
}
