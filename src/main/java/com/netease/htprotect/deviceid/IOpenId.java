/*
 * Defines a one-method Binder interface that returns an identifier string for three string
 * arguments, along with the stub and proxy that carry that call between processes. asInterface
 * takes the IBinder from a bound service and returns either the in-process implementation or a
 * proxy. The proxy writes an interface token and the three strings, sends transaction 1, then
 * reads an exception marker and the result string. onTransact checks the token, calls getOpenId
 * and writes the reply in the same order. A static defaultImpl on the proxy is used as a fallback
 * when the remote side does not handle the transaction.
 */
package com.netease.htprotect.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {

    abstract class OpenIdStub extends Binder implements IOpenId {

        public static IOpenId getDefaultImpl() {
            return OpenIdProxy.defaultImpl;
        }

        /**
         * Returns null for a null binder. It reuses the local object when the binder's local
         * interface already implements IOpenId, and otherwise wraps the binder in a new proxy.
         */
        public static IOpenId asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                IInterface queryLocalInterface = iBinder.queryLocalInterface("com.heytap.openid.IOpenID");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof IOpenId)) {
                    return new OpenIdProxy(iBinder);
                }
                return (IOpenId) queryLocalInterface;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            if (code != 1) {
                // 1598968902 is the standard Binder interface-query code, and answering it with
                // the descriptor lets callers identify this interface.
                if (code != 1598968902) {
                    return super.onTransact(code, parcel, parcel2, flags);
                } else {
                    parcel2.writeString("com.heytap.openid.IOpenID");
                    return true;
                }
            } else {
                parcel.enforceInterface("com.heytap.openid.IOpenID");
                String openId = getOpenId(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(openId);
                return true;
            }
        }

        public static final class OpenIdProxy implements IOpenId {

            private IBinder remote;
            public static IOpenId defaultImpl;

            public OpenIdProxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public final String getOpenId(String str, String str2, String str3) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeString(str3);
                    // transact returns false when the remote side did not handle the code. Only in
                    // that case, and only if a default implementation is set, is the call
                    // delegated to it.
                    if (!remote.transact(1, data, reply, 0) && OpenIdStub.getDefaultImpl() != null) {
                        return OpenIdStub.getDefaultImpl().getOpenId(str, str2, str3);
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
                return remote;
            }
        }
    }

    String getOpenId(String str, String str2, String str3) throws RemoteException;
}
