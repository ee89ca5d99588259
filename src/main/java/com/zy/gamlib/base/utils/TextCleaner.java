/*
 * Strips zero-width characters and then ASCII control characters from text, keeping newline,
 * carriage return and tab; clean runs both steps in that order.
 */
package com.zy.gamlib.base.utils;

public final class TextCleaner {

    /**
     * 核心处理方法
     */
    public static String clean(String input) {
        if (input == null || input.isEmpty()) return input;

        return removeControlChars(
                removeZeroWidthChars(input)           // 移除零宽字符
        );
    }


    /**
     * 特殊控制字符过滤（移除不可见字符）
     */
    public static String removeControlChars(String input) {
        StringBuilder sb = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c <=31) { // 控制字符 (ASCII 0-31)
                if (c == '\n' || c == '\r' || c == '\t') {
                    sb.append(c); // 保留必要空格
                }
            } else
                sb.append(c);
        }
        return sb.toString();
    }

    /**
     * 零宽字符过滤
     */
    public static String removeZeroWidthChars(String input) {
        // 包含范围：U+200B-U+200D (零宽空格/连接符), U+FEFF (BOM)
        return input.replaceAll("[\\u200B-\\u200D\\uFEFF]", "");
    }
}
