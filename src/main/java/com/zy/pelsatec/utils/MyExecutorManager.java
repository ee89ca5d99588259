/*
 * Lazily created, process-wide holder of thread pools: fixed with 8 threads, single, cached,
 * delayed and two repeating schedulers, plus a Handler. Plain Runnables go straight to a pool.
 * ValueHandler and TaskHandler calls run fetch or prepare on the pool thread, then post accept or
 * run to the Handler. As a LifecycleObserver, onExit shuts down and nulls only the two repeating
 * schedulers; the scheduleFixedRate methods recreate them on demand, while the other pools keep
 * running.
 */
package com.zy.pelsatec.utils;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtils;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MyExecutorManager implements LifecycleObserver {


    // 静态成员变量持有单例实例
    public static volatile MyExecutorManager instance = null;

    private MyExecutorManager() {
        // 私有构造函数，防止外部实例化
        initExecutors();
    }

    /**
     * Double-checked locking on the volatile field, so only one instance is built even if several
     * threads call this at once.
     */
    public static MyExecutorManager getInstance() {
        if (instance == null) {
            synchronized (MyExecutorManager.class) {
                if (instance == null) {
                    instance = new MyExecutorManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs from the constructor. Calling it again assigns new pools to the fields, while tasks
     * already queued stay on the previous pools.
     */
    public final void initExecutors() {
        fixedExecutor = Executors.newFixedThreadPool(POOL_SIZE);
        singleExecutor = Executors.newSingleThreadExecutor();
        cachedExecutor = Executors.newCachedThreadPool();
        delayedExecutor = Executors.newScheduledThreadPool(5);
        loopExecutor = Executors.newScheduledThreadPool(5);
        singleLoopExecutor = Executors.newSingleThreadScheduledExecutor();
    }

    public ExecutorService fixedExecutor;
    public ExecutorService singleExecutor;
    public ExecutorService cachedExecutor;
    public WeakHashMap<String, ExecutorService> executorsByTag = new WeakHashMap<>();

    public ScheduledExecutorService delayedExecutor;// 用于延迟任务

    public ScheduledExecutorService singleLoopExecutor;
    public ScheduledExecutorService loopExecutor;

    public static final int POOL_SIZE = 8;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the singleton, so the
     * first getInstance call must come from the main thread for accept and run to execute there.
     */
    public Handler mainHandler = new Handler();

    /**
     * These delivery methods call accept on whatever thread invokes them, which is the Handler's
     * thread when reached through the post methods.
     */
    public static void deliverCachedValue(ValueHandler handler, Object value) {
        handler.accept(value);
    }

    public static void deliverFixedValue(ValueHandler handler, Object value) {
        handler.accept(value);
    }

    public static void deliverDelayedValue(ValueHandler handler, Object value) {
        handler.accept(value);
    }

    public static void deliverSingleValue(ValueHandler handler, Object value) {
        handler.accept(value);
    }

    /**
     * prepare runs here on the pool thread. run is only posted after prepare returns, so run can
     * rely on its results.
     */
    private void postCachedTask(TaskHandler task) {
        task.prepare();
        mainHandler.post(task::run);
    }

    private <T> void postCachedValue(ValueHandler<T> handler) {
        T value = handler.fetch();
        // The value is fetched on the pool thread and captured by the posted lambda. The cast is
        // unchecked and has no effect at run time.
        mainHandler.post(() -> deliverCachedValue(handler, (T) value));
    }

    private void postFixedTask(TaskHandler task) {
        task.prepare();
        mainHandler.post(task::run);
    }

    private <T> void postFixedValue(ValueHandler<T> handler) {
        T value = handler.fetch();
        mainHandler.post(() -> deliverFixedValue(handler, (T) value));
    }

    private <T> void postDelayedValue(ValueHandler<T> handler) {
        T value = handler.fetch();
        mainHandler.post(() -> deliverDelayedValue(handler, (T) value));
    }

    private void postDelayedTask(TaskHandler task) {
        task.prepare();
        mainHandler.post(task::run);
    }


    private void postSingleTask(TaskHandler task) {
        task.prepare();
        mainHandler.post(task::run);
    }

    private <T> void postSingleValue(ValueHandler<T> handler) {
        T value = handler.fetch();
        mainHandler.post(() -> deliverSingleValue(handler, (T) value));
    }


    /**
     * Fires when the lifecycle this manager is registered with reaches ON_DESTROY.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onExit(){
        if(singleLoopExecutor!=null){
            try {
                LogUtils.e("进行销毁========================");
                singleLoopExecutor.shutdown();
                // The timeout unit is microseconds, so this waits at most 1000 µs, or 1 ms. An
                // exception here, such as an interruption, falls back to shutdownNow.
                singleLoopExecutor.awaitTermination(1000, TimeUnit.MICROSECONDS);
            } catch (Exception e) {
                LogUtils.e("进行销毁异常========================");
                singleLoopExecutor.shutdownNow();
                e.printStackTrace();
            }
        }

        if(loopExecutor!=null){
            try {
                LogUtils.e("mLoopExecutorService进行销毁========================");
                loopExecutor.shutdown();
                loopExecutor.awaitTermination(1000, TimeUnit.MICROSECONDS);
            } catch (Exception e) {
                LogUtils.e("mLoopExecutorService进行销毁异常========================");
                loopExecutor.shutdownNow();
                e.printStackTrace();
            }
        }

        // Nulling the fields lets scheduleFixedRateSingle and scheduleFixedRateLoop build fresh
        // schedulers the next time they are called.
        singleLoopExecutor = null;
        loopExecutor = null;
    }

    public void scheduleFixedRateSingle(Runnable runnable, long interval) {
        if (singleLoopExecutor == null) {
            singleLoopExecutor = Executors.newSingleThreadScheduledExecutor();
        }
        // The first run starts immediately and then repeats every interval seconds, for example
        // now, 5s and 10s for an interval of 5. On this one thread, runs never overlap, and if a
        // run throws, its later runs are suppressed.
        singleLoopExecutor.scheduleAtFixedRate(runnable, 0, interval, TimeUnit.SECONDS);
    }

    public void scheduleFixedRateLoop(Runnable runnable, long interval) {
        if (loopExecutor == null) {
            loopExecutor = Executors.newScheduledThreadPool(5);
        }
        loopExecutor.scheduleAtFixedRate(runnable, 0, interval, TimeUnit.SECONDS);
    }

    public <T> void executeCachedValue(ValueHandler<T> handler) {
        // fetch runs on a cached-pool thread and accept runs through mainHandler.
        cachedExecutor.execute(() -> postCachedValue(handler));
    }

    public void executeCachedTask(TaskHandler task) {
        cachedExecutor.execute(() -> postCachedTask(task));
    }

    public void executeCached(Runnable task) {
        cachedExecutor.execute(task);
    }

    public <T> void executeFixedValue(ValueHandler<T> handler) {
        fixedExecutor.execute(() -> postFixedValue(handler));
    }

    public void executeFixedTask(TaskHandler task) {
        fixedExecutor.execute(() -> postFixedTask(task));
    }

    public void executeFixed(Runnable task) {
        fixedExecutor.execute(task);
    }


    /**
     * 延迟执行 Runnable
     */
    public void scheduleDelayed(Runnable runnable, long delayMillis) {
        // The delay is in milliseconds. The Runnable runs on a delayed-pool thread, not on the
        // Handler.
        delayedExecutor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * 延迟执行带结果
     */
    public <T> void scheduleDelayedValue(ValueHandler<T> handler, long delayMillis) {
        // The delay comes before fetch, so fetch runs delayMillis after this call and accept
        // follows on the Handler.
        delayedExecutor.schedule(() -> postDelayedValue(handler), delayMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * 延迟执行任务
     */
    public void scheduleDelayedTask(TaskHandler task, long delayMillis) {
        delayedExecutor.schedule(() -> postDelayedTask(task), delayMillis, TimeUnit.MILLISECONDS);
    }



    /**
     * The single executor runs prepare steps one at a time in submission order, so the posted run
     * steps also reach the Handler in that order.
     */
    public void executeSingleTask(TaskHandler task) {
        singleExecutor.execute(() -> postSingleTask(task));
    }

    public void executeSingle(Runnable task) {
        singleExecutor.execute(task);
    }

    public <T> void executeSingleValue(ValueHandler<T> handler) {
        singleExecutor.execute(() -> postSingleValue(handler));
    }

    // 在后台线程获取结果，在主线程传递结果
    public interface ValueHandler<T>  {

        // 在主线程传递结果
        void accept(T result);

        /**
         * Runs on a pool thread, so it must not touch views.
         */
        T fetch();
    }

    // 先在后台线程执行 prepare，再在主线程执行 run
    public interface TaskHandler {

        /**
         * Runs on a pool thread before run is posted.
         */
        void prepare();

        void run();
    }

}
