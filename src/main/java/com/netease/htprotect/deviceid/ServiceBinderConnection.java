/*
 * ServiceConnection that forwards each connected binder, through a BinderOfferTask on a small
 * shared pool, into a one-slot queue that the binding caller blocks on with take().
 */
package com.netease.htprotect.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceBinderConnection implements ServiceConnection {
    /**
     * DiscardPolicy drops tasks silently once the 2048-slot queue is full and all three workers
     * are busy; idle workers exit after 60 seconds.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            0, //corePoolSize
            3, //maximumPoolSize
            60, //keepAliveTime
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(2048),
            new ThreadPoolExecutor.DiscardPolicy());
    public boolean bound = false;
    /**
     * Capacity one: an offer while an earlier binder is still waiting is refused and the new
     * binder dropped.
     */
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue<IBinder>(1);

    public static LinkedBlockingQueue queueOf(ServiceBinderConnection connection) {
        return connection.binderQueue;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // Hand the binder over on a worker thread; the caller blocks on binderQueue.
        EXECUTOR.execute(new BinderOfferTask(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {

    }
}
