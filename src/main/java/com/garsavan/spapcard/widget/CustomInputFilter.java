/*
 * Filters typed text so that only characters found in the given string are kept.
 */
package com.garsavan.spapcard.widget;

import android.text.LoginFilter;

public class CustomInputFilter extends LoginFilter.UsernameFilterGeneric {

    private String mAllowedDigits;

    public CustomInputFilter(String digits) {
        mAllowedDigits = digits;
    }

    @Override
    public boolean isAllowed(char c) {
        return mAllowedDigits.indexOf(c) != -1;
    }
}
