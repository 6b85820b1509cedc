/*
 * Text helpers: emptiness and digit checks, emoji detection and removal, a character whitelist,
 * stripping of LIKE wildcards and quotes, digit-only phone matching, date formatting, keyword
 * colouring and clipboard copy. Emoji helpers walk strings by code point so a surrogate pair is
 * judged as one character.
 */
package com.garsavan.spapcard.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNumeric(String str) {
        // Java's \d here matches only 0 to 9, so signs and decimal points fail, e.g. -1 and 1.5
        // give false.
        return !isEmpty(str) && str.matches("\\d+");
    }

    /**
     * 是否含有汉字
     */
    public static boolean isChinese(String str) {
        return InputUtil.isChineseChar(str);
    }

    public static boolean containsEmoji(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); ) {
            // codePointAt joins a surrogate pair and charCount then steps over both halves, so 😀
            // is checked as the single code point 0x1F600.
            int codePoint = str.codePointAt(i);
            if (isEmoji(codePoint)) {
                return true;
            }
            i += Character.charCount(codePoint);
        }
        return false;
    }

    /**
     * 是否含有表情或特殊符号（汉字、字母、数字、空格以外的字符）
     */
    public static boolean isEmojiOrSpecial(String str) {
        // Empty text matches the * pattern and counts as clean; only U+4E00 to U+9FA5, ASCII
        // letters, digits and space pass, so a comma makes this true.
        return str != null && !str.matches("[\\u4e00-\\u9fa5a-zA-Z0-9 ]*");
    }

    public static String filterEmoji(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); ) {
            int codePoint = str.codePointAt(i);
            if (!isEmoji(codePoint)) {
                // Kept code points are copied whole, so surrogate pairs stay intact.
                sb.appendCodePoint(codePoint);
            }
            i += Character.charCount(codePoint);
        }
        return sb.toString();
    }

    private static boolean isEmoji(int codePoint) {
        // Every code point from U+1F000 up counts, plus the listed symbol blocks; 0x200D, 0xFE0F
        // and 0x20E3 are the zero-width joiner, variation selector and keycap mark, so the keycap
        // sequence 1 FE0F 20E3 filters to 1.
        return codePoint >= 0x1F000
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || codePoint == 0x200D || codePoint == 0xFE0F || codePoint == 0x20E3;
    }

    /**
     * 去掉检索词中在 like 查询里有特殊含义的字符
     */
    public static String replaceSpec(String str) {
        if (str == null) {
            return "";
        }
        // Removes %, _, single and double quotes and backslash, then trims, e.g. 50%_off becomes
        // 50off.
        return str.replaceAll("[%_'\"\\\\]", "").trim();
    }

    /**
     * 号码是否为名片的手机号或电话之一（只比较数字，忽略 86 区号）
     */
    public static boolean matchPhone(List<String> mobiles, String telephone, String phone) {
        // A target with no digits never matches, so a blank phone cannot equal a blank card
        // number.
        String target = digits(phone);
        if (target.isEmpty()) {
            return false;
        }
        if (mobiles != null) {
            for (String mobile : mobiles) {
                if (target.equals(digits(mobile))) {
                    return true;
                }
            }
        }
        // The telephone is compared only after every mobile in the list.
        return target.equals(digits(telephone));
    }

    private static String digits(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("\\D", "");
        // Example: +86 139 1234 5678 has 13 digits starting with 86, so it becomes 13912345678; an
        // 11-digit number starting with 86 is left whole.
        return digits.length() > 11 && digits.startsWith("86") ? digits.substring(2) : digits;
    }

    public static String getDateFormat(long millis) {
        // A new SimpleDateFormat per call, since the class is not thread-safe; formats in the
        // device time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * text 中的 key 显示为 color 色
     */
    public static SpannableStringBuilder DyeText(String text, String key, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // An empty key returns the text uncoloured.
        if (isEmpty(key)) {
            return builder;
        }
        // Only the first occurrence is coloured, and the match is case-sensitive.
        int start = text.indexOf(key);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static void copyToClipboard(Context context, String text) {
        copyToClipboardWithBackgroud(context, text);
        // The context is not used for the toast; ToastUtil shows it with the application context.
        ToastUtil.showToast(context, "已复制到剪贴板");
    }

    /**
     * 只复制，不提示
     */
    public static void copyToClipboardWithBackgroud(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
