/*
 * Keeps one process-wide PowerManager wake lock whose kind is chosen by the type passed to the
 * first getInstance call; later calls return the same holder and their type is ignored. acquire
 * and release check isHeld, so repeated calls neither stack nor release a lock that is not held.
 * An unknown type, or a missing power service, leaves wakeLock null, and then every method does
 * nothing.
 */
package com.zy.pelsatec.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import com.zy.pelsatec.App;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class WakeLockHolder {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * holder.
     */
    public static volatile WakeLockHolder INSTANCE;
    public PowerManager.WakeLock wakeLock;

    public WakeLockHolder(@WakeLockType String type) {
        initWakeLock(type);
    }

    public static WakeLockHolder getInstance(@WakeLockType String type) {
        if (INSTANCE == null) {
            synchronized (WakeLockHolder.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WakeLockHolder(type);
                }
            }
        }
        return INSTANCE;
    }

    @SuppressLint("WakelockTimeout")
    public void acquire() {
        // Acquired without a timeout, so the lock stays held until release is called.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    @SuppressLint("WakelockTimeout")
    public void pulse() {
        // Acquires and releases at once. With the bright type, ACQUIRE_CAUSES_WAKEUP turns the
        // screen on and ON_AFTER_RELEASE keeps it lit a little longer after the release.
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
            wakeLock.release();
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    public final void initWakeLock(@WakeLockType String type) {
        PowerManager powerManager = (PowerManager) App.getContext().getSystemService(Context.POWER_SERVICE);

        if (powerManager != null) {
            switch (type) {
                case WakeLockType.TYPE_BREATH:
                    // The screen turns off while the proximity sensor is covered.
                    wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, WakeLockType.TYPE_BREATH);
                    break;
                case WakeLockType.TYPE_BRIGHT:
                    wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, WakeLockType.TYPE_BRIGHT);
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("WakelockTimeout")
    public void release() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.PARAMETER})
    public @interface WakeLockType {
        // Each value also serves as the wake lock's tag.
        String TYPE_BREATH = "breath";
        String TYPE_BRIGHT = "bright";
    }

}
