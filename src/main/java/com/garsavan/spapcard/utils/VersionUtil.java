/*
 * Compares dotted version strings numerically segment by segment, reading missing segments as 0,
 * so 1.2 equals 1.2.0.
 */
package com.garsavan.spapcard.utils;

public class VersionUtil {

    /**
     * 逐段比较版本号，如 1.10.0 > 1.9.2；返回正数、0 或负数
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            // A non-numeric segment, as in 1.0-beta, throws NumberFormatException, and a null
            // argument throws at trim.
            int v1 = i < parts1.length ? Integer.parseInt(parts1[i].trim()) : 0;
            int v2 = i < parts2.length ? Integer.parseInt(parts2[i].trim()) : 0;
            if (v1 != v2) {
                // Example: 1.10.0 against 1.9.2 stops at index 1 and returns 10 - 9 = 1.
                return v1 - v2;
            }
        }
        return 0;
    }
}
