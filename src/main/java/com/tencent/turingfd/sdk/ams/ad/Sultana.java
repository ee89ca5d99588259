package com.tencent.turingfd.sdk.ams.ad;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicReference;

public final class Sultana implements ServiceConnection {

    public final AtomicReference<Segment> result;
    public final long startTime;
    public final Object lock;

    @Override
    public final void onServiceConnected(ComponentName componentName,
                                         IBinder iBinder) {
        Sugarcane callThread = new Sugarcane(Sultana.this, iBinder);
        callThread.start();
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        result.set(new Segment(-2004, 200, -1, "", -1, -3));
        synchronized (lock) {
            lock.notify();
        }
    }

    public Sultana(AtomicReference<Segment> result, long startTime, Object o2) {
        this.result = result;
        this.startTime = startTime;
        this.lock = o2;
    }
}
