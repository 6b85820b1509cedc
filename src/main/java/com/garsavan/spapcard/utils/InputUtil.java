/*
 * Validates mobile numbers, emails and passwords with precompiled regular expressions, and detects
 * CJK ideographs and full-width punctuation by Unicode block. Each String check returns false for
 * null.
 */
package com.garsavan.spapcard.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class InputUtil {
    /**
     * Eleven digits, starting with 1 and then a digit from 3 to 9: 13812345678 matches, but
     * 12812345678 does not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /** 6-16 位字母、数字或半角符号 */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,16}$");

    public static boolean isMobileLegal(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isEmailLegal(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * Accepts 6 to 16 printable ASCII characters from ! to ~, so spaces and non-ASCII characters
     * fail.
     */
    public static boolean isPasswordLegal(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 是否含有汉字
     */
    public static boolean isChineseChar(String str) {
        if (str == null) {
            return false;
        }
        // Returns at the first ideograph found; characters outside the BMP arrive here as
        // surrogate halves and never match.
        for (int i = 0; i < str.length(); i++) {
            if (isChinese(str.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        // Only these three blocks count, so ideographs in Extension B and later, which lie beyond
        // the char range, are not detected.
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS;
    }

    /**
     * 是否中文（全角）标点
     */
    public static boolean isChinesePunctuation(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        // GENERAL_PUNCTUATION also holds characters such as the em dash and curly quotes, so these
        // count as Chinese punctuation too.
        return block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                || block == Character.UnicodeBlock.VERTICAL_FORMS;
    }
}
