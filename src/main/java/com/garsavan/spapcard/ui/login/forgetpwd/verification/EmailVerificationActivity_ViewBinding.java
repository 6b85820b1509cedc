/*
 * Connects the email verification screen's fields to the views in its layout and sends clicks on
 * back_iv, finish_tv and confirm_btn to onViewClicked. The constructor finds each view by id and
 * casts it to the field's type. Each clickable view is also kept in a view7f… field with a
 * debouncing listener, and unbind later removes those listeners and clears every field. Views are
 * found with findRequiredView, so a layout without one of these ids fails when binding, and the
 * quoted field description names the missing one.
 */
package com.garsavan.spapcard.ui.login.forgetpwd.verification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class EmailVerificationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * This is kept so unbind can clear the activity's fields, and setting it to null marks the
     * binding as already released.
     */
    private EmailVerificationActivity target;

    /**
     * These hold the views that got click listeners, so unbind can remove the listeners from
     * exactly those views.
     */
    private View view7f09004f;
    private View view7f09012e;
    private View view7f0900b8;

    public EmailVerificationActivity_ViewBinding(EmailVerificationActivity target) {
        // The one-argument form binds against the window's decor view, which contains the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public EmailVerificationActivity_ViewBinding(final EmailVerificationActivity target, View source) {
        // The base class binds its own views first, and unbind calls its super last, so the order
        // is reversed when releasing.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view7f09004f = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into one, and the click is
        // then passed to the shared onViewClicked switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_tv, "field 'mFinishTv' and method 'onViewClicked'");
        target.mFinishTv = Utils.castView(view, R.id.finish_tv, "field 'mFinishTv'", TextView.class);
        view7f09012e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // email_hint_tv has no click handler, so it needs no view field and no listener cleanup.
        target.mEmailHintTv = Utils.findRequiredViewAsType(source, R.id.email_hint_tv, "field 'mEmailHintTv'", TextView.class);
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
        EmailVerificationActivity target = this.target;
        // A second unbind throws, so each binding must be released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mFinishTv = null;
        target.mEmailHintTv = null;
        target.mConfirmBtn = null;

        // Removing the listeners ends the anonymous listeners' reference to the activity held by
        // these views.
        view7f09004f.setOnClickListener(null);
        view7f09004f = null;
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f0900b8.setOnClickListener(null);
        view7f0900b8 = null;

        super.unbind();
    }
}
