/*
 * Pairs a sequence number with a weakly held task. getTask returns null if no task was set or the
 * task was garbage-collected.
 */
package app.task

import java.lang.ref.WeakReference

class TaskReference {

    @JvmField
    var task: WeakReference<Task2>?=null

    @JvmField
    var sequence =0;

    fun getTask(): Task2?{
        return task?.get()
    }

    fun setSequence(sequence: Int){
        this.sequence = sequence
    }

    fun setTask(mTask: Task2){
        task = WeakReference(mTask)
    }

}
