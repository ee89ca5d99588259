/*
 * Checks that a given package is installed, binds to one of its services by explicit class name,
 * reads a version string through VersionService and unbinds. ServiceBinderConnection hands over
 * the binder through a one-slot blocking queue, so the call blocks until the service connects and
 * must not run on the main thread.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public final class ExplicitServiceQuery {
    public static String query(Context context) {
        ServiceBinderConnection connection = null;
        String ret = null;
        try {
            // Returns before binding when the package is absent, so no bind is attempted against a
            // missing package.
            if (!PackageUtil.hasPackage(context, decode(new char[]{}, ""))) {
                return null;
            }

            Intent intent = new Intent();
            intent.setClassName(decode(new char[]{}, ""),
                    decode(new char[]{}, ""));
            connection = new ServiceBinderConnection();
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }

            try {
                if (connection.bound) {
                    throw new IllegalStateException();
                }

                connection.bound = true;
                VersionService versionService = VersionService.Stub.asInterface((IBinder) connection.binderQueue.take());
                ret = versionService.getVersion();
            } catch (Exception e) {
                // Any exception from waiting or from the interface call unbinds and returns null;
                // errors unbind and are rethrown.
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
            // An unbind failure after a successful read is ignored so the value is still returned.
            context.unbindService(connection);
        } catch (Exception e) {
        }
        return ret;
    }

    // Decodes an obfuscated string literal in place.
    private static String decode(char[] chars, String key) {
        int key_length = key.length();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 255) {
                chars[i] = (char) ((chars[i] ^ (key.charAt(i % key_length) & 0xFF)) & 0xFFFF);
            } else {
                int step = ((((((chars[i] << 7) | (chars[i] >> 1)) & 0xFF) + i) & 0xFF) ^ i) & 0xFF;
                step = (step + 44) & 0xFF;
                chars[i] = (char) ((((step << 7) & 0xFF) ^ ((step >> 1) & 0xFF)) & 0xFF);
                chars[i] = (char) (((((chars[i] - 212) & 0xFF) << 5 & 0xFF) | ((((chars[i] - 212) & 0xFF) >> 3) & 0xFF)) & 0xFF);
                chars[i] = (char) (((chars[i] ^ (key.charAt(i % key_length) & 0xFF)) & 0xFF) & 0xFF);
            }
        }
        return new String(chars);
    }
}
