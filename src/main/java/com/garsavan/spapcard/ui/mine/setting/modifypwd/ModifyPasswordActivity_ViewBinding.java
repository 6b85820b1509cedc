/*
 * ButterKnife binding for ModifyPasswordActivity. The constructor looks up each view by id in the
 * given root, casts it to the field's type and stores it on the activity. It attaches a
 * DebouncingOnClickListener to the back icon, the complete text and the forgotten-password text,
 * each forwarding to onViewClicked, whose switch dispatches by view id. unbind clears the
 * activity's fields and the three click listeners, then lets BaseActivity_ViewBinding unbind last,
 * after it was constructed first.
 */
package com.garsavan.spapcard.ui.mine.setting.modifypwd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.ClearEditText;

public class ModifyPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModifyPasswordActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View backIvView;
  private View rightTvView;
  private View forgetPsdView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Without an explicit root, the window's decor view is searched, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description names the field and method involved and appears in the exception thrown if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.backIv, "field 'mModifyBackTv' and method 'onViewClicked'");
    target.mModifyBackTv = Utils.castView(view, R.id.backIv, "field 'mModifyBackTv'", ImageView.class);
    backIvView = view;
    // Debouncing keeps a burst of rapid taps from reaching onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'mModifySussTv' and method 'onViewClicked'");
    target.mModifySussTv = Utils.castView(view, R.id.rightTv, "field 'mModifySussTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolTitleTv = Utils.findRequiredViewAsType(source, R.id.toolTitleTv, "field 'mToolTitleTv'", TextView.class);
    target.mToolRootView = Utils.findRequiredViewAsType(source, R.id.toolItemLayout, "field 'mToolRootView'", LinearLayout.class);
    target.mOldPwdEt = Utils.findRequiredViewAsType(source, R.id.input_old_pwd_cet, "field 'mOldPwdEt'", ClearEditText.class);
    target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.input_new_pwd_cet, "field 'mNewPwdEt'", ClearEditText.class);
    target.mNewPwdAgainEt = Utils.findRequiredViewAsType(source, R.id.input_new_pwd_again_cet, "field 'mNewPwdAgainEt'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.forget_psd, "field 'mForgetTv' and method 'onViewClicked'");
    target.mForgetTv = Utils.castView(view, R.id.forget_psd, "field 'mForgetTv'", TextView.class);
    forgetPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind fails fast because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModifyBackTv = null;
    target.mModifySussTv = null;
    target.mToolTitleTv = null;
    target.mToolRootView = null;
    target.mOldPwdEt = null;
    target.mNewPwdEt = null;
    target.mNewPwdAgainEt = null;
    target.mForgetTv = null;

    // Listeners are removed because each one captures the activity, so views outliving the binding
    // would otherwise keep it reachable.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    forgetPsdView.setOnClickListener(null);
    forgetPsdView = null;

    super.unbind();
  }
}
