/*
 * Contract for a comparable, prioritized task with a duration, a blocking wait and its release,
 * and a sequence number.
 */
package app.task

import com.zy.gamlib.base.task.TaskPriority

interface Task2 : Comparable<Task2>{
    fun getDuration(): Long
    fun getPriority(): TaskPriority
    @Throws(Exception::class)
    fun blockTask()
    fun unLockBlock()
    fun doTask(taskId: String)
    fun finishTask(taskId: String)
    var sequence: Int


}
