/*
 * Hands a bound service's binder from the binding callback to a thread that is waiting for it.
 * onServiceConnected passes the binder to a pooled task, which offers it into a one-slot queue,
 * and the querying thread blocks on take from that queue. Callers set the bound flag themselves
 * before waiting, and nothing here resets it.
 */
package com.netease.htprotect.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BinderConnection
    implements ServiceConnection
{
    /**
     * One pool is shared by every connection. It has no core threads, up to three workers that
     * idle out after sixty seconds, and a queue of 2048 tasks; once that queue is full, further
     * tasks are silently dropped and their binders never reach a queue.
     */
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());
    /**
     * Each query class checks this flag before blocking and throws IllegalStateException if it is
     * already true, so one connection serves a single wait.
     */
    public boolean bound = false;
    // Receives the binder of the connected service.
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue<>(1);

    public static LinkedBlockingQueue getBinderQueue(BinderConnection bindingConn)
    {
        return bindingConn.binderQueue;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder)
    {
        // The binder is offered from a pool thread, and the caller blocked in take wakes once that
        // offer lands in the queue.
        executor.execute(new BinderOffer(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName paramComponentName)
    {
    }
}
