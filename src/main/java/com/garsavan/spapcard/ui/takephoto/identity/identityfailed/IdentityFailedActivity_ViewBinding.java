/*
 * Connects IdentityFailedActivity's annotated fields to views found under a source view. Clicks on
 * the back, retake, manual-entry and delete views are routed to onViewClicked. Those four
 * clickable views are kept in fields so unbind can detach their listeners. unbind also nulls every
 * bound field on the activity and can run only once.
 */
package com.garsavan.spapcard.ui.takephoto.identity.identityfailed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class IdentityFailedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IdentityFailedActivity target;

  private View backIvView;
  private View takePhotoBtnView;
  private View inputBtnView;
  private View deleteBtnView;

  public IdentityFailedActivity_ViewBinding(IdentityFailedActivity target) {
    // With no explicit source, the activity window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityFailedActivity_ViewBinding(final IdentityFailedActivity target, View source) {
    // The base binding runs before any of this class's views are bound.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method so the error points at the activity member.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // Each clickable view gets its own DebouncingOnClickListener that forwards the clicked view,
    // letting onViewClicked switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.reTakePhotoBtn, "field 'mTakePhotoBtn' and method 'onViewClicked'");
    target.mTakePhotoBtn = Utils.castView(view, R.id.reTakePhotoBtn, "field 'mTakePhotoBtn'", Button.class);
    takePhotoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.inputBtn, "field 'mInputBtn' and method 'onViewClicked'");
    target.mInputBtn = Utils.castView(view, R.id.inputBtn, "field 'mInputBtn'", Button.class);
    inputBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteBtn, "field 'mDeleteBtn' and method 'onViewClicked'");
    target.mDeleteBtn = Utils.castView(view, R.id.deleteBtn, "field 'mDeleteBtn'", Button.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three views have no click handler, so only their fields are assigned.
    target.mFailedIv = Utils.findRequiredViewAsType(source, R.id.failedIv, "field 'mFailedIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mTitleTv'", TextView.class);
    target.mToolRootView = Utils.findRequiredViewAsType(source, R.id.toolItemLayout, "field 'mToolRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IdentityFailedActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackIv = null;
    target.mTakePhotoBtn = null;
    target.mInputBtn = null;
    target.mDeleteBtn = null;
    target.mFailedIv = null;
    target.mTitleTv = null;
    target.mToolRootView = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    takePhotoBtnView.setOnClickListener(null);
    takePhotoBtnView = null;
    inputBtnView.setOnClickListener(null);
    inputBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;

    super.unbind();
  }
}
