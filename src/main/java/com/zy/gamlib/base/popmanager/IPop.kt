package com.zy.gamlib.base.popmanager

import android.content.Context

/**
 * A dialog or popup that takes its turn in the pop queue: the queue calls show2()/dismiss2(),
 * orders pops by priority (compareTo), skips duplicates by popName, and waits while a blocking
 * pop is on screen.
 */
interface IPop : Comparable<IPop> {
    /** Shows the pop when its turn comes. */
    fun show2()

    /** Closes the pop on the queue's behalf. */
    fun dismiss2()

    /** True while the pop is on screen and later pops must wait. */
    fun isBlocking(): Boolean

    /** Key the queue uses to skip duplicates and to remove the pop. */
    fun getPopName(): String

    var priority: Int

    /** The activity the pop shows in, or null once it is gone. */
    fun getActivityContext(): Context?
}
