/*
 * Runs named per-second countdowns on one shared java.util.Timer and delivers their ticks to
 * listeners on the Android main thread. startTask schedules a TimerTask that fires every 1000 ms
 * with its own counter and posts a message to the main-looper handler. The handler looks up the
 * listener stored under the same key and calls onExecution for each tick, or onTimeEnd once the
 * count reaches the limit. tasks and listeners are static maps keyed by the same string and
 * guarded by the instance lock. Every cancel path ends in stopTimerIfIdle, which tears the Timer
 * down and drops queued messages once no task remains.
 */
package com.zy.pelsatec.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.clientlog.BaseLog;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 要使用onExecution或者onTimeEnd 就创建TimerListener的实现
 * 处理定时事件管理
 * <p>
 */

public final class TimerManager {
    private static final String TAG = "w";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile TimerManager instance = null;
    /**
     * Rewritten by each tick on the Timer thread; the handler reads the Bundle attached to its
     * message, not this field.
     */
    private Bundle data;
    /**
     * Created lazily by startTask and cancelled and nulled by stopTimerIfIdle, because a cancelled
     * Timer cannot accept new tasks.
     */
    private static Timer timer;
    private static final ArrayMap<String, TimerTask> tasks = new ArrayMap<>();
    /**
     * Keyed like tasks, but a key can stay here after its task is gone, as the end case in the
     * handler shows.
     */
    private static final ArrayMap<String, TimerListener> listeners = new ArrayMap<>();

