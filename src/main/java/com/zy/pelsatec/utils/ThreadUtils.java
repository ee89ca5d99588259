package com.zy.pelsatec.utils;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The app's thread helper: main-thread posting and background tasks over the blankj
 * ThreadUtils pools. A task runs doInBackground() on a pool thread and hands the result to
 * onSuccess() on the main thread.
 */
public final class ThreadUtils {

    private static ScheduledExecutorService scheduledPool;

    private ThreadUtils() {
    }

    /**
     * A background task: override doInBackground() and onSuccess(); cancel and failure are
     * logged by the base class.
     */
    public abstract static class Task<T> extends com.blankj.utilcode.util.ThreadUtils.SimpleTask<T> {
    }

    /** A background task (same contract as {@link Task}). */
    public abstract static class ThreadTask<T> extends Task<T> {
    }

    /** A background task (same contract as {@link Task}). */
    public abstract static class SimpleTask<T> extends Task<T> {
    }

    // ---------------------------------------------------------------- main thread

    public static boolean isMainThread() {
        return com.blankj.utilcode.util.ThreadUtils.isMainThread();
    }

    public static Handler getMainHandler() {
        return com.blankj.utilcode.util.ThreadUtils.getMainHandler();
    }

    public static Handler getHandler() {
        return getMainHandler();
    }

    /** Runs now when already on the main thread, else posts it there. */
    public static void runOnUiThread(Runnable runnable) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThread(runnable);
    }

    public static void runOnMain(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    /** Always posts to the main queue, even from the main thread. */
    public static void post(Runnable runnable) {
        getMainHandler().post(runnable);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        com.blankj.utilcode.util.ThreadUtils.runOnUiThreadDelayed(runnable, delayMillis);
    }

    /** Runs on the main thread after delayMillis. */
    public static void runDelayed(Runnable runnable, long delayMillis) {
        getMainHandler().postDelayed(runnable, delayMillis);
    }

    /** Runs on the main thread after the delay. */
    public static void runDelayed(Runnable runnable, long delay, TimeUnit unit) {
        getMainHandler().postDelayed(runnable, unit.toMillis(delay));
    }

    // ---------------------------------------------------------------- background

    /** Runs the task's background part after the delay; its result is delivered on the main thread. */
    public static <T> void runDelayed(com.blankj.utilcode.util.ThreadUtils.Task<T> task, long delay, TimeUnit unit) {
        executeWithDelay(task, delay, unit);
    }

    public static <T> void execute(com.blankj.utilcode.util.ThreadUtils.Task<T> task) {
        com.blankj.utilcode.util.ThreadUtils.executeByCached(task);
    }

    public static void execute(Runnable runnable) {
        execute(wrap(runnable));
    }

    /** For IO work (files, network). */
    public static <T> void executeAsync(com.blankj.utilcode.util.ThreadUtils.Task<T> task) {
        com.blankj.utilcode.util.ThreadUtils.executeByIo(task);
    }

    public static void runInBackground(Runnable runnable) {
        com.blankj.utilcode.util.ThreadUtils.executeByIo(wrap(runnable));
    }

    public static <T> void executeWithDelay(com.blankj.utilcode.util.ThreadUtils.Task<T> task, long delay, TimeUnit unit) {
        com.blankj.utilcode.util.ThreadUtils.executeByCachedWithDelay(task, delay, unit);
    }

    public static <T> void executeDelayed(com.blankj.utilcode.util.ThreadUtils.Task<T> task, long delay, TimeUnit unit) {
        executeWithDelay(task, delay, unit);
    }

    public static <T> void executeBySingleWithDelay(com.blankj.utilcode.util.ThreadUtils.Task<T> task, long delay, TimeUnit unit) {
        com.blankj.utilcode.util.ThreadUtils.executeBySingleWithDelay(task, delay, unit);
    }

    private static com.blankj.utilcode.util.ThreadUtils.Task<Object> wrap(Runnable runnable) {
        return new Task<Object>() {
            @Override
            public Object doInBackground() {
                runnable.run();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        };
    }

    // ---------------------------------------------------------------- pools

    public static ExecutorService getIoPool() {
        return com.blankj.utilcode.util.ThreadUtils.getIoPool();
    }

    public static ExecutorService getCpuPool() {
        return com.blankj.utilcode.util.ThreadUtils.getCpuPool();
    }

    public static ExecutorService getCachedPool() {
        return com.blankj.utilcode.util.ThreadUtils.getCachedPool();
    }

    public static ExecutorService getSinglePool() {
        return com.blankj.utilcode.util.ThreadUtils.getSinglePool();
    }

    public static ExecutorService getIoThreadPool() {
        return getIoPool();
    }

    public static ExecutorService getCpuThreadPool() {
        return getCpuPool();
    }

    public static ExecutorService getSingleThreadPool() {
        return getSinglePool();
    }

    /** A scheduled pool of our own, made again after {@link #shutdown} closed it. */
    public static synchronized ScheduledExecutorService getScheduledThreadPool() {
        if (scheduledPool == null || scheduledPool.isShutdown()) {
            scheduledPool = Executors.newSingleThreadScheduledExecutor();
        }
        return scheduledPool;
    }

    // ---------------------------------------------------------------- cancelling

    public static void cancel(com.blankj.utilcode.util.ThreadUtils.Task<?> task) {
        if (task != null) {
            com.blankj.utilcode.util.ThreadUtils.cancel(task);
        }
    }

    /** Cancels every task started on the pool; the pool stays usable. */
    public static void cancel(ExecutorService pool) {
        if (pool != null) {
            com.blankj.utilcode.util.ThreadUtils.cancel(pool);
        }
    }

    /**
     * Stops the pool's work. The shared blankj pools only have their tasks cancelled, since the
     * rest of the app keeps using them; the scheduled pool is shut down and made anew on its next
     * use.
     */
    public static void shutdown(ExecutorService pool) {
        if (pool == null) return;
        synchronized (ThreadUtils.class) {
            if (pool == scheduledPool) {
                scheduledPool.shutdownNow();
                scheduledPool = null;
                return;
            }
        }
        cancel(pool);
    }

    /** Cancels the tasks on all the shared pools. */
    public static void cancelAll() {
        cancel(getIoPool());
        cancel(getCpuPool());
        cancel(getCachedPool());
        cancel(getSinglePool());
    }

    /** Same as {@link #cancelAll()}. */
    public static void release() {
        cancelAll();
    }
}
