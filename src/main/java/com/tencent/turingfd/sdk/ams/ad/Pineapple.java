/*
 * Registers this object once as a screen-recording callback with the window manager and keeps the
 * latest reported integer in callbackId. Registration needs an app context and the
 * DETECT_SCREEN_RECORDING permission. If either is missing or the call throws, registered stays
 * false, so a later call can try again.
 */
package com.tencent.turingfd.sdk.ams.ad;

import android.content.Context;
import android.os.Process;
import android.view.WindowManager;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class Pineapple implements Consumer {

    public static final Persimmon LOG = new Persimmon();
    public final AtomicInteger callbackId;
    public final AtomicBoolean registered;

    public Pineapple() {
        this.callbackId = new AtomicInteger(0);
        this.registered = new AtomicBoolean(false);
    }

    public final void registerCallback() {
        // Locking on registered makes the check and the set one step, so concurrent callers
        // register at most once.
        synchronized (this.registered) {
            if (this.registered.get()) {
                return;
            }
            Context context = AppContextHolder.getContext();
            if (context == null) {
                return;
            }
            // A non-zero result means the permission is not granted.
            if (context.checkPermission("android.permission.DETECT_SCREEN_RECORDING", Process.myPid(), Process.myUid()) != 0) {
                return;
            }
            try {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                this.callbackId.set(windowManager.addScreenRecordingCallback(Ara.executor, this));
            } catch (Throwable ignored) {
                return;
            }
            this.registered.set(true);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Each update from the window manager replaces the value stored at registration.
        this.callbackId.set((Integer) obj);
    }
}
