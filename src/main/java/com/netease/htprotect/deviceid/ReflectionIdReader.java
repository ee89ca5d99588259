/*
 * Loads a class by a decoded name, builds an instance through its declared one-argument Context
 * constructor, and calls a declared method taking a Context on that instance. The result is
 * returned as a String, and the same context is passed to both the constructor and the method.
 * Failures in class lookup, access, construction or invocation, and a non-String result, all end
 * in null.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class ReflectionIdReader {

    public static String getReflectId(Context context) {
        try {
            Class<?> aClass = Class.forName(decodeString(new char[]{}, ""));
            Constructor<?> ctor = aClass.getDeclaredConstructor(Context.class);
            // setAccessible on both the constructor and the method allows non-public members to be
            // used.
            ctor.setAccessible(true);
            Method method = aClass.getDeclaredMethod(decodeString(new char[]{}, ""), Context.class);
            method.setAccessible(true);
            // A non-String return raises ClassCastException, which is caught below like any
            // reflection failure.
            return (String) method.invoke(ctor.newInstance(context), context);
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Decodes in place, adding 0xC3 and subtracting 0x3D. Chars above 255 are only XORed with the
     * key char's low byte, so their high byte is kept.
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
            b1 = b1 + 0xC3;
            b1 = b1 & 0xFF;
            int b2 = ((b1 << 0x7) ^ (b1 >> 1));
            b2 = b2 & 0xFF;
            b2 = b2 - 0x3D;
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
