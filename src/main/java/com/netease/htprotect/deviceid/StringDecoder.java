/*
 * Transforms the first 16 chars of the given array in place with a repeating key and returns the
 * whole array as a new String, so the caller's array also holds the changed characters.
 */
package com.netease.htprotect.deviceid;

public final class StringDecoder {

    // Decodes the first 16 characters of an obfuscated string in place with the given key.
    public static String decode(char[] chars, String key) {
        int keyLength = key.length();
        int index = 0;
        // chars must have at least 16 entries and key must not be empty, or the array access or
        // index % keyLength throws.
        while (index < 16) {
            char ch = chars[index];
            if ((ch & 0xffff) > 0xff) {
                chars[index] = (char) ((ch ^ (0xff & key.charAt(index % keyLength))) & (0xffff));
            } else {
                int x, y;
                x = 0xff & (ch << 7 | ch >> 1);
                x = 0xff & (x + index);
                x = 0xff & (x ^ index);
                x = 0xff & (x + 116);
                y = 0xff & (x << 7 | x >> 1);
                y = 0xff & (y - 140);
                x = 0xff & (y << 5 | y >> 3);
                chars[index] = (char) (0xff & (x ^ (0xff & key.charAt(index % keyLength))));
            }
            index++;
        }
        return new String(chars);
    }
}
