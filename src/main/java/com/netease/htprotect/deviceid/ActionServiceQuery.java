/*
 * Binds to an external service chosen by an explicit component and action, waits for its binder,
 * asks it for an identifier for this app, then unbinds. The binder arrives through
 * ServiceBinderConnection, whose worker thread puts it into a one-slot queue that query() blocks
 * on. onServiceConnected runs on the main thread, so query() must run on another thread. queryId()
 * sends the app's package name and its hash from PackageUtil.getSignatureHash. Any failure or
 * empty answer becomes null.
 */
package com.netease.htprotect.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

public final class ActionServiceQuery {
    /**
     * Synchronized on the class, so concurrent callers bind one at a time; each call uses its own
     * connection.
     */
    public synchronized static String query(Context context) {
        // Blocks waiting for the binder, so never on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return null;
        }

        ServiceBinderConnection connection = null;
        String ret = null;
        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(
                    decode(new char[]{}, ""),
                    decode(new char[]{}, ""))
            );

            intent.setAction(decode(new char[]{}, ""));

            connection = new ServiceBinderConnection();
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }

            try {
                // A fresh connection starts with bound false; the flag is set before the blocking
                // take() so a connection already waited on is rejected.
                if (connection.bound) {
                    throw new IllegalStateException();
                }

                connection.bound = true;
                PackageSignatureService packageSignatureService =
                        PackageSignatureService.Stub.asInterface((IBinder) connection.binderQueue.take());
                ret = queryId(packageSignatureService, context);
            } catch (Exception e) {
                // If this unbind throws, the outer handler catches it and also returns null.
                context.unbindService(connection);
                return null;
            } catch (Throwable e) {
                try {
                    context.unbindService(connection);
                } catch (Exception e1) {
                }
                throw e;
            }
        } catch (Exception e) {
            return null;
        }

        try {
            context.unbindService(connection);
        } catch (Exception e) {
        }
        return ret;
    }


    private static String queryId(PackageSignatureService service, Context context) {
        if (service == null) {
            return null;
        }

        String ret = null;
        try {
            String callerPackage = context.getPackageName();
            ret = service.getId(callerPackage,
                    PackageUtil.getSignatureHash(context, callerPackage),
                    decode(new char[]{}, ""));
        } catch (Exception e) {
            ret = null;
        }

        if (TextUtils.isEmpty(ret)) {
            return null;
        }

        return ret;
    }

    // Decodes an obfuscated string literal in place.
    public static String decode(char[] chars, String key) {
        int key_length = key.length();
        // Characters up to 255 each go through a one-bit byte rotation, an index add and XOR, a
        // fixed offset, a second rotation, a subtraction, a five-bit left rotation and a key-byte
        // XOR; wider characters only get the key-byte XOR. The array is changed in place, and an
        // empty key with a non-empty array throws ArithmeticException from i % key_length.
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 255) {
                chars[i] = (char) ((chars[i] ^ (key.charAt(i % key_length) & 0xFF)) & 0xFFFF);
            } else {
                int step = ((((((chars[i] << 7) | (chars[i] >> 1)) & 0xFF) + i) & 0xFF) ^ i) & 0xFF;
                step = (step + 233) & 0xFF;
                chars[i] = (char) ((((step << 7) & 0xFF) ^ ((step >> 1) & 0xFF)) & 0xFF);
                chars[i] = (char) (((((chars[i] - 23) & 0xFF) << 5 & 0xFF) | ((((chars[i] - 23) & 0xFF) >> 3) & 0xFF)) & 0xFF);
                chars[i] = (char) (((chars[i] ^ (key.charAt(i % key_length) & 0xFF)) & 0xFF) & 0xFF);
            }
        }
        return new String(chars);
    }
}
