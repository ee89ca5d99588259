/*
 * Defines a Binder interface for a device-identifier service in another process. Stub.onTransact
 * unpacks incoming Parcels and dispatches them to the implementation, while Proxy2 packs caller
 * arguments into Parcels and sends them. Both sides must agree on one descriptor string and on the
 * transaction codes: 1 queryValue, 2 queryValueByKey, 3 queryValueByType, 4 queryValueByName, 5
 * queryValueByIndex, 6 isSupported, 7 getDeviceId. Callers get an instance through
 * Stub.asInterface. When a remote transact returns false and Proxy2.defaultImpl is set, a proxy
 * call goes to that default instead.
 */
package com.netease.htprotect.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdManager
extends IInterface {
    /**
     * Each query method sends one string argument and returns the string written in the reply,
     * which the remote side may have written as null.
     */
    public String queryValue(String key) throws RemoteException;

    public boolean isSupported() throws RemoteException;

    public String getDeviceId() throws RemoteException;

    public String queryValueByKey(String key) throws RemoteException;

    public String queryValueByName(String key) throws RemoteException;

    public String queryValueByType(String key) throws RemoteException;

    public String queryValueByIndex(String key) throws RemoteException;

    public static abstract class Stub
    extends Binder
    implements IDeviceIdManager {
        /**
         * This is the fallback proxies use when transact returns false. It is null until some code
         * assigns Proxy2.defaultImpl.
         */
        public static IDeviceIdManager getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        /**
         * A null binder gives a null interface rather than a proxy around nothing.
         */
        public static IDeviceIdManager asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // queryLocalInterface returns an object only when this binder was created in the same
            // process under the same descriptor. The instanceof check rejects an object of another
            // type registered under that name.
            IInterface iInterface = iBinder.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
            if (iInterface != null && iInterface instanceof IDeviceIdManager) {
                return (IDeviceIdManager)iInterface;
            }
            // A remote binder gets a new proxy on every call; proxies are not cached.
            return new Proxy2(iBinder);
        }

        /**
         * Every handled code first checks the interface token with enforceInterface, which throws
         * if the caller wrote a different descriptor. It then runs the method and writes a
         * no-exception header before the result, so the proxy's readException sees success before
         * reading the value.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is IBinder.INTERFACE_TRANSACTION
            if (code != 1598968902) {
                String result;
                switch (code) {
                    default: {
                        // Codes other than 1 to 7 and the descriptor query are left to Binder's
                        // own handling.
                        return super.onTransact(code, data, reply, flags);
                    }
                    case 7: {
                        data.enforceInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
                        result = this.getDeviceId();
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    case 6: {
                        data.enforceInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
                        // The boolean crosses as an int, 1 for true and 0 for false.
                        // Proxy2.isSupported reads it back as any non-zero value meaning true.
                        int supported = this.isSupported() ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(supported);
                        return true;
                    }
                    case 5: {
                        data.enforceInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
                        result = this.queryValueByIndex(data.readString());
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    case 4: {
                        data.enforceInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
                        result = this.queryValueByName(data.readString());
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    case 3: {
                        data.enforceInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
                        result = this.queryValueByType(data.readString());
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    case 2: {
                        data.enforceInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
                        result = this.queryValueByKey(data.readString());
                        reply.writeNoException();
                        reply.writeString(result);
                        return true;
                    }
                    // Code 1 has no body inside the switch; it breaks out to the queryValue
                    // handling that follows.
                    case 1: 
                }
                data.enforceInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
                result = this.queryValue(data.readString());
                reply.writeNoException();
                reply.writeString(result);
                return true;
            }
            // For the interface-descriptor query, the reply is just the descriptor string, with no
            // exception header.
            reply.writeString("com.coolpad.deviceidsupport.IDeviceIdManager");
            return true;
        }

        /**
         * Client-side implementation that turns each method call into one transact on the wrapped
         * binder, using the transaction codes listed in Stub.onTransact.
         */
        public static final class Proxy2
        implements IDeviceIdManager {
            /**
             * The remote binder all calls go through. asBinder also returns it, so the proxy can
             * be passed back across Binder.
             */
            private IBinder remote;
            /**
             * Static, so one fallback is shared by every proxy of this interface. It is read
             * through Stub.getDefaultImpl.
             */
            public static IDeviceIdManager defaultImpl;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final String queryValue(String key) throws RemoteException {
                // Both Parcels come from the system pool and are returned to it in the finally
                // block, whether the call returns, falls back or throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token has to come before the argument and match what enforceInterface
                    // checks in onTransact.
                    data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    data.writeString(key);
                    // transact returns false when the remote side did not handle the code. The
                    // call falls back only in that case and only when a default is set. A false
                    // result with no default still goes on to read the reply.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryValue(key);
                    }
                    // readException rethrows any exception the remote side reported, so a failure
                    // surfaces before an empty result is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    // isSupported sends only the interface token, under code 6.
                    if (!this.remote.transact(6, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSupported();
                    }
                    reply.readException();
                    // Any non-zero int counts as true, matching the 1 or 0 that onTransact writes.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    // getDeviceId carries no arguments beyond the token and uses code 7.
                    if (!this.remote.transact(7, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDeviceId();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String queryValueByKey(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    data.writeString(key);
                    // The four keyed queries differ only in their code: ByKey 2, ByType 3, ByName
                    // 4, ByIndex 5. Mixing up a number would silently call a different method on
                    // the remote side.
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryValueByKey(key);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String queryValueByName(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    data.writeString(key);
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryValueByName(key);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String queryValueByType(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    data.writeString(key);
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryValueByType(key);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final String queryValueByIndex(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    data.writeString(key);
                    if (!this.remote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryValueByIndex(key);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }

}
