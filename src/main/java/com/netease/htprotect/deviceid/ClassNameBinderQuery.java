/*
 * Fetches a name string from another app's service. It checks that a package is installed, binds
 * to an explicit class inside it, waits for the binder through BinderConnection, and calls getName
 * on the interface wrapped around that binder. Every failure, including a refused bind, yields
 * null, and once bindService has succeeded the binding is released on every path.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public final class ClassNameBinderQuery
{
    public static String queryClassNameId(Context paramContext)
    {
        String name = null;

        try
        {
            // Returns null early when the target package is absent, before any bind is attempted.
            if (!PackageUtils.hasPackage(paramContext, decode(new char[] {}, "")))
                return null;
            Intent localIntent = new Intent();
            localIntent.setClassName(decode(new char[] {}, ""),
            decode(new char[] {}, ""));

            BinderConnection binderConn = new BinderConnection();
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not running.
            // A false return means no connection exists, so there is nothing to unbind.
            if (!paramContext.bindService(localIntent, binderConn, 1))
                return null;
            try
            {
                if (binderConn.bound) {
                    throw (new IllegalStateException());
                }

                binderConn.bound = true;

                // take has no timeout, so this thread waits until onServiceConnected has run and
                // the pool task has queued the binder. An interrupt throws here and ends in the
                // outer catch, giving null.
                IBinder binder = (IBinder) binderConn.binderQueue.take();
                Name serviceClass = Name.NameStub.asInterface(binder);
                name = serviceClass.getName();
            }
            finally {
                try
                {
                    // The unbind sits in finally so the binding is released even when take is
                    // interrupted or getName throws; errors from unbinding are ignored.
                    paramContext.unbindService(binderConn);
                } catch (Exception localException) {
                }
            }

        }
        catch (Exception localException)
        {
        }

        return name;
    }

    // Decodes an obfuscated string constant with the given key.
    private static String decode(char[] paramArrayOffset, String secret)
    {
        char[] arrayOfChar = paramArrayOffset;
        int length2 = arrayOfChar.length;
        String str = secret;
        int length3 = str.length();

        // Walks the array and rewrites it in place, using key character i modulo the key length.
        // Characters above 255 are only XORed with the low byte of the key character. Smaller ones
        // go through byte rotations, an addition and a subtraction modulo 256 before the same XOR,
        // so every result stays in 0..255.
        for (int i = 0;i < length2;i++)
        {
            int i6 = i % length3;

            char c = (char)arrayOfChar[i];

            if (c > 255) {
                arrayOfChar[i] = (char)(65535 & (c ^ (str.charAt(i6) & 255)));
            }
            else {
                int i3 = ((((c << 7) | (c >> 1)) & 255) + i & 255 ^ i) & 255;
                int i4 = i3 + 44 & 255;
                c = (char)((i4 << 7 & 255 ^ (i4 >> 1 & 255)) & 255);
                c = (char)(c - 212 & 255);
                arrayOfChar[i] = (char)((((((c << 5) & 255) | (c >> 3)) & 255) ^ (str.charAt(i6) & 255)) & 255);
            }
        }

        return new String(arrayOfChar);
    }
}
