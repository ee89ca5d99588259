/*
 * Global map from group name to task. Registering a name that is already present replaces its
 * task.
 */
package app.task

import java.util.HashMap

object TaskGroups{
    @JvmField
    var groups: HashMap<String,Task2?> = HashMap()

    fun unregister(group: String){
       groups.remove(group)
    }

    fun register(group: String, task: Task2?){
        groups[group] = task
    }
}
