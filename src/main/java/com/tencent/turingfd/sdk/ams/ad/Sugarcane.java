package com.tencent.turingfd.sdk.ams.ad;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class Sugarcane extends Thread {

    public final IBinder binder;

    public final Sultana connection;

    @Override
    public final void run() {

        Lacerta lacerta;
        IBinder binder = this.binder;

        if ((binder == null) ) {
            lacerta = null;
        } else {
            IInterface iInterface = binder.queryLocalInterface(ServiceDescriptor.DESCRIPTOR);
            if (iInterface != null && iInterface instanceof Lacerta) {
                lacerta = (Lacerta) iInterface;
            } else {
                lacerta = new Gemini(binder);
            }
        }

        int simNum = -1;
        try {
            Gemini gemini = (Gemini) lacerta;
            boolean ready = gemini.isReady();
            if(!ready) {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ServiceDescriptor.DESCRIPTOR);
                    _data.writeInt(2000);
                    gemini.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                simNum = 1;
            } else {
                simNum = 0;
            }

            Syrup syrup = Tangerine.parseBlob(gemini.requestData().payload);
            if (syrup.code != 0) {
                connection.result.set(new Segment(syrup.code, 200, -1, "", -1, simNum));
            } else {
                Strawberry strawberry = syrup.data;

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(ServiceDescriptor.DESCRIPTOR);
                    gemini.remote.transact(12, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
                connection.result.set(new Segment(0, 200, System.currentTimeMillis() - connection.startTime, strawberry.content, _result, simNum));
            }
        } catch (Throwable exp) {
            connection.result.set(new Segment(-2003, 200, -1, "", -1, simNum));
        }

        synchronized (connection.lock) {
            connection.lock.notify();
        }

        if (!AsyncExecutor.settings.getBoolean("s_t_d_ask", false)) { return; }
        try {
            ((Gemini) lacerta).release();
        } catch (RemoteException exp) {
            exp.printStackTrace();
        }
    }

    public Sugarcane(Sultana outer, IBinder binder) {
        super();
        connection = outer;
        this.binder = binder;
    }
}
