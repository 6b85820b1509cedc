package com.garsavan.spapcard.widget.bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.garsavan.spapcard.R;

/**
 * Full-width dialog anchored to the bottom of the screen. Subclasses set their content after
 * super(context); init() places the window and onCreate() follows it.
 */
public abstract class BottomDialogBase extends Dialog {

    public BottomDialogBase(Context context) {
        super(context, R.style.BottomPopupDialogStyle);
        init();
        onCreate();
    }

    protected void init() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // Installs the decor first; installing it later would reset a floating window to
            // wrap_content.
            window.getDecorView();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected abstract void onCreate();
}
