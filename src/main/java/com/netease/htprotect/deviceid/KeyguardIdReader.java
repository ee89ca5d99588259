/*
 * Reads a string from the KeyguardManager system service by calling one of its declared
 * no-argument methods through reflection. The service name and method name are built at run time
 * by decodeString. Any failure ends in null, such as a missing service, a missing method or a
 * non-String result.
 */
package com.netease.htprotect.deviceid;

import android.app.KeyguardManager;
import android.content.Context;

import java.lang.reflect.Method;

public final class KeyguardIdReader {

    public static String getKeyguardId(Context context) {
        try {
            KeyguardManager kgm = ((KeyguardManager) context.getSystemService(decodeString(new char[]{}, "")));
            if (kgm == null) {
                return null;
            }
            Class<?> kgmClz = kgm.getClass();
            // getDeclaredMethod finds only methods declared on the runtime class itself, not
            // inherited ones. setAccessible then allows a non-public method to be invoked.
            Method method = kgmClz.getDeclaredMethod(decodeString(new char[]{}, ""));
            method.setAccessible(true);
            return (String) method.invoke(kgm);
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Rewrites chars in place and returns them as a String. keyStr must be non-empty whenever
     * chars is non-empty, or i % len divides by zero.
     */
    private static String decodeString(char[] chars, String keyStr) {
        int len = keyStr.length();
        for (int i = 0; i < chars.length; ++i) {
            char ch = chars[i];
            if (ch > 255) {
                chars[i] = (char) ((ch ^ (keyStr.charAt(i % len) & 0x00FF)) & 0xFFFF);
                continue;
            }
            // A byte is rotated right by 1, has i added and then XORed, and gets a constant added.
            // It is rotated right by 1 again, has a constant subtracted, is rotated right by 3 and
            // is XORed with a key char. Example: ch 0x02 at i 0 gives 0x01, then 0xFD, 0xFE and
            // 0xFA, then 0x5F before the key XOR.
            int b1 = ((ch << 0x7) | (ch >> 1));
            b1 = b1 & 0xFF;
            b1 = b1 + i;
            b1 = b1 & 0xFF;
            b1 = b1 ^ i;
            b1 = b1 & 0xFF;
            b1 = b1 + 0xFC;
            b1 = b1 & 0xFF;
            int b2 = ((b1 << 0x7) ^ (b1 >> 1));
            b2 = b2 & 0xFF;
            b2 = b2 - 0x4;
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
