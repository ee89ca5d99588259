package com.zy.pelsatec.utils;

/**
 * Runs blocking work (such as Alipay's PayTask.payV2) off the main thread. All entry points hand
 * the task to the shared pools of {@link ThreadUtils}; callers switch back to the UI thread
 * themselves.
 */
public final class ThreadRunner {

    private ThreadRunner() {
    }

    /** Runs the task on the shared cached pool. */
    public static void execute(Runnable runnable) {
        ThreadUtils.execute(runnable);
    }

    public static void runAsync(Runnable runnable) {
        ThreadUtils.execute(runnable);
    }

    /** Runs the task on the IO pool. */
    public static void runInBackground(Runnable runnable) {
        ThreadUtils.runInBackground(runnable);
    }

    public static void runOnBackground(Runnable runnable) {
        ThreadUtils.runInBackground(runnable);
    }
}
