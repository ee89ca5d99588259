/*
 * Follows the same bind-and-ask pattern as ComponentQuery, but with its own component, action and
 * interface. Off the main thread only, it binds, waits for the binder, and calls getSignedId with
 * this app's package name, certificate hash and a decoded constant. The method is synchronized, so
 * concurrent callers run one bind at a time, and every failure or empty reply gives null.
 */
package com.netease.htprotect.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

public final class ServiceQuery
{
    public static synchronized String queryServiceId(Context paramContext)
    {
        // The binding callback arrives on the main looper, so waiting here on that thread would
        // never receive the binder.
        if (Looper.myLooper() == Looper.getMainLooper())
            return null;

        String str = null;
        try
        {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(decode(new char[] {}, ""), decode(new char[] {}, "")));
            intent.setAction(decode(new char[] {}, ""));
            BinderConnection binderConn = new BinderConnection();
            // A refused bind returns before the finally block is entered, so nothing is unbound.
            if (!paramContext.bindService(intent, binderConn, 1))
                return null;

            try {
                if (binderConn.bound) {
                    throw new IllegalStateException();
                }

                binderConn.bound = true;

                // take blocks without a timeout, and asInterface wraps whatever binder was queued.
                SignedIdentityService signedIdService = SignedIdentityService.SignedIdentityStub.asInterface((IBinder) binderConn.binderQueue.take());
                str = queryFromBinder(signedIdService, paramContext);
            } finally {
                try {
                    // Unbinding in finally releases the service even if the remote call throws.
                    paramContext.unbindService(binderConn);
                } catch (Exception e) {
                }
            }
        }
        catch (Exception e)
        {
        }

        return str;
    }

    private static String queryFromBinder(SignedIdentityService paramBinder, Context paramContext)
    {
        if (paramBinder == null)
            return null;

        String str = null;
        try
        {
            String packageName = paramContext.getPackageName();
            // The certificate hash may be null when the package info or digest is unavailable, and
            // it is passed through as is.
            str = paramBinder.getSignedId(packageName, PackageUtils.getPackageSignature(paramContext, packageName), decode(new char[] {}, ""));
        }
        catch (Exception e)
        {
        }

        // Empty replies are turned into null to match the failure result.
        if (TextUtils.isEmpty(str))
            return null;

        return str;
    }

    // Decodes an obfuscated string constant with the given key.
    public static String decode(char[] paramArrayOffset, String secret)
    {
        char[] arrayOfChar = paramArrayOffset;
        int length2 = arrayOfChar.length;
        String str = secret;
        int length3 = str.length();

        for (int i = 0;i < length2;i++)
        {
            // Key character i modulo key length; this copy of the scheme uses the constants 90 and
            // 166.
            int i6 = i % length3;

            char c = (char)arrayOfChar[i];

            if (c > 255) {
                arrayOfChar[i] = (char)(65535 & (c ^ (str.charAt(i6) & 255)));
            }
            else {
                int i3 = ((((c << 7) | (c >> 1)) & 255) + i & 255 ^ i) & 255;
                int i4 = i3 + 90 & 255;
                c = (char)((i4 << 7 & 255 ^ (i4 >> 1 & 255)) & 255);
                c = (char)(c - 166 & 255);
                arrayOfChar[i] = (char)((((((c << 5) & 255) | (c >> 3)) & 255) ^ (str.charAt(i6) & 255)) & 255);
            }
        }

        return new String(arrayOfChar);
    }
}
