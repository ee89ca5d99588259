package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Runs queued effects of one group one at a time on a worker thread: doTask starts an effect,
 * blockTask waits until it unlocks, finishTask ends it, then the next effect starts.
 */
public class EffectQueue {

    private final String group;
    private final boolean doTaskOnMain;
    private final boolean finishTaskOnMain;
    private final PriorityBlockingQueue<Task2> queue = new PriorityBlockingQueue<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int sequence;
    private volatile boolean cancelled;
    private volatile Task2 current;
    private volatile Thread worker;

    /**
     * @param group            id handed to doTask / finishTask
     * @param doTaskOnMain     start each effect on the main thread
     * @param finishTaskOnMain end each effect on the main thread
     */
    public EffectQueue(String group, boolean doTaskOnMain, boolean finishTaskOnMain) {
        this.group = group;
        this.doTaskOnMain = doTaskOnMain;
        this.finishTaskOnMain = finishTaskOnMain;
    }

    /**
     * Adds an effect. With byPriority the effect is ordered by its priority, otherwise it keeps
     * arrival order (sequence).
     */
    public synchronized void enqueue(boolean byPriority, Task2 task) {
        if (task == null) {
            return;
        }
        cancelled = false;
        task.setSequence(byPriority ? sequence++ : Integer.MAX_VALUE / 2 + sequence++);
        queue.offer(task);
        if (worker == null || !worker.isAlive()) {
            worker = new Thread(this::loop, "EffectQueue-" + group);
            worker.start();
        }
    }

    /** Drops the waiting effects and ends the running one. */
    public synchronized void cancel() {
        cancelled = true;
        queue.clear();
        Task2 running = current;
        if (running != null) {
            running.unLockBlock();
        }
        if (worker != null) {
            worker.interrupt();
            worker = null;
        }
    }

    private void loop() {
        while (!cancelled && worker == Thread.currentThread()) {
            Task2 task;
            try {
                task = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            current = task;
            run(doTaskOnMain, () -> task.doTask(group));
            try {
                task.blockTask();
            } catch (Exception ignored) {
                // interrupted or failed: the effect is ended below either way
            }
            run(finishTaskOnMain, () -> task.finishTask(group));
            current = null;
        }
    }

    private void run(boolean onMain, Runnable action) {
        if (onMain && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(action);
        } else {
            action.run();
        }
    }
}
