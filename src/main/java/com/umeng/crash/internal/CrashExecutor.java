/*
 * Lazily builds one shared scheduled pool with two core threads, using double-checked locking on
 * the volatile field. Idle core threads may time out, and threads are named UCrash #1, UCrash #2
 * and so on.
 */
package com.umeng.crash.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 核心线程池
 * <p></p>
 */
public final class CrashExecutor {

    private static final int COUNT = 2;
    public static final CrashThreadFactory threadFactory = new CrashThreadFactory();
    public static volatile ScheduledThreadPoolExecutor executor;

    public static ScheduledThreadPoolExecutor getExecutor() {
        if (executor == null) {
            synchronized (CrashExecutor.class) {
                if (executor == null) {
                    executor = new ScheduledThreadPoolExecutor(COUNT, threadFactory);
                    executor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return executor;
    }

    public static final class CrashThreadFactory implements ThreadFactory {

        public final AtomicInteger counter = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "UCrash #" + counter.addAndGet(1));
        }
    }
}
