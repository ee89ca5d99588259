/*
 * Runnable that puts one binder into its connection's queue. Offer does not block, so if the
 * single slot is already taken the binder is dropped, and any Throwable is swallowed.
 */
package com.netease.htprotect.deviceid;

import android.os.IBinder;

final class BinderOffer
    implements Runnable
{
    public final BinderConnection connection;
    public final IBinder binder;

    public BinderOffer(BinderConnection binderConn, IBinder paramIBinder)
    {
        connection = binderConn;
        binder = paramIBinder;
    }

    @Override
    public final void run()
    {
        try {
            BinderConnection.getBinderQueue(connection).offer(binder);
        }
        catch (Throwable localThrowable)
        {
        }
        return;
    }
}
