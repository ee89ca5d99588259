package com.tencent.turingfd.sdk.ams.ad;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class Walnut {

    public final AtomicReference value;
    public final AtomicBoolean done;
    public final Object lock;

    public Walnut(AtomicBoolean done,AtomicReference value, Object lock) {
        this.done=done;
        this.value = value;
        this.lock = lock;
    }

    public final void complete(CallResult result) {
        if (done.get()) {
            return;
        }
        value.set(result);
        synchronized (lock) {
            lock.notify();
        }
    }
}
