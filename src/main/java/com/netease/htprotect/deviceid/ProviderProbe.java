/*
 * Checks that a content provider with a decoded authority is registered and, if it is, reads a
 * string through PackageUtils.callStatic. Returns null when the provider is missing. Otherwise it
 * returns callStatic's result, or the empty-string fallback passed here when the reflective call
 * fails.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;

public final class ProviderProbe
{
    public static String queryProvider(Context paramContext)
    {
        String name = decode(new char[] {}, "");
        // The provider check gates the call, so the reflective lookup is never tried on devices
        // without that provider.
        if (!PackageUtils.hasProvider(paramContext, name))
            return null;
        return PackageUtils.callStatic(decode(new char[] {}, ""), "");
    }

    // Decodes an obfuscated string constant with the given key.
    private static String decode(char[] cArr, String str) {
        int length = str.length();
        // Rewrites cArr in place with the same per-character scheme as the other classes, here
        // using the constants 246 and 10.
        for (int i = 0; i < cArr.length; i++) {
            int i2 = i % length;
            char c = cArr[i];
            if (c > 255) {
                //wide character
                cArr[i] = (char) (65535 & (c ^ (str.charAt(i2) & 255)));
            } else {
                //single character
                int i3 = ((((c << 7) | (c >> 1)) & 255) + i & 255 ^ i) & 255;
                int i4 = (i3 + 246) & 255;
                c = (char) (((i4 << 7) & 255 ^ ((i4 >> 1) & 255)) & 255);
                c = (char) ((c - 10) & 255);
                cArr[i] = (char) ((((((c << 5) & 255) | (c >> 3)) & 255) ^ (str.charAt(i2) & 255)) & 255);
            }
        }
        return new String(cArr);
    }
}
