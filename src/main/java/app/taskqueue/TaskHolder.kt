/*
 * Carries a weakly held task plus a status code; statusCode reads and writes status directly.
 */
package app.taskqueue

import java.lang.ref.WeakReference
import app.task.Task

class TaskHolder() {
    /**
     * Held weakly, so task returns null once the task is garbage collected.
     */
    private var taskRef: WeakReference<Task>? = null
    var status: Int = Status.STATE_PENDING

    object Status { const val STATE_PENDING = 0; const val STATE_DONE = 1 }
    var statusCode: Int get() = status; set(value) { status = value }

    val task: Task?
        get() = taskRef?.get()

    fun setTask(mTask: Task) { taskRef = WeakReference(mTask) }
}
