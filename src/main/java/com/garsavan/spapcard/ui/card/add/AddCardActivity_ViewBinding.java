/*
 * Wires AddCardActivity to its layout. The constructor looks up required views in the source view
 * (by default the window's decor view), fills the activity's fields and attaches debouncing click
 * listeners that call the four add methods. unbind undoes this in reverse: it clears the fields
 * and removes every listener before it calls the base unbind.
 */
package com.garsavan.spapcard.ui.card.add;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;

public class AddCardActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddCardActivity target;

    /**
     * Clicked views are kept here so unbind can detach their listeners after the activity's fields
     * are cleared.
     */
    private View contactAddView;
    private View cameraAddView;
    private View editAddView;
    private View picAddView;

    public AddCardActivity_ViewBinding(AddCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // One lookup serves both the contactView field and the contactAdd click; a missing view
        // throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.card_contact_add_rl, "field 'contactView' and method 'contactAdd'");
        target.contactView = view;
        contactAddView = view;
        // The debouncing listener ignores a click that follows another too closely, so a double
        // tap does not start two flows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactAdd();
            }
        });
        target.adContainer = Utils.findRequiredViewAsType(source, R.id.adContainer, "field 'adContainer'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.card_cam_add_rl, "method 'cameraAdd'");
        cameraAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cameraAdd();
            }
        });

        view = Utils.findRequiredView(source, R.id.card_edit_add_rl, "method 'editAdd'");
        editAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editAdd();
            }
        });

        view = Utils.findRequiredView(source, R.id.card_photo_add_rl, "method 'picAdd'");
        picAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picAdd();
            }
        });
    }

    @Override
    public void unbind() {
        AddCardActivity target = this.target;
        // Calling unbind twice throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contactView = null;
        target.adContainer = null;

        contactAddView.setOnClickListener(null);
        contactAddView = null;

        cameraAddView.setOnClickListener(null);
        cameraAddView = null;

        editAddView.setOnClickListener(null);
        editAddView = null;

        picAddView.setOnClickListener(null);
        picAddView = null;

        // The base bindings are released only after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
