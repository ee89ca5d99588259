/*
 * Callback that receives a task event type and the task's name as strings.
 */
package app.task

interface TaskEventListener {
    fun onTaskEvent(evtType: String, taskName: String)
}
