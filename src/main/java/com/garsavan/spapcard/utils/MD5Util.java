/*
 * Computes MD5 digests as 32-character lowercase hex, over a string's UTF-8 bytes or by streaming
 * a file in 8 KB chunks, and makes a random request string from a UUID. Both digest methods take a
 * fresh MessageDigest from md5() and turn its 16 raw bytes into text with toHex.
 */
package com.garsavan.spapcard.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * MD5 工具：字符串与文件的 MD5（32位小写十六进制），请求随机串
 */
public class MD5Util {

    /**
     * 每个请求的随机串
     */
    public static String getUUID() {
        // A UUID string has 36 characters including four dashes, so the result is 32 hex
        // characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getStringMD5(String str) {
        // UTF-8 is fixed so the digest does not depend on the platform default charset.
        return toHex(md5().digest(str.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * 读取失败时返回空串
     */
    public static String getStreamMD5(String filePath) {
        MessageDigest digest = md5();
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(filePath)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure gives the empty string, not a partial digest, so callers must check
            // for it before comparing.
            return "";
        }
        return toHex(digest.digest());
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x pads each byte to two digits, so 0x0A prints as 0a and 16 bytes always give 32
            // characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked so callers of the public methods need no try block.
            throw new IllegalStateException(e);
        }
    }
}
