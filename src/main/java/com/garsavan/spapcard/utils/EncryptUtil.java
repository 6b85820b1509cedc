/*
 * Computes an HmacSHA256 over the UTF-8 bytes of str, keyed with the UTF-8 bytes of key, and
 * encodes the result with MD5Util.toHex.
 */
package com.garsavan.spapcard.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 请求签名
 */
public class EncryptUtil {

    /**
     * 以key做HmacSHA256，64位小写十六进制；key为空时返回空串
     */
    public static String getSHA256(String str, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return MD5Util.toHex(mac.doFinal(str.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
