/*
 * Binds the add screen's title bar, card view and form fields by id from a root view into the
 * activity. The parent binding of the edit screen binds its own views first. unbind nulls the same
 * fields and then lets the parent binding clear its fields.
 */
package com.garsavan.spapcard.ui.card;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.garsavan.spapcard.R;
import com.garsavan.spapcard.widget.CardView;
import com.garsavan.spapcard.widget.CustomNavigatorBar;

public class CardDetailAddActivity_ViewBinding extends CardDetailEditActivity_ViewBinding {
  private CardDetailAddActivity target;

  public CardDetailAddActivity_ViewBinding(CardDetailAddActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CardDetailAddActivity_ViewBinding(CardDetailAddActivity target, View source) {
    // The parent binding runs first, so its views are in place before these fields are assigned.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the root view or the view has
    // another type; the string names the field in the error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CustomNavigatorBar.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.enNameEt = Utils.findRequiredViewAsType(source, R.id.en_name_et, "field 'enNameEt'", EditText.class);
    target.jobEt = Utils.findRequiredViewAsType(source, R.id.job_et, "field 'jobEt'", EditText.class);
    target.phone1Et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone1Et'", EditText.class);
    target.phone2Et = Utils.findRequiredViewAsType(source, R.id.phone2_et, "field 'phone2Et'", EditText.class);
    target.telEt = Utils.findRequiredViewAsType(source, R.id.tel_et, "field 'telEt'", EditText.class);
    target.mailEt = Utils.findRequiredViewAsType(source, R.id.mail_et, "field 'mailEt'", EditText.class);
    target.companyEt = Utils.findRequiredViewAsType(source, R.id.company_et, "field 'companyEt'", EditText.class);
    target.addrEt = Utils.findRequiredViewAsType(source, R.id.addr_et, "field 'addrEt'", EditText.class);
  }

  @Override
  public void unbind() {
    CardDetailAddActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.cardView = null;
    target.nameEt = null;
    target.enNameEt = null;
    target.jobEt = null;
    target.phone1Et = null;
    target.phone2Et = null;
    target.telEt = null;
    target.mailEt = null;
    target.companyEt = null;
    target.addrEt = null;

    // The parent's own fields are cleared last, after this class's fields.
    super.unbind();
  }
}
