/*
 * Input filter that removes code points judged to be emoji from each edit while keeping all other
 * characters. It walks the incoming range by code point, not by char, so surrogate pairs are kept
 * or dropped as a whole.
 */
package com.garsavan.spapcard.widget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops emoji and other symbol characters from typed or pasted text; everything else passes.
 */
public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            int len = Character.charCount(cp);
            if (isEmoji(cp)) {
                changed = true;
            } else {
                sb.append(source, i, i + len);
            }
            i += len;
        }
        // Returning null tells the framework to accept the source as it is, spans included. Only
        // an edit that actually lost characters is replaced, by a plain string.
        return changed ? sb.toString() : null;
    }

    private static boolean isEmoji(int cp) {
        int type = Character.getType(cp);
        // Drops non-letter, non-digit characters outside the Basic Multilingual Plane and anything
        // in the Unicode "other symbol" category. It also drops the zero width joiner (U+200D),
        // variation selector-16 (U+FE0F) and the combining enclosing keycap (U+20E3), which glue
        // emoji sequences together.
        return Character.isSupplementaryCodePoint(cp) && !Character.isLetterOrDigit(cp)
                || type == Character.OTHER_SYMBOL
                || cp == 0x200D || cp == 0xFE0F || cp == 0x20E3;
    }
}
