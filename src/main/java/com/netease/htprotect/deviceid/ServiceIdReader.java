/*
 * Checks that a package is installed, binds to a named service class, wraps the delivered binder
 * through IdInterfaceHolder and asks it for an id. A missing package, a failed bind or any
 * exception returns null. After a successful bind, the finally block always unbinds, whether or
 * not getId succeeds.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public final class ServiceIdReader {
    public static String getIdFromService(Context context) {
        String pkg = decode(new char[]{}, "");
        if (!PackageUtils.hasPackage(context, pkg)) {
            return null;
        }
        String id;
        try {
            Intent intent = new Intent();
            pkg = decode(new char[]{}, "");
            intent.setClassName(pkg, decode(new char[]{}, ""));
            BinderConnection binderConnection = new BinderConnection();
            if (!context.bindService(intent, binderConnection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            try {
                // Each connection hands out its binder only once. Reuse throws
                // IllegalStateException, which the outer catch turns into null.
                if (binderConnection.bound) {
                    throw new IllegalStateException();
                }
                binderConnection.bound = true;
                IdInterfaceHolder holder = IdInterfaceHolder.IdHolderStub.asInterface((IBinder) binderConnection.binderQueue.take());
                id = holder.getId();
            } finally {
                // Unbind errors are swallowed so they cannot replace the id already read.
                try {
                    context.unbindService(binderConnection);
                } catch (Exception e) {
                }
            }
        } catch (Exception ex) {
            return null;
        }
        return id;
    }

    // Decodes an obfuscated string in place with the given key.
    private static String decode(char[] cArr, String str) {
        // Uses the same scheme as OaidHelper.decode, with the constants 51 and 205.
        int length = str.length();
        for (int i = 0; i < cArr.length; i++) {
            int c = cArr[i];
            if (c > 255) {
                cArr[i] = (char) ((c ^ ((255 & str.charAt(i % length)))) & 65535);
            } else {
                int i2 =  (((((((cArr[i] << 7) | (cArr[i] >> 1)) & 255) + i) & 255) ^ i) & 255) + 51;
                int i3 = i2 & 255;
                int i4 = i3 & 255;
                int i5 = (i4 >> 1) & 255;
                int i6 = ((i4 << 7) & 255) ^ i5;
                int i7 = i6 & 255;
                int i8 = 255 & (i7 - 205);
                cArr[i] = (char) (((((((i8 << 5) & 255) | ((i8 >> 3) & 255)) & 255) ^ str.charAt(i % length)) & 255));
            }
        }
        return new String(cArr);
    }

}
