/*
 * Converts strings to and from a Base64-wrapped hex form using a caller-supplied key and
 * XteaCipher; encodeIfNeeded undoes the steps of decode.
 */
package com.zy.pelsatec.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.util.regex.Pattern;

public class StringCodec {

    /**
     * 将加密的字符串返回解密值, 不需要解密则返回原文 (原始字符串不为英文或数字)
     */
    public static String encodeIfNeeded(String encode, String secretKey) {
        if (TextUtils.isEmpty(encode)) return null;

        // Input whose first character is not an ASCII letter or digit is returned unchanged.
        if (!isAlphanumeric(encode.charAt(0) + "")) {
            return encode;
        }
        try {
            String hex = new String(Base64.decode(encode, Base64.NO_WRAP), "utf-8");
            return XteaCipher.decryptHex(hex, "utf-8", secretKey);
        } catch (Exception e) {
            // Any failure in decoding or in the XteaCipher call yields null.
            return null;
        }
    }

    /**
     * 将原始字符串进行加密
     */
    public static String decode(String origin, String secretKey) {
        if (TextUtils.isEmpty(origin)) return null;
        try {
            String hex = XteaCipher.encryptToHex(origin, "utf-8", secretKey);
            return Base64.encodeToString(hex.getBytes("utf-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isAlphanumeric(String str) {
        // The pattern must match the whole string, so an empty string returns false.
        Pattern pattern = Pattern.compile("[0-9a-zA-Z]{1,}");
        return pattern.matcher(str).matches();
    }
}
