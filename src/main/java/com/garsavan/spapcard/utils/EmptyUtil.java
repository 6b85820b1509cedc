/*
 * Null-or-empty checks for strings and lists; a string made only of spaces counts as not empty.
 */
package com.garsavan.spapcard.utils;

import java.util.List;

public class EmptyUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
