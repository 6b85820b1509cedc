/*
 * Butter Knife view binding for ForgetPwdActivity: it finds the account field and the Next button
 * in the given root view, stores them in the activity's fields, and routes Next and back clicks
 * through debouncing listeners into onViewClicked. The clicked views are kept so that unbind can
 * detach their listeners, clear the activity's fields and then let the base binding clean up.
 */
package com.garsavan.spapcard.ui.login.forgetpwd;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.ClearEditText;

public class ForgetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ForgetPwdActivity target;

    private View view7f090216;
    private View view7f09004f;

    public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Required lookups fail when the id is missing or the view is of another type, so the
        // layout must contain these views.
        target.mAccountEt = Utils.findRequiredViewAsType(source, R.id.spap_account_cet, "field 'mAccountEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
        target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
        // The Next button is kept so unbind can remove its listener later.
        view7f090216 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        view7f09004f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForgetPwdActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching views that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAccountEt = null;
        target.mNextBtn = null;

        view7f090216.setOnClickListener(null);
        view7f090216 = null;
        view7f09004f.setOnClickListener(null);
        view7f09004f = null;

        super.unbind();
    }
}
