/*
 * Reads a 32-character device identifier, first from a global settings entry and then by
 * reflectively calling a no-argument method on a system service. It returns null when neither
 * source gives a value of exactly that length, or when any step throws.
 */
package com.netease.htprotect.deviceid;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import java.lang.reflect.Method;

public final class DeviceIdReader {
    public static String getDeviceIdFromSystem(Context context) {
        String serviceValue;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String value = DeviceIdReader.decodeString(new char[]{}, "");
            value = Settings.Global.getString(contentResolver, value);
            // Only a non-empty value of exactly 32 characters is accepted. Any other length falls
            // through to the system-service path instead of being returned.
            if (!TextUtils.isEmpty(value) && value.length() == 32) {
                return value;
            }
            Object systemService = context.getSystemService(DeviceIdReader.decodeString(new char[]{}, ""));
            if (systemService == null) {
                return null;
            }
            // getDeclaredMethod looks only at methods declared on the service object's own runtime
            // class, not inherited ones. A miss throws NoSuchMethodException, which the catch
            // below turns into null.
            Method method = systemService.getClass().getDeclaredMethod(DeviceIdReader.decodeString(new char[]{}, ""));
            serviceValue = (String)method.invoke(systemService);
            if (serviceValue != null && serviceValue.length() == 32) {
                return serviceValue;
            }
        }
        catch (Exception exception) {
            // Settings, reflection and invocation failures all end as null rather than propagating
            // to the caller.
            return null;
        }
        return null;
    }

    // Decodes an obfuscated string constant in place using the given key.
    private static String decodeString(char[] chars, String key) {
        // Characters above 0xFF are XORed with the low byte of the key character at index i modulo
        // the key length. Other characters pass through a fixed rotate, add and XOR sequence and
        // then the same key XOR. The input array is overwritten in place before being wrapped in a
        // new String.
        int keyLength = key.length();
        for (int i = 0; i < chars.length; ++i) {
            char c = chars[i];
            if (c > '\u00ff') {
                chars[i] = (char)((c ^ (char)(key.charAt(i % keyLength) & 255)) & 65535);
                continue;
            }
            c = (char)(((((c << 7 | c >> 1) & 255) + i & 255 ^ i) & 255) + 253 & 255);
            c = (char)((c >> 1 & 255 ^ c << 7 & 255) & 255);
            c = (char)(c - 3 & 255);
            chars[i] = (char)((c >> 3 & 255 | c << 5 & 255) & 255 ^ (char)(key.charAt(i % keyLength) & 255) & 255);
        }
        return new String(chars);
    }
}
