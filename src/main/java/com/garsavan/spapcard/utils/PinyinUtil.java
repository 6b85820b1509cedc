/*
 * Converts text to Hanyu Pinyin with pinyin4j, using one shared format: lowercase, no tones, v for
 * ü. toPinyin maps a single character to its first reading or keeps the character as it is; the
 * full spelling, initials and search content are all built from that per-character array.
 */
package com.garsavan.spapcard.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（小写、无声调，ü 写作 v）；非汉字原样保留
 */
public class PinyinUtil {
    /**
     * Shared and configured once in the static block below, before any conversion runs.
     */
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * 每个字符的拼音（多音字取第一个读音），数组与字符一一对应
     */
    public static String[] getFullPinyins(String str) {
        if (str == null) {
            // Null gives an empty array, so the full-spelling and initials methods return an empty
            // string for null.
            return new String[0];
        }
        // One entry per UTF-16 char, so the array length always equals str.length().
        String[] pinyins = new String[str.length()];
        for (int i = 0; i < str.length(); i++) {
            pinyins[i] = toPinyin(str.charAt(i));
        }
        return pinyins;
    }

    /**
     * 全拼，如 张三 -> zhangsan
     */
    public static String getFullPinyin(String str) {
        StringBuilder sb = new StringBuilder();
        for (String pinyin : getFullPinyins(str)) {
            sb.append(pinyin);
        }
        return sb.toString();
    }

    /**
     * 每个字的拼音首字母，如 张三 -> zs
     */
    public static String getFisrtWordPinyin(String str) {
        StringBuilder sb = new StringBuilder();
        for (String pinyin : getFullPinyins(str)) {
            // Non-Han characters pass through whole, so 张3a gives z3a.
            if (pinyin.length() > 0) {
                sb.append(pinyin.charAt(0));
            }
        }
        return sb.toString();
    }

    /**
     * 检索内容：原文、全拼和首字母，便于用汉字、拼音或首字母搜到
     */
    public static String getContent(String str) {
        // Mixed text keeps its non-Han characters in every part, e.g. 张A gives 张A zhangA zA.
        return str + " " + getFullPinyin(str) + " " + getFisrtWordPinyin(str);
    }

    private static String toPinyin(char c) {
        try {
            String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (pinyins != null && pinyins.length > 0) {
                return pinyins[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        // Reached when the library returns no reading or rejects the format, so the character
        // itself is used.
        return String.valueOf(c);
    }
}
