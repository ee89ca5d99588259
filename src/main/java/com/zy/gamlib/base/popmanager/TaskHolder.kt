/*
 * Holds a run state and a weakly referenced Task, so the holder does not keep the task alive.
 */
package com.zy.gamlib.base.popmanager

import java.lang.ref.WeakReference
import tasks.Task

class TaskHolder {

    object State {
        const val STATE_IDLE = 0
        const val STATE_RUNNING = 1
    }

    var status = 0

    private var taskRef: WeakReference<Task>? = null

    fun getState(): Int {
        return status
    }

    fun setState(state: Int) {
        status = state
    }

    fun getTask(): Task? {
        // Null if no task was set or the task has been garbage-collected.
        return if (taskRef == null) null else taskRef!!.get()
    }

    fun setTask(mTask: Task) {
        taskRef = WeakReference(mTask)
    }

}
