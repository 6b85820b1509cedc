/*
 * Binds SmsLoginActivity's views from a root view and undoes that binding on unbind. Each view is
 * found by id and cast to its field type. The back, code and login views also get a debouncing
 * click listener that passes the clicked view to onViewClicked, and they are kept so unbind can
 * remove those listeners. unbind clears the fields and listeners before the base unbind; calling
 * it a second time throws.
 */
package com.garsavan.spapcard.ui.login.smslogin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.ClearEditText;

public class SmsLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SmsLoginActivity target;

    private View backIvView;
    private View getCodeTvView;
    private View loginBtnView;

    public SmsLoginActivity_ViewBinding(SmsLoginActivity target) {
        // The window's decor view is the search root, so each id must be present in the activity's
        // view tree.
        this(target, target.getWindow().getDecorView());
    }

    public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is missing, rather than leaving
        // the field null.
        view = Utils.findRequiredView(source, R.id.backIv, "field 'mBackIv' and method 'onViewClicked'");
        target.mBackIv = Utils.castView(view, R.id.backIv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        // The debouncing listener ignores clicks that follow too quickly, so a double tap does not
        // send a request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'mPhoneEt'", ClearEditText.class);
        target.mSmsCodeEt = Utils.findRequiredViewAsType(source, R.id.smsCodeEt, "field 'mSmsCodeEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.getCodeTv, "field 'mGetCodeTv' and method 'onViewClicked'");
        target.mGetCodeTv = Utils.castView(view, R.id.getCodeTv, "field 'mGetCodeTv'", TextView.class);
        getCodeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
        target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", Button.class);
        loginBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SmsLoginActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mBackIv = null;
        target.mPhoneEt = null;
        target.mSmsCodeEt = null;
        target.mGetCodeTv = null;
        target.mLoginBtn = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // point back to the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
        getCodeTvView.setOnClickListener(null);
        getCodeTvView = null;
        loginBtnView.setOnClickListener(null);
        loginBtnView = null;

        super.unbind();
    }
}
