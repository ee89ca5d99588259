/*
 * Defines a Binder interface with one remote call, getId, which takes three strings and returns a
 * string, together with the stub and proxy classes that carry that call between processes. A
 * caller turns an IBinder into an OpenIdInterface with asInterface, which returns a same-process
 * object directly and otherwise wraps the binder in an OpenIdProxy. The proxy writes the
 * descriptor token and the three strings into a Parcel and sends transaction code 1. On the
 * serving side, onTransact checks that token, reads the strings in the same order, and writes a
 * no-exception header followed by the result. A static sDefaultImpl, read through getDefaultImpl,
 * serves as a fallback when a transaction is not handled.
 */
package com.netease.htprotect.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    String getId(

            String packageName,

            String appName,

            String saltKey

    ) throws RemoteException;


    public abstract static class OpenIdStub extends Binder implements

            OpenIdInterface {


        public static final class OpenIdProxy implements OpenIdInterface {

            /**
             * Target of every transact call; asBinder also returns it.
             */
            private IBinder remote;

            /**
             * Shared by all proxies and consulted only when transact returns false.
             */
            public static OpenIdInterface sDefaultImpl;


            public OpenIdProxy(IBinder remote2) {

                remote = remote2;

            }


            @Override
            public final IBinder asBinder() {

                return remote;

            }


            @Override
            public final String getId(

                    String packageName,

                    String appName,

                    String saltKey

            ) throws RemoteException {

                // Both parcels come from the pool, and the finally block returns them on every
                // path, including the fallback return.
                Parcel data = Parcel.obtain();

                String result;

                Parcel reply = Parcel.obtain();

                try {

                    data.writeInterfaceToken("com.heytap.openid.IOpenID");

                    data.writeString(packageName);

                    data.writeString(appName);

                    data.writeString(saltKey);

                    // The fallback is used only when transact returns false and a default
                    // implementation exists; if transact returns false with no default, the reply
                    // is still read.
                    if (remote.transact(1, data, reply, 0) || getDefaultImpl() == null) {

                        // Rethrows any exception recorded by the serving side before the string is
                        // read, matching writeNoException then writeString in onTransact.
                        reply.readException();

                        result = reply.readString();

                    } else {

                        return getDefaultImpl().getId(packageName, appName, saltKey);

                    }

                } finally {

                    reply.recycle();

                    data.recycle();

                }

                return result;

            }

        }


        public static OpenIdInterface asInterface(IBinder binder) {

            if (binder == null) {

                return null;

            }

            IInterface queryLocalInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");

            // A local object registered under the descriptor that is not an OpenIdInterface still
            // gets wrapped in a proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdInterface)) {

                return new OpenIdProxy(binder);

            }

            return (OpenIdInterface) queryLocalInterface;

        }


        public static OpenIdInterface getDefaultImpl() {

            return OpenIdProxy.sDefaultImpl;

        }


        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            if (code == 1) {

                // Reads must follow the proxy's write order of packageName, appName, then saltKey.
                data.enforceInterface("com.heytap.openid.IOpenID");

                String result =

                        getId(

                                data.readString(),

                                data.readString(),

                                data.readString()

                        );

                reply.writeNoException();

                reply.writeString(result);

                return true;

            } else if (code != 1598968902) {

                return super.onTransact(code, data, reply, flags);

            } else {

                reply.writeString("com.heytap.openid.IOpenID");

                return true;

            }

        }

    }

}
