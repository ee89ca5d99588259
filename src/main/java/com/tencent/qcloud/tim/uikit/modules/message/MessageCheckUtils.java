/*
 * Screens chat text: returns an empty string for null or empty input or for text containing a
 * listed keyword, and otherwise returns the input unchanged.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import android.text.TextUtils;

public class MessageCheckUtils {

    public static String checkMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return "";
        }
        // The first three keywords match case-sensitively. The last three are checked against
        // lowercased text, so "QQ" also matches.
        if (msg.contains("微信")
                || msg.contains("wx")
                || msg.contains("vx")
                || msg.toLowerCase().contains("qq")
                || msg.toLowerCase().contains("扣扣")
                || msg.toLowerCase().contains("口口")) {
            return "";
        }
        return msg;
    }
}
