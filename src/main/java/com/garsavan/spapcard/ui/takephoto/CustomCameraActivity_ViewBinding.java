/*
 * Connects CustomCameraActivity's annotated fields to views found under a root view, and routes
 * clicks on six of them to onViewClicked. The constructor looks up each id and fails if a view is
 * missing or of the wrong type. It keeps the clickable views so their listeners can be removed
 * later. unbind reverses all of it and may run only once, since a second call throws.
 */
package com.garsavan.spapcard.ui.takephoto;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class CustomCameraActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private CustomCameraActivity target;

  private View mMutiPhotoView;

  private View mTakeView;

  private View mQrCodeView;

  private View mTakeCameraView;

  private View mAlbumView;

  private View mCancelView;

  public CustomCameraActivity_ViewBinding(CustomCameraActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public CustomCameraActivity_ViewBinding(final CustomCameraActivity target, View source) {
    // The base class binds its own fields first.
    super(target, source);

    this.target = target;

    View view;
    target.mContainerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'mContainerLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.muti_photo, "field 'mMutiPhotoTv' and method 'onViewClicked'");
    target.mMutiPhotoTv = Utils.castView(view, R.id.muti_photo, "field 'mMutiPhotoTv'", TextView.class);
    mMutiPhotoView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has finished,
    // so a quick double tap reaches onViewClicked once. All six views forward to that one method,
    // which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.take, "field 'mTakeTv' and method 'onViewClicked'");
    target.mTakeTv = Utils.castView(view, R.id.take, "field 'mTakeTv'", TextView.class);
    mTakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrCodeTv, "field 'mQrCodeTv' and method 'onViewClicked'");
    target.mQrCodeTv = Utils.castView(view, R.id.qrCodeTv, "field 'mQrCodeTv'", TextView.class);
    mQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.takeCameraIv, "field 'mTakeCameraIv' and method 'onViewClicked'");
    target.mTakeCameraIv = Utils.castView(view, R.id.takeCameraIv, "field 'mTakeCameraIv'", ImageView.class);
    mTakeCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.albumTv, "field 'mAlbumTv' and method 'onViewClicked'");
    target.mAlbumTv = Utils.castView(view, R.id.albumTv, "field 'mAlbumTv'", TextView.class);
    mAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelTv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.cancelTv, "field 'mCancelTv'", TextView.class);
    mCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    target.mContainerLayout = null;
    target.mMutiPhotoTv = null;
    target.mTakeTv = null;
    target.mQrCodeTv = null;
    target.mTakeCameraIv = null;
    target.mAlbumTv = null;
    target.mCancelTv = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    mMutiPhotoView.setOnClickListener(null);
    mMutiPhotoView = null;
    mTakeView.setOnClickListener(null);
    mTakeView = null;
    mQrCodeView.setOnClickListener(null);
    mQrCodeView = null;
    mTakeCameraView.setOnClickListener(null);
    mTakeCameraView = null;
    mAlbumView.setOnClickListener(null);
    mAlbumView = null;
    mCancelView.setOnClickListener(null);
    mCancelView = null;

    // The base bindings are released last, after this class's own.
    super.unbind();
  }
}
