/*
 * Lazily creates one process-wide wake lock, configured by the mode passed to the first
 * getInstance call; later calls return that instance whatever mode they pass. "bright" builds a
 * screen-bright lock that wakes the device, and "breath" a proximity screen-off lock. Any other
 * mode, or a missing PowerManager, leaves wakeLock null, and both acquire methods then do nothing.
 */
package com.zy.pelsatec.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.PowerManager;

import com.zy.gamlib.base.BaseApplication;

public class WakeLockHelper {
    public static volatile WakeLockHelper instance;
    public PowerManager.WakeLock wakeLock;

    public WakeLockHelper(String mode) {
        initWakeLock(mode);
    }

    public static WakeLockHelper getInstance(String wakelock) {
        if (instance == null) {
            synchronized (WakeLockHelper.class) {
                if (instance == null) {
                    instance = new WakeLockHelper(wakelock);
                }
            }
        }
        return instance;
    }

    @SuppressLint("InvalidWakeLockTag")
    public final void initWakeLock(String mode) {
        PowerManager powerManager = (PowerManager) BaseApplication.getApplication().getSystemService(Context.POWER_SERVICE);
        if (powerManager == null) return;
        switch (mode) {
            case "bright":
                wakeLock = powerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "bright");
                break;
            case "breath":
                wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "breath");
                break;
        }
    }

    @SuppressLint("WakelockTimeout")
    public void pulseWakeLock() {
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
            // Acquiring and releasing at once only pulses the lock; in bright mode
            // ACQUIRE_CAUSES_WAKEUP turns the screen on and ON_AFTER_RELEASE keeps it on briefly.
            wakeLock.release();
        }
    }

    @SuppressLint("WakelockTimeout")
    public void acquire() {
        if (wakeLock != null && !wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }
}
