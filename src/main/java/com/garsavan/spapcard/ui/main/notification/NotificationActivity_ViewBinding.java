/*
 * Connects NotificationActivity's fields and click handler to views in its layout, following the
 * activity's binding annotations. The constructor looks up each required view by id, casts it to
 * the field's type and assigns it. The back and right toolbar views also get click listeners that
 * forward to onViewClicked, and these two views are kept so unbind can detach them. unbind clears
 * every field and listener, then calls the parent's unbind.
 */
package com.garsavan.spapcard.ui.main.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class NotificationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NotificationActivity target;

  private View backIvView;

  private View rightTvView;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(final NotificationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mToolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToolTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.rightTv, "field 'mRightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.noticeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLl, "field 'mEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NotificationActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mToolTitleTv = null;
    target.mRightTv = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmptyLayout = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;

    super.unbind();
  }
}
