/*
 * Reads a value through PackageUtil.callStatic only when a given content provider authority
 * resolves on the device; otherwise returns null without attempting the reflective call.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;

public final class ProviderLookup {
    public static String lookup(Context context) {
        if (!PackageUtil.hasProvider(context, decode(new char[]{}, ""))) {
            return null;
        }
        // Null here means no provider; a failed reflective call gives the default "" instead, and
        // a null returned by the target method passes through.
        return PackageUtil.callStatic(decode(new char[]{}, ""), "");
    }

    // Decodes an obfuscated string literal in place.
    private static String decode(char[] chars, String key) {
        int key_length = key.length();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 255) {
                chars[i] = (char) ((chars[i] ^ (key.charAt(i % key_length) & 0xFF)) & 0xFFFF);
            } else {
                int step = ((((((chars[i] << 7) | (chars[i] >> 1)) & 0xFF) + i) & 0xFF) ^ i) & 0xFF;
                step = (step + 246) & 0xFF;
                chars[i] = (char) ((((step << 7) & 0xFF) ^ ((step >> 1) & 0xFF)) & 0xFF);
                chars[i] = (char) (((((chars[i] - 10) & 0xFF) << 5 & 0xFF) | ((((chars[i] - 10) & 0xFF) >> 3) & 0xFF)) & 0xFF);
                chars[i] = (char) (((chars[i] ^ (key.charAt(i % key_length) & 0xFF)) & 0xFF) & 0xFF);
            }
        }
        return new String(chars);
    }
}
