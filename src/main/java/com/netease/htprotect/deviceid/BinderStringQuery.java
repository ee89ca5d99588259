/*
 * Reads a string value by trying sources in order. First comes a reflective static call through
 * PackageUtil.callStatic. If that is empty and a given package is installed, it uses a bound
 * service's getChannel(). Otherwise it makes a raw transaction on a binder fetched by reflection.
 * The service path uses ServiceBinderConnection's queue hand-off, and the binder path exchanges
 * one pair of Parcels.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.lang.reflect.Method;

public final class BinderStringQuery {

    /**
     * Transaction code sent by queryBinder(); the request parcel carries no payload and the reply
     * is read as one string.
     */
    private static int transactionCode = 4;

    // Obtains a binder through a reflective static lookup by name.
    private static IBinder lookupBinder() {
        try {
            Class<?> clazz = Class.forName(decode(new char[]{}, ""));
            Method method = clazz.getDeclaredMethod(decode(new char[]{}, ""), String.class);
            // The target is a static method taking one String, so invoke gets a null receiver; a
            // non-IBinder result throws ClassCastException, caught below as null.
            return (IBinder) method.invoke(null, decode(new char[]{}, ""));
        } catch (Exception e) {
            return null;
        }
    }

    public static String query(Context context) {
        // A failed reflective read yields "" from callStatic and falls through to the package
        // check, as does an empty result.
        String value = PackageUtil.callStatic(decode(new char[]{}, ""), "");
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        boolean installed = PackageUtil.hasPackage(context, decode(new char[]{}, ""));
        if (installed) {
            return queryService(context);
        } else {
            IBinder binder = lookupBinder();
            if (binder == null) {
                return null;
            }
            return queryBinder(binder);
        }
    }

    private static String queryBinder(IBinder binder) {
        if (binder != null) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 makes a synchronous call that waits for the reply; the finally block
                // recycles both parcels whether the call succeeds or throws.
                binder.transact(transactionCode, data, reply, 0);
                return reply.readString();
            } catch (RemoteException e) {
                return null;
            } finally {
                data.recycle();
                reply.recycle();
            }
        }
        return null;
    }

    // Decodes an obfuscated string literal in place.
    private static String decode(char[] chars, String key) {
        int key_length = key.length();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] > 255) {
                chars[i] = (char) ((chars[i] ^ (key.charAt(i % key_length) & 0xFF)) & 0xFFFF);
            } else {
                // Same scheme as ActionServiceQuery.decode, with offsets 124 and 132.
                int step = ((((((chars[i] << 7) | (chars[i] >> 1)) & 0xFF) + i) & 0xFF) ^ i) & 0xFF;
                step = (step + 124) & 0xFF;
                chars[i] = (char) ((((step << 7) & 0xFF) ^ ((step >> 1) & 0xFF)) & 0xFF);
                chars[i] = (char) (((((chars[i] - 132) & 0xFF) << 5 & 0xFF) | ((((chars[i] - 132) & 0xFF) >> 3) & 0xFF)) & 0xFF);
                chars[i] = (char) (((chars[i] ^ (key.charAt(i % key_length) & 0xFF)) & 0xFF) & 0xFF);
            }
        }
        return new String(chars);
    }

    private static String queryService(Context context) {
        ServiceBinderConnection connection = null;
        String ret = null;
        try {
            Intent intent = new Intent(decode(new char[]{}, ""));
            intent.setPackage(decode(new char[]{}, ""));
            connection = new ServiceBinderConnection();
            // bindService returning false means no connection will arrive, so there is nothing to
            // unbind.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }

            try {
                if (connection.bound) {
                    throw new IllegalStateException();
                }

                connection.bound = true;
                // Blocks until onServiceConnected's worker offers the binder; that callback runs
                // on the main thread, so this path must be called from another thread.
                ChannelService channelService = ChannelService.Stub.asInterface((IBinder) connection.binderQueue.take());
                ret = channelService.getChannel();
            } catch (Exception e) {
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
}
