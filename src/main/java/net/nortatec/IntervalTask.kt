package net.nortatec

import net.model.Tab

/**
 * Subclasses only implement execute. interval defaults to 500, and both times start at 0.
 */
abstract class IntervalTask(
    val interval: Long = 500L,
) {
    var startTime: Long = 0L
    var endTime: Long = 0L

    abstract fun execute(tab: Tab)
}
