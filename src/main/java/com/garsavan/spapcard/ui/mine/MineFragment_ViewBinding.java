/*
 * Connects MineFragment to its inflated layout. The constructor looks up each annotated view in
 * source and assigns it to the fragment's fields, then attaches click listeners to nine rows that
 * all route into onViewClicked. Each row's view is kept in a field so unbind can detach its
 * listener later. unbind may run only once: it clears the fragment's view fields and the row
 * listeners so that neither side keeps holding the other.
 */
package com.garsavan.spapcard.ui.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is also the sign that the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment holds no reference to these rows.
   */
  private View qrCodeLlView;
  private View copyUrlLlView;
  private View wechatLlView;
  private View qqLlView;
  private View dingdingLlView;
  private View settingLlView;
  private View recommendLlView;
  private View feedbackLlView;
  private View customerLlView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another type; the quoted field
    // name goes into that error message.
    target.mMineLogoIv = Utils.findRequiredViewAsType(source, R.id.mineLogoIv, "field 'mMineLogoIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'mNameTv'", TextView.class);
    target.mAccountFlagIv = Utils.findRequiredViewAsType(source, R.id.accountFlagIv, "field 'mAccountFlagIv'", ImageView.class);
    target.mJobTv = Utils.findRequiredViewAsType(source, R.id.jobTv, "field 'mJobTv'", TextView.class);
    target.mCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'mCompanyNameTv'", TextView.class);
    target.mHeadImgLayout = Utils.findRequiredViewAsType(source, R.id.headImgLayout, "field 'mHeadImgLayout'", FrameLayout.class);
    target.mUserInfoLayout = Utils.findRequiredViewAsType(source, R.id.userInfoLayout, "field 'mUserInfoLayout'", LinearLayout.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.shareLayout, "field 'mShareLayout'", LinearLayout.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);
    // Temporary variable reused for each clickable row lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.qrCodeLl, "method 'onViewClicked'");
    qrCodeLlView = view;
    // The debouncing listener ignores further taps until its posted reset runs, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.copyUrlLl, "method 'onViewClicked'");
    copyUrlLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.wechatLl, "method 'onViewClicked'");
    wechatLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.qqLl, "method 'onViewClicked'");
    qqLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dingdingLl, "method 'onViewClicked'");
    dingdingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLl, "method 'onViewClicked'");
    settingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommendLl, "method 'onViewClicked'");
    recommendLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedbackLl, "method 'onViewClicked'");
    feedbackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerLl, "method 'onViewClicked'");
    customerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind fails here instead of working on views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so any callback that reaches fillView has
    // to arrive before unbind.
    target.mMineLogoIv = null;
    target.mNameTv = null;
    target.mAccountFlagIv = null;
    target.mJobTv = null;
    target.mCompanyNameTv = null;
    target.mHeadImgLayout = null;
    target.mUserInfoLayout = null;
    target.mShareLayout = null;
    target.adContainer = null;

    // Each listener is removed before its row reference is dropped, so the row views no longer
    // reach target through the anonymous listeners.
    qrCodeLlView.setOnClickListener(null);
    qrCodeLlView = null;
    copyUrlLlView.setOnClickListener(null);
    copyUrlLlView = null;
    wechatLlView.setOnClickListener(null);
    wechatLlView = null;
    qqLlView.setOnClickListener(null);
    qqLlView = null;
    dingdingLlView.setOnClickListener(null);
    dingdingLlView = null;
    settingLlView.setOnClickListener(null);
    settingLlView = null;
    recommendLlView.setOnClickListener(null);
    recommendLlView = null;
    feedbackLlView.setOnClickListener(null);
    feedbackLlView = null;
    customerLlView.setOnClickListener(null);
    customerLlView = null;
  }
}
