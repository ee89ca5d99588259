/*
 * Runnable that puts one binder into its connection's one-slot queue, waking the thread blocked in
 * take(); offer on a full queue returns false and drops the binder.
 */
package com.netease.htprotect.deviceid;

import android.os.IBinder;

final class BinderOfferTask implements Runnable {
    public final ServiceBinderConnection connection;
    public final IBinder binder;

    public BinderOfferTask(ServiceBinderConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void run() {
        try {
            ServiceBinderConnection.queueOf(this.connection).offer(this.binder);
        } catch (Throwable e) {
        }
    }
}
