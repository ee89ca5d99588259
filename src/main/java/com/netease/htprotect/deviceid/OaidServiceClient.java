/*
 * Fetches an ID string by binding to another app's service. It first checks a package with
 * PackageUtil.isAvailable, then binds an explicit Intent with a ServiceBinderConnection. It takes
 * the binder the connection delivers, wraps it with OaidServiceHelper.OaidClient and calls
 * getOaid. After a successful bindService, the service is unbound whether the call succeeds or
 * fails. Failures give null.
 */
package com.netease.htprotect.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public final class OaidServiceClient {
    public static String getOaidFromService(Context context) {
        ServiceBinderConnection serviceBinderConnection;
        String result;
        try {
            if (!PackageUtil.isAvailable(context, OaidServiceClient.decodeString(new char[]{}, ""))) {
                return null;
            }
            Intent intent = new Intent();
            intent.setAction(OaidServiceClient.decodeString(new char[]{}, ""));
            intent.setComponent(new ComponentName(OaidServiceClient.decodeString(new char[]{}, ""), OaidServiceClient.decodeString(new char[]{}, "")));
            serviceBinderConnection = new ServiceBinderConnection();
            // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if needed. A false
            // result means nothing was bound, so it returns without unbinding.
            if (!context.bindService(intent, serviceBinderConnection, 1)) {
                return null;
            }
            try {
                // The connection's binder may only be taken once
                if (serviceBinderConnection.retrieved) {
                    throw new IllegalStateException();
                }
                serviceBinderConnection.retrieved = true;
                // take() removes the binder the connection queued. The OaidClient wrapper then
                // makes the getOaid call on it.
                result = OaidServiceHelper.OaidClient.asInterface((IBinder)serviceBinderConnection.binderQueue.take()).getOaid();
            }
            catch (Exception exception) {
                // An Exception while fetching unbinds and gives null.
                context.unbindService(serviceBinderConnection);
                return null;
            }
            catch (Throwable throwable) {
                // Any other Throwable also unbinds, ignoring unbind errors, and is then rethrown.
                try {
                    context.unbindService(serviceBinderConnection);
                }
                catch (Exception exception) {}
                throw throwable;
            }
        }
        catch (Exception exception) {
            return null;
        }
        // An unbind error after a successful fetch does not discard the result.
        try {
            context.unbindService(serviceBinderConnection);
            return result;
        }
        catch (Exception exception) {
            return result;
        }
    }

    // Decodes an obfuscated string constant in place using the given key.
    private static String decodeString(char[] chars, String key) {
        // Same per-character scheme as DeviceIdReader.decodeString, differing only in the
        // constants added and subtracted in the byte branch.
        int keyLength = key.length();
        for (int i = 0; i < chars.length; ++i) {
            char c = chars[i];
            if (c > '\u00ff') {
                chars[i] = (char)((c ^ (char)(key.charAt(i % keyLength) & 255)) & 65535);
                continue;
            }
            c = (char)(((((c << 7 | c >> 1) & 255) + i & 255 ^ i) & 255) + 246 & 255);
            c = (char)((c >> 1 & 255 ^ c << 7 & 255) & 255);
            c = (char)(c - 10 & 255);
            chars[i] = (char)((c >> 3 & 255 | c << 5 & 255) & 255 ^ (char)(key.charAt(i % keyLength) & 255) & 255);
        }
        return new String(chars);
    }
}
