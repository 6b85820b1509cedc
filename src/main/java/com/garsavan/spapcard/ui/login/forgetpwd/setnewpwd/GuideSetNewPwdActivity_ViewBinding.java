/*
 * Butter Knife view binding for GuideSetNewPwdActivity: it finds the back icon, both password
 * fields and the confirm button in the given root, and assigns them to the activity's fields. Back
 * and confirm clicks go through debouncing listeners to onViewClicked, which tells them apart by
 * id. The clicked views are kept so that unbind can remove their listeners, null the activity's
 * fields and then hand over to the base binding.
 */
package com.garsavan.spapcard.ui.login.forgetpwd.setnewpwd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.ClearEditText;

public class GuideSetNewPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GuideSetNewPwdActivity target;

    private View view7f09004f;
    private View view7f0900b8;

    public GuideSetNewPwdActivity_ViewBinding(GuideSetNewPwdActivity target) {
        // Binds against the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public GuideSetNewPwdActivity_ViewBinding(final GuideSetNewPwdActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The back icon is both a bound field and a click target, so one lookup serves both, and
        // the view is saved for unbind.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view7f09004f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Required lookups fail when the id is absent or the view has another type, so the layout
        // must provide both password fields as ClearEditText.
        target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.input_new_pwd_cet, "field 'mNewPwdEt'", ClearEditText.class);
        target.mNewPwdAgainEt = Utils.findRequiredViewAsType(source, R.id.input_new_pwd_again_cet, "field 'mNewPwdAgainEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
        target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
        view7f0900b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GuideSetNewPwdActivity target = this.target;
        // Clearing target first makes a repeated unbind throw rather than touch views that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mNewPwdEt = null;
        target.mNewPwdAgainEt = null;
        target.mConfirmBtn = null;

        // Listeners are removed before the view references are dropped, so the views stop calling
        // into the activity.
        view7f09004f.setOnClickListener(null);
        view7f09004f = null;
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;

        super.unbind();
    }
}
