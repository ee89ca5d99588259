/*
 * Binder interface for registering and unregistering a callback with a remote service, following
 * the AIDL Stub and Proxy pattern. Proxy wraps a remote IBinder and turns each call into a
 * blocking transaction that carries the interface token and the callback's binder. readException
 * rethrows any exception the remote side writes back, and both parcels are recycled in a finally
 * block on every path.
 */
package oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOaidService extends IInterface {
    void registerCallback(OaidCallback oaidCallback) throws RemoteException;

    void unregisterCallback(OaidCallback oaidCallback) throws RemoteException;

    /**
     * Abstract; it declares only the shared result constant and Proxy.
     */
    public abstract static class Stub extends Binder implements IOaidService {


        /**
         * Read only in the branch taken when transact returns false.
         */
        public static final int resultCode = 0;

        /**
         * Client side: holds the remote binder and writes each parcel in the order the service
         * reads it.
         */
        public static class Proxy implements IOaidService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void registerCallback(OaidCallback oaidCallback) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    // The callback must be an OaidCallback.Stub, because the cast throws
                    // ClassCastException for anything else; null writes a null binder.
                    parcelObtain.writeStrongBinder(oaidCallback != null ? (OaidCallback.Stub) oaidCallback : null);
                    // Code 2 with flag 0 makes this a blocking two-way call; the code must match
                    // the one the remote side dispatches on.
                    if (!this.remote.transact(2, parcelObtain, parcelObtain2, 0)) {
                        // a failed transaction is not handled further
                        int code = Stub.resultCode;
                    }
                    parcelObtain2.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when
                    // readException throws.
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }

            @Override
            public void unregisterCallback(OaidCallback oaidCallback) throws RemoteException {
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken("com.hihonor.cloudservice.oaid.IOAIDService");
                    parcelObtain.writeStrongBinder(oaidCallback != null ? (OaidCallback.Stub) oaidCallback : null);
                    // Same parcel layout as registerCallback, but with transaction code 3.
                    if (!this.remote.transact(3, parcelObtain, parcelObtain2, 0)) {
                        // a failed transaction is not handled further
                        int code = Stub.resultCode;
                    }
                    parcelObtain2.readException();
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }
        }

    }
}
