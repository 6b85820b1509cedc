/*
 * Connects SelectCategoryActivity's two extra views to their layout ids on top of the base
 * binding, and clears them again on unbind. The one-argument constructor searches the window's
 * decor view, and a missing id makes Utils fail the binding.
 */
package com.garsavan.spapcard.ui.main.category;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.widget.switchbutton.SwitchButton;

public class SelectCategoryActivity_ViewBinding extends BaseCategoryListActivity_ViewBinding {
    private SelectCategoryActivity target;

    @UiThread
    public SelectCategoryActivity_ViewBinding(SelectCategoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCategoryActivity_ViewBinding(SelectCategoryActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mContactsLl = Utils.findRequiredViewAsType(source, R.id.contactsLl, "field 'mContactsLl'", LinearLayout.class);
        target.mContactsSwitchBtn = Utils.findRequiredViewAsType(source, R.id.contactsSwitchBtn, "field 'mContactsSwitchBtn'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        SelectCategoryActivity target = this.target;
        // A second unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContactsLl = null;
        target.mContactsSwitchBtn = null;

        // The parent's fields are cleared last, after this class's own.
        super.unbind();
    }
}
