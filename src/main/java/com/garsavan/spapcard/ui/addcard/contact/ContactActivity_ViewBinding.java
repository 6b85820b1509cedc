/*
 * Connects ContactActivity's annotated fields to views in its layout and routes taps on the import
 * button to importContact through a debouncing listener. The one-argument constructor searches
 * from the window's decor view, so the content view must already be set. unbind clears the fields
 * and the listener, and a second call throws because target is already null.
 */
package com.garsavan.spapcard.ui.addcard.contact;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.base.BaseActivity_ViewBinding;
import com.garsavan.spapcard.widget.CustomNavigatorBar;
import com.garsavan.spapcard.widget.indexbar.CubeIndexBar;

public class ContactActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ContactActivity target;

  private View importBtnView;

  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The findRequired helpers throw, naming the quoted field, if the id is missing or the view
    // has another type.
    target.mSidebar = Utils.findRequiredViewAsType(source, R.id.sidebar, "field 'mSidebar'", CubeIndexBar.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CustomNavigatorBar.class);
    view = Utils.findRequiredView(source, R.id.impart_btn, "field 'importBtn' and method 'importContact'");
    target.importBtn = Utils.castView(view, R.id.impart_btn, "field 'importBtn'", Button.class);
    // The raw view is kept so unbind can detach its click listener.
    importBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.importContact();
      }
    });
    target.contactRv = Utils.findRequiredViewAsType(source, R.id.contact_rv, "field 'contactRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSidebar = null;
    target.titleBar = null;
    target.importBtn = null;
    target.contactRv = null;

    importBtnView.setOnClickListener(null);
    importBtnView = null;

    super.unbind();
  }
}
