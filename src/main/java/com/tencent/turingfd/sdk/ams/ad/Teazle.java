package com.tencent.turingfd.sdk.ams.ad;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.Locale;

public abstract class Teazle {

    public static final Tangor decimalFormat =
            new Tangor();

    static {
        new SecureRandom();
    }

    public static String formatNumber(double number) {
        DecimalFormat df = (DecimalFormat) decimalFormat.get();
        if (df == null) {
            return String.valueOf(number);
        }
        return df.format(number);
    }

    public static String toHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            String hexStr = Integer.toHexString(bytes[i] & 0xFF);
            if (hexStr.length() < 2) {
                sb.append(0);
            }
            sb.append(hexStr.toUpperCase(Locale.getDefault()));
        }
        return sb.toString();
    }

    public static String decodeBytes(String charset, byte[] data) {
        try {
            return charset == null ? new String(data) : new String(data, charset);
        } catch (UnsupportedEncodingException exp) {
            return null;
        }
    }

    public static String escapeDelimiters(String value) {
        String delimitersStr = ",:";
        // 参数为空直接返回
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(delimitersStr)) {
            return value;
        }
        // StringBuilder 长度为原长度
        StringBuilder builder = new StringBuilder(value.length());
        // 遍历字符串 value
        for (int i = 0; i < value.length(); i++) {
            char character = value.charAt(i);
            // 如果字符是分割字符
            if (delimitersStr.indexOf(character) >= 0) {
                // 将建分割字符前面加上 % 再拼接到新的字符串
                builder.append('%');
                builder.append(String.format("%H", character));
            } else {
                // 不是分割字符直接拼接到新的字符串
                builder.append(character);
            }
        }
        return builder.toString();
    }
}
