/*
 * Singleton maps that look up tasks by name and queues by group. A put replaces any entry already
 * stored under that key. A lookup of an absent key returns null.
 */
package app.taskqueue

import app.task.Task
import app.task.TaskQueue

object TaskRegistry {
    val tasksByName = HashMap<String, Task>()
    val queuesByGroup = HashMap<String, TaskQueue>()
    private var currentTag: String? = null

    fun getQueue(group: String): TaskQueue? = queuesByGroup[group]
    fun getTask(name: String): Task? = tasksByName[name]

    fun putQueue(group: String, queue: TaskQueue) {
        queuesByGroup[group] = queue
    }

    fun putTask(name: String, task: Task) {
        tasksByName[name] = task
    }
}