    public static TimerManager getInstance() {
        if (instance == null) {
            synchronized (TimerManager.class) {
                if (instance == null) {
                    instance = new TimerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Ignores an empty key. While a task for the key is running its listener is kept, not replaced,
     * and the running task is left alone.
     */
    public synchronized void schedule(String key, int seconds, TimerListener listener) {
        if (TextUtils.isEmpty(key))
            return;

        if (!listeners.containsKey(key) || !tasks.containsKey(key))
            listeners.put(key, listener);

        startTask(key, seconds, false);
    }

    public synchronized void startTask(final String key, final int seconds, boolean isReplace) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // With isReplace false an existing key is kept and the new seconds value is ignored; with
        // true the old task is cancelled and a fresh count starts at 0.
        if (tasks.containsKey(key) && !isReplace) {
            BaseLog.logDebugTagged(TAG, "定时器已存在");

            return;
        }
        // The removed task is cancelled here, so a replaced task stops ticking on the shared
        // Timer.
        TimerTask oldTask = tasks.remove(key);
        if (oldTask != null)
            oldTask.cancel();

        if (timer == null) {
            timer = new Timer();
        }

        TimerTask task = new TimerTask() {
            private int count = 0;

            @Override
            public void run() {
                // Example with seconds = 3: the ticks at 0, 1 and 2 s send what=0 with time 0, 1
                // and 2, and the tick at 3 s sends what=1. With seconds = 0 the very first tick,
                // sent at once, is the end.
                if (count >= seconds) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = key;
                    handler.sendMessage(msg);
                } else {
                    Message msg = Message.obtain();
                    msg.what = 0;
                    // A new Bundle per tick, so each queued message keeps its own key and count.
                    data = new Bundle();
                    data.putString("key", key);
                    data.putInt("time", count);
                    msg.setData(data);
                    handler.sendMessage(msg);
                }
                count++;
            }
        };
        // Zero initial delay and a 1000 ms fixed-delay period; all tasks run on the one Timer
        // thread, so a slow run delays the others.
        timer.schedule(task, 0, 1000);
        tasks.put(key, task);
    }

    public synchronized void cancelAll() {
        // Tasks are cancelled while walking the keys and the maps are cleared only afterwards, so
        // no map is changed mid-iteration.
        for (String tmp : tasks.keySet()) {
            TimerTask task = tasks.get(tmp);
            if (task != null) {
                task.cancel();
            }
        }

        listeners.clear();
        tasks.clear();
        // The map is empty here, so this cancels the Timer and drops pending ticks.
        stopTimerIfIdle();
    }

    /**
     * 获取缓存的listener
     */

    private synchronized TimerListener getListener(String key) {
        if (listeners != null)
            return listeners.get(key);
        return null;
    }

    public synchronized TimerTask getTask(String key) {
        if (tasks != null)
            return tasks.get(key);

        return null;
    }

    public synchronized ArrayMap<String, TimerTask> copyTasks() {
        ArrayMap<String, TimerTask> map = new ArrayMap<>();
        map.putAll(tasks);

        return map;
    }

    public synchronized void cancel(String... keys) {
        // A null or empty argument list does nothing; for an unknown key only its listener entry,
        // if any, is removed.
        if (keys == null || keys.length == 0)
            return;

        for (String key : keys) {
            if (tasks.containsKey(key)) {
                TimerTask task = tasks.remove(key);
                if (task != null)
                    task.cancel();
            }
            listeners.remove(key);
        }
        stopTimerIfIdle();
    }

    public synchronized void cancelByPrefix(String prefix) {
        if (TextUtils.isEmpty(prefix))
            return;

        // The explicit iterator allows removal during the walk. Entries with an empty key are
        // removed along with those that start with the prefix; with prefix "room_", "room_1" goes
        // and "lobby" stays.
        final Iterator<Map.Entry<String, TimerTask>> iterator = tasks.entrySet().iterator();
        while(iterator.hasNext()){
            final Map.Entry<String, TimerTask> entry = iterator.next() ;
            final String key = entry.getKey();
            if(TextUtils.isEmpty(key)) {
                final TimerTask value = entry.getValue();
                if(value != null){
                    value.cancel();
                }
                listeners.remove(key);
                iterator.remove();
            }
            else if( key.startsWith(prefix) ) {
                final TimerTask value = entry.getValue();
                if(value != null){
                    value.cancel();
                }
                listeners.remove(key);
                iterator.remove();
            }
        }
        stopTimerIfIdle();
    }

    /**
     * Single-key form of cancel; the idle check runs even when the key was not present.
     */
    public synchronized void remove(String key) {
        TimerTask task = tasks.remove(key);
        if (task != null)
            task.cancel();

        listeners.remove(key);
        stopTimerIfIdle();
    }

    private synchronized void stopTimerIfIdle(){
        if (tasks.size() == 0) {
            if(timer != null) {
                timer.cancel() ;
                timer = null ;
            }
            // Removing all of this handler's messages means ticks already queued for removed tasks
            // never reach a listener.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Bound to the main looper, so onExecution and onTimeEnd run on the main thread whatever
     * thread scheduled the timer.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            TimerListener listener;
            switch (msg.what) {
                case 0: {//正常的事件
                    if (listeners == null)
                        return false;
                    // The listener is looked up when the message is handled, so one removed after
                    // the tick was sent is not called.
                    Bundle data = msg.getData();
                    String key = data.getString("key");
                    int count = data.getInt("time");
                    listener = getListener(key);
                    if (listener != null) {
                        listener.onExecution(key, count);
                    }
                    break;
                }
                case 1: {//结束事件
                    String key = (String) msg.obj;
                    // Locks the same monitor as the synchronized methods, so removal, timer
                    // teardown and listener lookup happen as one step against concurrent schedule
                    // or cancel calls.
                    synchronized (TimerManager.this) {
                        TimerTask task = tasks.remove(key);
                        if (task != null) task.cancel();
                        stopTimerIfIdle();

                        // The listener stays registered after the end, until the next schedule of
                        // the key replaces it; cancel, remove or cancelAll drop it.
                        listener = getListener(key);
                    }
                    // The listener is called after the lock is released, so a slow onTimeEnd does
                    // not hold up timer calls from other threads.
                    if (listener != null) {
                        if (listener != null)
                            listener.onTimeEnd(key);
                    }
                    break;
                }
                default: {
                }
            }
            return false;
        }
    });

    /**
     * 定时器回调事件
     * <p>
     * 例子：
     * <p>
     * TimerManager manager = TimerManager.getInstance();
     * <p>
     * 页面停留超过十秒
     * manager.schedule("redEnvelope", 10, this);
     * <p>
     * 移除该定时器
     * manager.remove("redEnvelope");
     */

    public interface TimerListener {
        /**
         * 定时器回调，正常会回调多次，直到定时器完成
         *
         * @param time 已经过的秒数
         */
        void onExecution(String key, int time);

        /**
         * 定时器结束回调，只有根据传的value时间结束一次
         */
        void onTimeEnd(String key);
    }
}
