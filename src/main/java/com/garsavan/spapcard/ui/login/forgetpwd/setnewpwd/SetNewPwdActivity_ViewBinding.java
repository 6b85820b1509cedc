/*
 * Connects SetNewPwdActivity's annotated views and its click handler to the inflated layout, in
 * the form Butter Knife bindings take. The constructor runs the superclass binding first, looks up
 * each required view by id, casts it into the activity's fields, and attaches click listeners to
 * the back and confirm views that forward to onViewClicked. unbind undoes these steps and calls
 * the superclass last.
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

public class SetNewPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SetNewPwdActivity target;

    private View backIvView;
    private View confirmBtnView;

    public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target) {
        // Binds against the activity's decor view, so the ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public SetNewPwdActivity_ViewBinding(SetNewPwdActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent, so a layout
        // without any of these ids breaks when binding.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        // The raw view is kept so that unbind can remove its listener later.
        backIvView = view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
        // call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNewPwdEt = Utils.findRequiredViewAsType(source, R.id.input_new_pwd_cet, "field 'mNewPwdEt'", ClearEditText.class);
        target.mNewPwdAgainEt = Utils.findRequiredViewAsType(source, R.id.input_new_pwd_again_cet, "field 'mNewPwdAgainEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onViewClicked'");
        target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
        confirmBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetNewPwdActivity target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mNewPwdEt = null;
        target.mNewPwdAgainEt = null;
        target.mConfirmBtn = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;

        super.unbind();
    }
}
