/*
 * Defines a Binder interface to a remote service that provides an ID string, a tracking-limit
 * flag, a parameter-setting call and callback registration. Stub.onTransact unpacks Parcels by
 * transaction code, and Proxy2 packs them, both under one descriptor string. The codes are 1
 * setParams, 2 registerCallback, 3 unregisterCallback, 4 getOaid and 5 isOaidTrackLimited.
 * Stub.asInterface returns either the local object or a proxy, and a proxy falls back to
 * Proxy2.defaultImpl when transact returns false and that field is set.
 */
package com.netease.htprotect.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOAIDService
extends IInterface {
    /**
     * Carries one value of each primitive kind plus a string. The proxy and the stub must use the
     * same field order on the wire.
     */
    public void setParams(int intValue, long longValue, boolean boolValue, float floatValue, double doubleValue, String stringValue) throws RemoteException;

    public void registerCallback(IOAIDCallback callback) throws RemoteException;

    public void unregisterCallback(IOAIDCallback callback) throws RemoteException;

    public boolean isOaidTrackLimited() throws RemoteException;

    public String getOaid() throws RemoteException;

    public static abstract class Stub
    extends Binder
    implements IOAIDService {
        public Stub() {
        }

        /**
         * A null binder gives null. Otherwise the result is the same-process object if the
         * descriptor matches, or a new proxy.
         */
        public static IOAIDService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Only a binder created in this process under this descriptor yields a local object.
            // The instanceof check rejects any other type registered under that name.
            IInterface iInterface = iBinder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService");
            if (iInterface != null && iInterface instanceof IOAIDService) {
                return (IOAIDService)iInterface;
            }
            return new Proxy2(iBinder);
        }

        /**
         * Returns the shared fallback used when a proxy's transact returns false, or null if none
         * has been assigned.
         */
        public static IOAIDService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is IBinder.INTERFACE_TRANSACTION
            if (code != 1598968902) {
                // The nested labeled blocks act as a switch. Each break jumps to the code after
                // the block it names, so code 1 reaches the setParams handling, code 2
                // registerCallback, and so on up to code 5, isOaidTrackLimited. Any other code
                // returns early through Binder's handling.
                block6 : {
                    block5 : {
                        block4 : {
                            block3 : {
                                block2 : {
                                    if (code == 1) break block2;
                                    if (code == 2) break block3;
                                    if (code == 3) break block4;
                                    if (code == 4) break block5;
                                    if (code == 5) break block6;
                                    return super.onTransact(code, data, reply, flags);
                                }
                                data.enforceInterface("com.hihonor.cloudservice.oaid.IOAIDService");
                                // Arguments are read in exactly the order Proxy2.setParams writes
                                // them: int, long, boolean as an int, float, double, string.
                                // Reordering either side would misread every field after the
                                // change.
                                int intValue = data.readInt();
                                long longValue = data.readLong();
                                boolean boolValue = data.readInt() != 0;
                                float floatValue = data.readFloat();
                                double doubleValue = data.readDouble();
                                String stringValue = data.readString();
                                this.setParams(intValue, longValue, boolValue, floatValue, doubleValue, stringValue);
                                reply.writeNoException();
                                return true;
                            }
                            data.enforceInterface("com.hihonor.cloudservice.oaid.IOAIDService");
                            // The callback arrives as a binder and is turned back into an
                            // IOAIDCallback through that type's asInterface before registration.
                            this.registerCallback(IOAIDCallback.Stub.asInterface(data.readStrongBinder()));
                            reply.writeNoException();
                            return true;
                        }
                        data.enforceInterface("com.hihonor.cloudservice.oaid.IOAIDService");
                        this.unregisterCallback(IOAIDCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    }
                    data.enforceInterface("com.hihonor.cloudservice.oaid.IOAIDService");
                    // Code 4 reaches this block, matching what Proxy2.getOaid sends.
                    String oaid = this.getOaid();
                    reply.writeNoException();
                    reply.writeString(oaid);
                    return true;
                }
                data.enforceInterface("com.hihonor.cloudservice.oaid.IOAIDService");
                boolean limited = this.isOaidTrackLimited();
                reply.writeNoException();
                // The boolean is written as 1 or 0, and the proxy reads any non-zero value as
                // true.
                reply.writeInt(limited ? 1 : 0);
                return true;
            }
            // For the interface-descriptor query, the reply is only the descriptor string.
            reply.writeString("com.hihonor.cloudservice.oaid.IOAIDService");
            return true;
        }

        /**
         * Client-side implementation: each method writes the token and its arguments, makes one
         * transact with flags 0 so it waits for the reply, then reads the reply.
         */
        public static final class Proxy2
        implements IOAIDService {
            private IBinder remote;
            /**
             * Static, so one fallback is shared by every proxy of this interface.
             */
            public static IOAIDService defaultImpl;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public final String getOaid() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // getOaid sends only the token under code 4, and the reply holds the string
                    // after the exception header.
                    if (!this.remote.transact(4, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getOaid();
                    }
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
            public final boolean isOaidTrackLimited() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // Code 5 matches the isOaidTrackLimited branch in onTransact. The reply int is
                    // non-zero for true.
                    if (!this.remote.transact(5, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isOaidTrackLimited();
                    }
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void registerCallback(IOAIDCallback iOAIDCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // A null callback is written as a null binder instead of failing here. A
                    // non-null callback is sent as its binder so the remote side can call into
                    // this process.
                    data.writeStrongBinder(iOAIDCallback != null ? iOAIDCallback.asBinder() : null);
                    // A void call still checks readException on the normal path, so a remote
                    // failure surfaces as an exception. The fallback path gets the original
                    // callback object, not a binder.
                    if (!this.remote.transact(2, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().registerCallback(iOAIDCallback);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void setParams(int intValue, long longValue, boolean boolValue, float floatValue, double doubleValue, String stringValue) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeInt(intValue);
                    data.writeLong(longValue);
                    data.writeInt(boolValue ? 1 : 0);
                    data.writeFloat(floatValue);
                    data.writeDouble(doubleValue);
                    data.writeString(stringValue);
                    // The fallback receives the caller's original values, not the marshalled
                    // Parcel.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setParams(intValue, longValue, boolValue, floatValue, doubleValue, stringValue);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void unregisterCallback(IOAIDCallback iOAIDCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    data.writeStrongBinder(iOAIDCallback != null ? iOAIDCallback.asBinder() : null);
                    if (!this.remote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().unregisterCallback(iOAIDCallback);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }

}
