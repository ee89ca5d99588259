/*
 * Returns an identifier from a content provider, but only when a value fetched through
 * PackageUtils.callStatic equals an expected string. Otherwise it returns null without querying.
 * The provider URI, the column name and the comparison string all come from decodeString. The
 * first row's column value is returned when non-empty. An empty or null cursor, a missing column,
 * an empty value or any exception yields null.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public final class ProviderIdReader2 {

    public static String getProviderId(Context context) {
        String providerId = PackageUtils.callStatic(decodeString(new char[]{}, ""), decodeString(new char[]{}, ""));
        // equals is called on the decoded constant, so a null providerId fails the check instead
        // of throwing.
        if (!decodeString(new char[]{}, "").equals(providerId)) {
            return null;
        }
        try {
            Uri uri = Uri.parse(decodeString(new char[]{}, ""));
            // query may return null; that case falls into the else branch below.
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException for an absent column, and
                // the catch below turns that into null.
                String value = cursor.getString(cursor.getColumnIndexOrThrow(decodeString(new char[]{}, "")));
                // The cursor is closed before the value is tested, so it is released whether or
                // not the value is returned.
                PackageUtils.closeQuietly(cursor);
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            } else {
                PackageUtils.closeQuietly(cursor);
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Follows the same byte scheme as the other readers' decoders, with 0x1A added and 0xE6
     * subtracted. A non-empty key is required for any non-empty chars.
     */
    private static String decodeString(char[] chars, String keyStr) {
        int len = keyStr.length();
        for (int i = 0; i < chars.length; ++i) {
            char ch = chars[i];
            if (ch > 255) {
                chars[i] = (char) ((ch ^ (keyStr.charAt(i % len) & 0x00FF)) & 0xFFFF);
                continue;
            }
            int b1 = ((ch << 0x7) | (ch >> 1));
            b1 = b1 & 0xFF;
            b1 = b1 + i;
            b1 = b1 & 0xFF;
            b1 = b1 ^ i;
            b1 = b1 & 0xFF;
            b1 = b1 + 0x1A;
            b1 = b1 & 0xFF;
            int b2 = ((b1 << 0x7) ^ (b1 >> 1));
            b2 = b2 & 0xFF;
            b2 = b2 - 0xE6;
            b2 = b2 & 0xFF;
            int b3 = ((b2 << 0x5) | (b2 >> 3));
            b3 = b3 & 0xFF;
            b3 = b3 ^ keyStr.charAt(i % len);
            b3 = b3 & 0xFF;
            chars[i] = (char) (b3 & 0xFF);
        }
        return new String(chars);
    }

}
