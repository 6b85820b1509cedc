/*
 * Binds FeedBackActivity's views. The constructor finds the title, tool layout, input, counter,
 * commit button and ad container in the source view. It routes both the commit button and the back
 * icon through a debounced click path to onViewClicked(View), which switches on the view id.
 * unbind nulls every field, detaches both listeners and then lets the base binding clean up; a
 * second call throws.
 */
package com.garsavan.spapcard.ui.mine.feedback;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class FeedBackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FeedBackActivity target;

  private View commitTvView;

  private View backIvView;

  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mToolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToolTitleTv'", TextView.class);
    target.mToolItemLayout = Utils.findRequiredViewAsType(source, R.id.toolItemLayout, "field 'mToolItemLayout'", LinearLayout.class);
    target.mFeedbackEt = Utils.findRequiredViewAsType(source, R.id.feedback_et, "field 'mFeedbackEt'", EditText.class);
    // commit_tv is both a field and a click target, so the raw view is kept in commitTvView for
    // unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'mCommitTv' and method 'onViewClicked'");
    target.mCommitTv = Utils.castView(view, R.id.commit_tv, "field 'mCommitTv'", TextView.class);
    commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so the activity's switch can tell commit from back.
        target.onViewClicked(v);
      }
    });
    target.mContentLimitTv = Utils.findRequiredViewAsType(source, R.id.friends_num_tv, "field 'mContentLimitTv'", TextView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    // The back icon gets only a click binding here; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolTitleTv = null;
    target.mToolItemLayout = null;
    target.mFeedbackEt = null;
    target.mCommitTv = null;
    target.mContentLimitTv = null;
    target.adContainer = null;

    // Listeners are detached through the kept views, since the activity's fields have already been
    // nulled above.
    commitTvView.setOnClickListener(null);
    commitTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;

    // The base binding is unbound last, after this class's own references are cleared.
    super.unbind();
  }
}
