/*
 * Callback for a tapped popup item, receiving its view, position and value.
 */
package com.garsavan.spapcard.widget.popup;

import android.view.View;

public interface ListPopupItemClickListener {
    void onItemClickListener(View view, int position, Object obj);
}
