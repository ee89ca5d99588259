/*
 * Gets an identifier from another app's service, bound by explicit component and action. It then
 * asks that service for an ID tied to this app's package name and signing-certificate hash. The
 * method is synchronized and returns null at once on the main thread, because it blocks waiting
 * for the binder that BinderConnection delivers. Any exception, a refused bind or an empty answer
 * gives null, and after a successful bindService the binding is always released.
 */
package com.netease.htprotect.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

public final class ComponentQuery
{
    public static synchronized String queryComponentId(Context context)
    {
        String component = null;
        // ServiceConnection callbacks arrive on the main looper, so blocking in take on that
        // thread would stop the binder from ever being delivered.
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            try
            {
                Intent intent = new Intent();

                ComponentName compName = new ComponentName(decode(new char[] {}, ""),
                        decode(new char[] {}, ""));

                intent.setComponent(compName);

                intent.setAction(decode(new char[] {}, ""));

                BinderConnection binderConn = new BinderConnection();
                // Flag 1 is BIND_AUTO_CREATE. When the bind is refused, the method skips straight
                // to returning null and does not unbind.
                if (context.bindService(intent, binderConn, 1))
                {
                    try
                    {
                        if (binderConn.bound)
                            throw new IllegalStateException();

                        binderConn.bound = true;

                        // Waits with no timeout; an interrupt goes to the outer catch and the
                        // method returns null.
                        IBinder binder = (IBinder) binderConn.binderQueue.take();

                        ComponentIdentityService componentIdService = ComponentIdentityService.ComponentIdentityStub.asInterface(binder);

                        component = queryWithBinder(componentIdService, context);
                    } finally {
                        try
                        {
                            // The unbind runs in finally, so the binding is released whether the
                            // remote call succeeds or throws.
                            context.unbindService(binderConn);
                        } catch (Exception localException1) {
                        }
                    }


                }
            }
            catch (Exception localException2)
            {
            }
        }

        return component;
    }

    private static String queryWithBinder(ComponentIdentityService componentIdService, Context context)
    {
        // A null interface means there is no service to ask, so the method returns null without
        // making the call.
        if (componentIdService == null)
            return null;

        String signedID = null;
        try
        {
            String packageName = context.getPackageName();
            // The certificate hash is null when the package info or the digest cannot be obtained,
            // and it is passed to the service unchanged. The third argument is a constant decoded
            // on each call.
            signedID = componentIdService.getComponentId(packageName,
                    PackageUtils.getPackageSignature(context, packageName), decode(new char[] {}, ""));
        }
        catch (Exception localException) {

        }

        // Null and empty replies both become null, so callers only need to test for null.
        if (TextUtils.isEmpty(signedID))
            return null;

        return signedID;
    }

    // Decodes an obfuscated string constant with the given key.
    public static String decode(char[] paramArrayOffset, String secret)
    {
        char[] arrayOfChar = paramArrayOffset;
        int length2 = arrayOfChar.length;
        String str = secret;
        int length3 = str.length();

        // Same per-character scheme as the other classes' decode methods, but with the constants
        // 233 and 23, so its output differs from theirs for the same input.
        for (int i = 0;i < length2;i++)
        {
            int i6 = i % length3;

            char c = (char)arrayOfChar[i];

            if (c > 255) {
                arrayOfChar[i] = (char)(65535 & (c ^ (str.charAt(i6) & 255)));
            }
            else {
                int i3 = ((((c << 7) | (c >> 1)) & 255) + i & 255 ^ i) & 255;
                int i4 = i3 + 233 & 255;
                c = (char)((i4 << 7 & 255 ^ (i4 >> 1 & 255)) & 255);
                c = (char)(c - 23 & 255);
                arrayOfChar[i] = (char)((((((c << 5) & 255) | (c >> 3)) & 255) ^ (str.charAt(i6) & 255)) & 255);
            }
        }

        return new String(arrayOfChar);
    }
}
