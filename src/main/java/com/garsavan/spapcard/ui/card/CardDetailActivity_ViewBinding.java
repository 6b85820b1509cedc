/*
 * Binds the card detail screen's share and edit buttons into the activity's fields and sends their
 * clicks to its shareCard and editCard methods, on top of what the base screen's binder sets up.
 * The one-argument constructor binds against the window's decor view, and unbind undoes every step
 * and may run only once.
 */
package com.garsavan.spapcard.ui.card;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsavan.spapcard.R;

public class CardDetailActivity_ViewBinding extends CardDetailBaseActivity_ViewBinding {
    private CardDetailActivity target;

    /**
     * The button views are kept here so that unbind can detach their click listeners later.
     */
    private View view7f090166;
    private View view7f090165;

    @UiThread
    public CardDetailActivity_ViewBinding(CardDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardDetailActivity_ViewBinding(final CardDetailActivity target, View source) {
        // The base class bindings are made first, and unbind clears them last, after this class's
        // own bindings.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws with this description if the layout lacks the id, and castView
        // checks that the view really is a Button.
        view = Utils.findRequiredView(source, R.id.mycard_share_btn, "field 'myCardShare' and method 'shareCard'");
        target.myCardShare = Utils.castView(view, R.id.mycard_share_btn, "field 'myCardShare'", Button.class);
        view7f090166 = view;
        // DebouncingOnClickListener drops a click that arrives right after one already handled, so
        // a quick double tap does not call shareCard twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.shareCard();
            }
        });
        view = Utils.findRequiredView(source, R.id.mycard_edit_btn, "field 'myCardEdit' and method 'editCard'");
        target.myCardEdit = Utils.castView(view, R.id.mycard_edit_btn, "field 'myCardEdit'", Button.class);
        view7f090165 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.editCard();
            }
        });
    }

    @Override
    public void unbind() {
        CardDetailActivity target = this.target;
        // A null target marks bindings that are already cleared, so a second unbind throws instead
        // of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myCardShare = null;
        target.myCardEdit = null;

        view7f090166.setOnClickListener(null);
        view7f090166 = null;
        view7f090165.setOnClickListener(null);
        view7f090165 = null;

        super.unbind();
    }
}
