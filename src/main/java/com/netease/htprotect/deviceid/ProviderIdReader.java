/*
 * Reads an identifier by calling a method on a content provider and taking a string from the
 * returned Bundle when its status integer is 0. The client is released before the Bundle is
 * inspected. A missing provider, a null Bundle or any exception returns null.
 */
package com.netease.htprotect.deviceid;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

public final class ProviderIdReader {
    public static String getIdFromProvider(Context context) {
        Uri uri = Uri.parse(decode(new char[]{}, ""));
        String id = null;

        try {
            ContentResolver resolver = context.getContentResolver();
            // acquireContentProviderClient returns null when no provider matches the URI's
            // authority.
            ContentProviderClient client = resolver.acquireContentProviderClient(uri);
            if (client == null) {
                return null;
            }
            Bundle bundle = client.call(decode(new char[]{}, ""), null, null);
            // ContentProviderClient.close() exists from API 24, so release() is used on older
            // platforms.
            if (Build.VERSION.SDK_INT >= 24) {
                client.close();
            } else {
                client.release();
            }
            if (bundle == null) {
                return null;
            }
            // A missing status key reads as -1, so only an explicit 0 yields an id; any other
            // status leaves id null.
            int state = bundle.getInt(decode(new char[]{}, ""), -1);
            if (state == 0) {
                id = bundle.getString(decode(new char[]{}, ""));
            }
        } catch (Exception ignored) {
            return null;
        }
        return id;
    }

    // Decodes an obfuscated string in place with the given key.
    private static String decode(char[] cArr, String str) {
        // Uses the same per-character scheme as OaidHelper.decode, with the constants 91 and 165.
        int length = str.length();
        for (int i = 0; i < cArr.length; i++) {
            int c = cArr[i];
            if (c > 255) {
                cArr[i] = (char) ((c ^ ((255 & str.charAt(i % length)))) & 65535);
            } else {
                int i2 =  (((((((cArr[i] << 7) | (cArr[i] >> 1)) & 255) + i) & 255) ^ i) & 255) + 91;
                int i3 = i2 & 255;
                int i4 = i3 & 255;
                int i5 = (i4 >> 1) & 255;
                int i6 = ((i4 << 7) & 255) ^ i5;
                int i7 = i6 & 255;
                int i8 = 255 & (i7 - 165);
                cArr[i] = (char) (((((((i8 << 5) & 255) | ((i8 >> 3) & 255)) & 255) ^ str.charAt(i % length)) & 255));
            }
        }
        return new String(cArr);
    }

}
