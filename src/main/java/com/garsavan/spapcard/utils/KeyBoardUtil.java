/*
 * Shows and hides the soft keyboard through InputMethodManager, and decides whether a touch falls
 * outside a given EditText.
 */
package com.garsavan.spapcard.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘
 */
public class KeyBoardUtil {

    public static void openKeyboard(Activity activity, EditText editText) {
        // Focus is requested first because showSoftInput acts on the view that has input focus.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // Without a focused view, the decor view's window token is used, so the window's
            // keyboard can still be hidden.
            view = activity.getWindow().getDecorView();
        }
        closeKeyboard(view);
    }

    public static void closeKeyboard(Activity activity, EditText editText) {
        closeKeyboard(editText);
    }

    public static void closeKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard even when it was shown explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 点击位置不在当前输入框内时应收起键盘
     */
    public static boolean isShouldHideInput(View view, MotionEvent event) {
        if (!(view instanceof EditText)) {
            return false;
        }
        int[] location = new int[2];
        // The touch point is compared with the view's rectangle in window coordinates: an EditText
        // at (40,200) sized 300x80 covers x from 40 to 340 and y from 200 to 280, so a touch at
        // (20,250) returns true.
        view.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        return x < location[0] || x > location[0] + view.getWidth()
                || y < location[1] || y > location[1] + view.getHeight();
    }
}
