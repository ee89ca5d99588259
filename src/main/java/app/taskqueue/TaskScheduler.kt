/*
 * Runs queued tasks one at a time: a single-thread scheduled executor polls the TaskQueue and
 * posts messages to a main-looper handler, which starts and later finishes each task. Progress is
 * gated by tokens: the worker blocks until addToken supplies one before starting a task, and
 * blocks again before finishing it. The tasks list keeps started tasks until they end, so
 * finishAll can finish them.
 */
package app.taskqueue

import java.util.concurrent.Executors
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import app.task.Task
import app.task.TaskQueue

class TaskScheduler() {
    private val tasks: MutableList<Task?> = mutableListOf()
    val executor = Executors.newSingleThreadScheduledExecutor()
    private var taskQueue: TaskQueue? = null
    val handler = object : android.os.Handler(android.os.Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            val holder = msg.obj as TaskHolder
            when (msg.what) {
                // task dispatched
                4096 -> {
                    holder.task?.startTask("")
                    tasks.add(holder.task)
                }
                // task finished
                12288 -> onTaskEnded(holder)
            }
        }
    }
    private var scheduledTask: ScheduledFuture<*>? = null
    private val pendingTokens = PriorityBlockingQueue<Int>()
    /**
     * Each run handles at most one task; when poll returns null the run ends at once, and the
     * executor tries again after PERIOD_MILLIS.
     */
    private val pollRunnable = Runnable {
        taskQueue?.poll()?.let { t ->
            // blocks until a token is added before starting, and again before finishing
            pendingTokens.take()
            val msg = handler.obtainMessage(4096, TaskHolder().apply { setTask(t); statusCode = TaskHolder.Status.STATE_PENDING })
            msg.sendToTarget()
            // Because the start message is posted before this second wait, a task ends only after
            // two addToken calls, one to start it and one to finish it.
            takeToken()

            val end = handler.obtainMessage(12288, TaskHolder().apply { setTask(t); statusCode = TaskHolder.Status.STATE_DONE })
            end.sendToTarget()
        }
    }

    fun isShutdown(): Boolean = executor.isShutdown

    fun reset() {
        taskQueue?.clear()
        tasks.clear()
        handler.removeCallbacksAndMessages(null)
    }

    fun finishAll() {
        taskQueue?.clear()
        tasks.forEach { it?.finishTask("") }
        tasks.clear()
        shutdown()
    }

    /**
     * shutdownNow interrupts a worker blocked in take, which ends the pending run.
     */
    private fun shutdown() {
        cancelScheduled()
        executor.shutdownNow()
        handler.removeCallbacksAndMessages(null)
    }

    private fun onTaskEnded(holder: TaskHolder) {
        holder.task?.finishTask("")
        tasks.remove(holder.task)
        // Once the queue is empty after a task ends, the executor shuts down, and startScheduling
        // will no longer schedule anything.
        taskQueue?.let { if (it.size() == 0) shutdown() }
    }

    /**
     * A fixed delay counts from the end of each run, so time spent blocked on tokens pushes the
     * next poll back.
     */
    fun startScheduling() {
        cancelScheduled()
        if (!executor.isShutdown) {
            scheduledTask = executor.scheduleWithFixedDelay(
                pollRunnable, INITIAL_DELAY_MILLIS, PERIOD_MILLIS, TimeUnit.MILLISECONDS
            )
        }
    }

    private fun takeToken() { pendingTokens.take() }
    fun clearTokens() { pendingTokens.clear() }
    private fun cancelScheduled() { scheduledTask?.cancel(false) }

    fun addToken() { pendingTokens.add(1) }

    fun setTaskQueue(taskQueue: TaskQueue) {
        this.taskQueue = taskQueue
    }

    companion object {
        private const val INITIAL_DELAY_MILLIS = 100L
        private const val PERIOD_MILLIS = 1000L
    }
}
