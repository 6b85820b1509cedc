/*
 * Binds RecognitionActivity's views by id and releases them again. The one-argument constructor
 * searches the window's decor view, and each Utils lookup throws if the id is missing or the view
 * has the wrong type, quoting the field name in the message. The back icon also gets a click
 * listener that calls onViewClicked, and that view is kept so unbind can detach the listener.
 * unbind nulls every bound field and may run only once.
 */
package com.garsavan.spapcard.ui.takephoto.identity.recognition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class RecognitionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecognitionActivity target;

  private View backIvView;

  @UiThread
  public RecognitionActivity_ViewBinding(RecognitionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecognitionActivity_ViewBinding(final RecognitionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on back calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mToolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToolTitleTv'", TextView.class);
    target.mUploadingTv = Utils.findRequiredViewAsType(source, R.id.uploadingTv, "field 'mUploadingTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.emptyLl, "field 'mEmptyLl'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecognitionActivity target = this.target;
    // this.target doubles as the bound flag: null means unbind already ran, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mToolTitleTv = null;
    target.mUploadingTv = null;
    target.mRecyclerView = null;
    target.mEmptyLl = null;
    target.mRefreshLayout = null;

    // Detaching the listener lets the view stop referring to the anonymous class, which holds the
    // activity.
    backIvView.setOnClickListener(null);
    backIvView = null;

    // The base class clears its own bindings after this class's fields.
    super.unbind();
  }
}
