/*
 * Connects the phone verification screen's fields to the views in its layout and sends clicks on
 * back_iv, phone_tv and code_tv to onViewClicked. phone_tv is wired even though that switch
 * handles it only in its default branch. The constructor finds and casts each view, keeps each
 * clickable one in a view7f… field and gives it a debouncing listener. icv is only found and cast.
 * unbind reverses all of this, and findRequiredView makes a missing id fail when binding, naming
 * the quoted field.
 */
package com.garsavan.spapcard.ui.login.forgetpwd.verification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.MyVerificationCodeView;

public class PhoneVerificationActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * This is kept for unbind to clear the activity's fields, and null means the binding was
     * already released.
     */
    private PhoneVerificationActivity target;

    /**
     * These are the three views that got listeners, kept so unbind can remove those listeners.
     */
    private View view7f09004f;
    private View view7f090241;
    private View view7f0900a7;

    public PhoneVerificationActivity_ViewBinding(PhoneVerificationActivity target) {
        // The one-argument form binds against the decor view, which holds the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public PhoneVerificationActivity_ViewBinding(final PhoneVerificationActivity target, View source) {
        // The base class binds its views first, and its unbind runs last.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
        view7f09004f = view;
        // The debouncing listener collapses rapid repeated clicks into one before calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_tv, "field 'mPhoneTv' and method 'onViewClicked'");
        target.mPhoneTv = Utils.castView(view, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
        view7f090241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The code input view gets no click listener, so no view field is kept for it.
        target.mSmsCodeView = Utils.findRequiredViewAsType(source, R.id.icv, "field 'mSmsCodeView'", MyVerificationCodeView.class);
        view = Utils.findRequiredView(source, R.id.code_tv, "field 'mCodeTv' and method 'onViewClicked'");
        target.mCodeTv = Utils.castView(view, R.id.code_tv, "field 'mCodeTv'", TextView.class);
        view7f0900a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PhoneVerificationActivity target = this.target;
        // A second unbind throws, so each binding must be released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackIv = null;
        target.mPhoneTv = null;
        target.mSmsCodeView = null;
        target.mCodeTv = null;

        // Removing the listeners drops the views' hold on the activity through the anonymous
        // listeners.
        view7f09004f.setOnClickListener(null);
        view7f09004f = null;
        view7f090241.setOnClickListener(null);
        view7f090241 = null;
        view7f0900a7.setOnClickListener(null);
        view7f0900a7 = null;

        super.unbind();
    }
}
