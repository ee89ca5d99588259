/*
 * Callback with a required, nullable success result and an optional group-change hook.
 */
package app.callback

interface GroupCallback<T> {

    fun onSuccess(t: T?)

    fun onGroupChanged(t: T, groupId: String) {}
}
