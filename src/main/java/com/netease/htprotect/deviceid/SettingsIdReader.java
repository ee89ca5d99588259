/*
 * Looks up one Settings.Secure value whose key is decoded at call time from a four-character
 * array, and returns null if the lookup throws.
 */
package com.netease.htprotect.deviceid;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

public final class SettingsIdReader {
    public static String getIdFromSettingsSecure(Context context) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            return Settings.Secure.getString(contentResolver, new String(decode(new char[]{198, 186, 118, 54}, "", 6)));
        } catch (Exception ex) {
            return null;
        }
    }

    // Decodes an obfuscated key in place; i is the key length used for indexing.
    private static char[] decode(char[] cArr, String str, int i) {
        // Unlike the other decoders, the key length is passed in as i rather than taken from str,
        // the constants are 134 and 122, and the modified array itself is returned instead of a
        // String.
        for (int i2 = 0; i2 < cArr.length; i2++) {
            int i3 = cArr[i2];
            if (i3 > 255) {
                cArr[i2] = (char) ((i3 ^ ((255 & str.charAt(i2 % i))) & 65535));
            } else {
                int i4 = (((((((cArr[i2] << 7) | (cArr[i2] >> 1)) & 255) + i2) & 255) ^ i2) & 255) + 134;
                int i5 = i4 & 255;
                int i6 = i5 & 255;
                int i7 = (i6 >> 1) & 255;
                int i8 = ((i6 << 7) & 255) ^ i7;
                int i9 = i8 & 255;
                int i10 = 255 & (i9 - 122);
                cArr[i2] = (char) (((((((i10 << 5) & 255) | ((i10 >> 3) & 255)) & 255) ^ str.charAt(i2 % i)) & 255));
            }
        }
        return cArr;
    }
}
