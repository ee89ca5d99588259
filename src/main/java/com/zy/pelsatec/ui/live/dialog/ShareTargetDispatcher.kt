/*
 * Sends selected ids to a caller-supplied callback if set, otherwise converts them to Longs for
 * the default share.
 */
package com.zy.pelsatec.ui.live.dialog

fun dispatchShareTargets(
    userIds: List<String>,
    callback: ((List<String>) -> Unit)?,
    defaultShare: (List<Long>) -> Unit
) {
    if (callback != null) {
        callback(userIds)
    } else {
        // Ids such as "abc" become 0L rather than being dropped, so the list keeps its size.
        defaultShare(userIds.map { it.toLongOrNull() ?: 0L })
    }
}
