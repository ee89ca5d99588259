/*
 * Tries up to three sources in turn for a string value. First comes a reflective static call;
 * then, if a certain package is installed, a bound service's getVersion; otherwise, a binder found
 * by reflective lookup and sent a raw transaction. A non-empty value from the first source is
 * returned at once. The later paths return whatever they obtain, including null, and the bind path
 * blocks without checking which thread it is on.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class ServiceLocator
{
    /**
     * Transaction code sent to the looked-up binder. No request data is written, and the reply is
     * read as a single string.
     */
    private static int transactCode = 4;

    // Looks up a system service binder by reflection.
    private static IBinder lookupBinder()
    {
        try
        {
            // The target is static, so invoke gets a null receiver. Any failure in the lookup or
            // the call returns null.
            Class clazz = Class.forName(decode(new char[] {}, ""));

            Method method = clazz.getDeclaredMethod(decode(new char[] {}, ""),
                    new Class[]{String.class});

            Object[] args = new Object[1];
            args[0] = decode(new char[] {}, "");

            return (IBinder) method.invoke(null, args);
        }
        catch (Exception localException)
        {
        }

        return null;
    }

    public static String queryPackageId(Context context)
    {
        // A null or empty result falls through to the next source.
        String paramString = PackageUtils.callStatic(decode(new char[] {}, ""),
                "");

        if (!TextUtils.isEmpty(paramString))
            return paramString;

        // try package
        if (PackageUtils.hasPackage(context, decode(new char[] {}, "")))
        {
            return queryServiceBinder(context);
        }

        IBinder binder = lookupBinder();
        if (binder == null) {
            return null;
        }
        return readStringFromBinder(binder);
    }

    private static String readStringFromBinder(IBinder binder)
    {
        if (binder != null)
        {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try
            {
                // Flags 0 make this a synchronous call that waits for the reply parcel to be
                // filled.
                binder.transact(transactCode, data, reply, 0);

                return reply.readString();
            }
            catch (RemoteException localRemoteException) {

            }
            finally {
                // Both parcels go back to the pool in finally, which runs after the return value
                // has been read and also on exception.
                data.recycle();
                reply.recycle();
            }
        }

        return null;
    }

    // Decodes an obfuscated string constant with the given key.
    private static String decode(char[] paramArrayOffset, String secret)
    {
        char[] arrayOfChar = paramArrayOffset;
        int length2 = arrayOfChar.length;
        String str = secret;
        int length3 = str.length();

        for (int i = 0;i < length2;i++)
        {
            // Same per-character scheme as the other decode methods, with the constants 124 and
            // 132.
            int i6 = i % length3;

            char c = (char)arrayOfChar[i];

            if (c > 255) {
                arrayOfChar[i] = (char)(65535 & (c ^ (str.charAt(i6) & 255)));
            }
            else {
                int i3 = ((((c << 7) | (c >> 1)) & 255) + i & 255 ^ i) & 255;
                int i4 = i3 + 124 & 255;
                c = (char)((i4 << 7 & 255 ^ (i4 >> 1 & 255)) & 255);
                c = (char)(c - 132 & 255);
                arrayOfChar[i] = (char)((((((c << 5) & 255) | (c >> 3)) & 255) ^ (str.charAt(i6) & 255)) & 255);
            }
        }

        return new String(arrayOfChar);
    }

    private static String queryServiceBinder(Context paramContext)
    {
        String versionDecoded = null;
        try
        {
            Intent intent = new Intent(decode(new char[] {}, ""));

            // setPackage limits the action intent to services in that one package.
            intent.setPackage(decode(new char[] {}, ""));

            BinderConnection binderConn = new BinderConnection();
            // Flag 1 is BIND_AUTO_CREATE; a refused bind leaves the result null and needs no
            // unbind.
            if (paramContext.bindService(intent, binderConn, 1))
            {
                try
                {
                    if (binderConn.bound)
                        throw new IllegalStateException();

                    binderConn.bound = true;
                    // Blocks with no timeout until BinderConnection's pool task queues the binder;
                    // an interrupt lands in the outer catch.
                    IBinder binder = (IBinder)binderConn.binderQueue.take();
                    Version version = Version.VersionStub.asInterface(binder);

                    if (version != null)
                        versionDecoded = version.getVersion();
                } finally {
                    try {
                        paramContext.unbindService(binderConn);
                    } catch (Exception e) {
                    }
                }
            }
        }
        catch (Exception e)
        {
        }

        return versionDecoded;
    }
}
