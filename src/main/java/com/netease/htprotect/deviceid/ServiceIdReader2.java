/*
 * Reads an identifier from another app's bound service. It checks that a package is installed,
 * binds to a named service component, and waits for the binder that ServiceBinderConnection places
 * in its queue. It then calls getOaid on the interface that DeviceIdInterface.Stub.asInterface
 * returns. Every failure yields null, and after a successful bind the service is unbound in the
 * finally block.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public final class ServiceIdReader2 {

    public static String getOaidFromService(Context context) {

        if (!PackageUtil.isPackageInstalled(context, decode(new char[]{}, ""))) {

            return null;

        }

        try {

            Intent intent = new Intent();


            intent.setClassName(
                    decode(new char[]{}, ""),

                    decode(new char[]{}, "")
            );


            ServiceBinderConnection connection = new ServiceBinderConnection();

            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {

                return null;

            }


            try {

                // The retrieved flag lets each connection hand out its binder only once; a second
                // use throws, and the catch turns that into null.
                if (connection.retrieved) {

                    throw new IllegalStateException();

                }

                connection.retrieved = true;

                // take has no timeout, so the calling thread blocks until the connection queues a
                // binder.
                IBinder binder = (IBinder) connection.binderQueue.take();

                return DeviceIdInterface.Stub.asInterface(binder).getOaid();

            } catch (Exception ignored) {

            } finally {

                try {

                    context.unbindService(connection);

                } catch (Exception ignore) {

                }

            }

        } catch (Exception ignored) {

        }

        return null;

    }




    /**
     * 解密混淆后的字符串
     *
     * @param cData 字符串的字符数组（会被原地改写）
     * @param key   密钥
     * @return 字符串
     */
    private static String decode(
            char[] cData,
            String key
    ) {
        // Rewrites each char in place. A value above 0xFF is XORed with the low byte of the key
        // char at i modulo the key length. Any other value goes through byte-wide rotations, an
        // offset and XOR by i, and fixed constants, followed by the same key-byte XOR, which keeps
        // it within 0 to 255.
        int keyLen = key.length();
        for (int i = 0; i < cData.length; i++) {
            char c = cData[i];
            if (c > 0xFF) { //双字节
                cData[i] = (char) (((c ^ (0xFF & key.charAt(i % keyLen))) & 0xFFFF));
                continue;
            }
            c = (char) (((((((c << 7) | (c >> 1)) & 0xFF) + i) & 0xff) ^ i) & 0xFF);
            c = (char) ((c + 51) & 0xFF);
            c = (char) (((c << 7 & 0xFF ^ c >> 1 & 0xFF) & 0xFF) - 205 & 0xFF);
            //再跟密钥混淆
            cData[i] = (char) ((((c << 5 & 0xFF) | ((c >> 3) & 0xFF)) & 0xFF ^ (0xFF & key.charAt(i % keyLen))) & 0xFF);
        }
        return new String(cData);
    }
}
