/*
 * Butter Knife binding for QRCodeActivity. The constructor looks up each annotated field by id in
 * the source view, checking its type, and wires the back button to onViewClicked through a
 * DebouncingOnClickListener, which ignores clicks that arrive too close together. unbind undoes
 * this once: it nulls the fields, detaches the listener and then lets the base binding clear its
 * own part.
 */
package com.garsavan.spapcard.ui.mine.personal.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class QRCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QRCodeActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view2131296334;

  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
    // The base binding fills the fields that BaseActivity declares before this class fills its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so layout
    // and fields must stay in step.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mTitleTv'", TextView.class);
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.my_avatar_iv, "field 'mAvatarIv'", ImageView.class);
    target.mUsernameTv = Utils.findRequiredViewAsType(source, R.id.username_tv, "field 'mUsernameTv'", TextView.class);
    target.mJobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'mJobTv'", TextView.class);
    target.mQrCodeIv = Utils.findRequiredViewAsType(source, R.id.my_qr_code_iv, "field 'mQrCodeIv'", ImageView.class);
    target.mQrCodeHeadIv = Utils.findRequiredViewAsType(source, R.id.my_qr_code_head, "field 'mQrCodeHeadIv'", ImageView.class);
    target.mTipTextTv = Utils.findRequiredViewAsType(source, R.id.tip_text_tv, "field 'mTipTextTv'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.toolItemLayout, "field 'mRootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.backIv, "method 'onViewClicked'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second call to unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mAvatarIv = null;
    target.mUsernameTv = null;
    target.mJobTv = null;
    target.mQrCodeIv = null;
    target.mQrCodeHeadIv = null;
    target.mTipTextTv = null;
    target.mRootView = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    super.unbind();
  }
}
