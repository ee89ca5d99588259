/*
 * A pop that can be shown, dismissed and tied to a lifecycle; comparable so pending pops can be
 * ordered.
 */
package com.zy.gamlib.base.popmanager

import androidx.lifecycle.LifecycleOwner

interface PopItem : Comparable<PopItem> {
    fun showPop()

    fun onPopDismissed()

    /**
     * pop对应的lifeCyleOwner绑定生命周期管家
     */
    fun bindLifecycle(owner: LifecycleOwner)
    val popName: String
    var priority: Int
}
