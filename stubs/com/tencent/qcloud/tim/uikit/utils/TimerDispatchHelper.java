/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/* Keyed one-second countdowns: each tick and the end are delivered on the main thread. */
public class TimerDispatchHelper {
    public interface OnTimerDispatchListener {
        default void onExecution(String key, int count) {
        }

        void onTimeEnd(String key);
    }

    private static final TimerDispatchHelper INSTANCE = new TimerDispatchHelper();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Timer timer = new Timer("TimerDispatchHelper", true);
    private final Map<String, TimerTask> tasks = new ConcurrentHashMap<>();

    public static TimerDispatchHelper getInstance() {
        return INSTANCE;
    }

    /* Starts (or restarts) the countdown of the given key for the given number of seconds. */
    public void addTimer(String key, int seconds, OnTimerDispatchListener listener) {
        removeTimer(key);
        TimerTask task = new TimerTask() {
            int remain = seconds;

            @Override
            public void run() {
                remain--;
                final int left = remain;
                if (left <= 0) {
                    cancel();
                    tasks.remove(key, this);
                    main.post(() -> listener.onTimeEnd(key));
                } else {
                    main.post(() -> listener.onExecution(key, seconds - left)); // the ticks counted so far
                }
            }
        };
        tasks.put(key, task);
        timer.scheduleAtFixedRate(task, 1000, 1000);
    }

    public TimerTask getTimerTask(String key) {
        return key == null ? null : tasks.get(key);
    }

    public void removeTimer(String key) {
        if (key == null) return;
        TimerTask task = tasks.remove(key);
        if (task != null) task.cancel();
    }

    public void removeValueKeyOrCancelTimerKey(String key) {
        removeTimer(key);
    }

    public void removeTimerPrefix(String prefix) {
        Iterator<Map.Entry<String, TimerTask>> it = tasks.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, TimerTask> e = it.next();
            if (e.getKey().startsWith(prefix)) {
                e.getValue().cancel();
                it.remove();
            }
        }
    }

    public void clearTimer() {
        for (TimerTask task : tasks.values()) task.cancel();
        tasks.clear();
    }
}
