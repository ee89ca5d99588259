package com.zy.gamlib.base.popmanager

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import java.util.PriorityQueue

/**
 * pop管理类
 */
class PopManager {
    private val pendingPops = PriorityQueue<PopItem>()
    private val queuedNames = ArrayList<String>()
    private var currentPop: PopItem? = null

    private var currentPopName: String? = null

    private var groupName : String? = null
    var queueState = 1

    fun addPop(groupName : String , iPop: PopItem) {
        //限制后续仅显示groupName的弹窗
        Log.d("PopManager","addPop: groupName=$groupName,popName=${iPop.popName}")
        // A new group clears the pending queue and lets this pop show at once, even if another pop
        // is still on screen.
        if( !this.groupName.equals(groupName) ){
            pendingPops.clear()
            queuedNames.clear()
            queueState = 1
        }
        // Duplicates are dropped by name, whether queued or currently showing.
        if (queuedNames.contains(iPop.popName) || iPop.popName == currentPopName) {
            return
        }

        //设置本次允许弹出弹窗的groupname
        this.groupName = groupName

        // queueState 1 means nothing is showing; 0 means a pop is up and new ones wait in the
        // queue.
        if (queueState == 1) {
            currentPop = iPop
            queueState = 0
            currentPopName = iPop.popName
            iPop.showPop()
        } else {
            queuedNames.add(iPop.popName)
            pendingPops.add(iPop)
        }
    }

    /**
     * Queues a dialog pop (IPop) of the group; pagePosition is the home tab it belongs to, which
     * the dialog itself also holds. It is wrapped as a PopItem with the pop's name and priority,
     * shown with show2(), and leaves the queue by that name when it closes (removePop).
     */
    fun addPop(groupName: String, pagePosition: String, pop: IPop) {
        addPop(groupName, object : PopItem {
            override fun showPop() = pop.show2()
            override fun onPopDismissed() = pop.dismiss2()
            override fun bindLifecycle(owner: LifecycleOwner) {}
            override val popName: String get() = pop.getPopName()
            override var priority: Int
                get() = pop.priority
                set(value) { pop.priority = value }
            override fun compareTo(other: PopItem): Int = other.priority.compareTo(priority)
        })
    }

    fun reset() {
        currentPop = null
        currentPopName = null
        groupName = null
        pendingPops.clear()
        queuedNames.clear()
        queueState = 1
    }

    /**
     * Clearing the current pop does not reset queueState, so later pops keep queueing until
     * showNext finds the queue empty.
     */
    fun removePop(popName: String) {
        if (currentPopName == popName) {
            currentPop = null
            currentPopName = null
        }
        queuedNames.remove(popName)
        pendingPops.removeAll { it.popName == popName }
    }

    /**
     * Called on dismiss; it shows the highest priority pop, or marks the manager idle when none
     * are pending.
     */
    fun showNext() {
        val next = pollNext()
        if (next != null) {
            queuedNames.remove(next.popName)
            next.showPop()
            currentPop = next
            currentPopName = next.popName
        } else {
            queueState = 1
        }
    }

    /**
     * A pop reports that it has closed (or could not show): it leaves the queue, and if it was the
     * one on screen the next pending pop is shown.
     */
    fun finishPop(popName: String) {
        val wasCurrent = currentPopName == popName
        removePop(popName)
        if (wasCurrent) showNext()
    }

    private val inactiveGroups = HashSet<String>()
    private val currentPages = HashMap<String, String>()

    /**
     * Pauses (false) or resumes (true) a group's pops. While the current group is paused, new pops
     * wait in the queue as if one were on screen; tryShowNext shows them after resuming.
     */
    fun setGroupActive(groupName: String, active: Boolean) {
        if (active) inactiveGroups.remove(groupName) else inactiveGroups.add(groupName)
        if (!active && this.groupName == groupName) queueState = 0
    }

    /** Records the page (pagePosition) the group's host screen is on. */
    fun setCurrentPage(groupName: String, page: String) {
        currentPages[groupName] = page
    }

    fun getCurrentPage(groupName: String): String? = currentPages[groupName]

    /** Shows the group's next pending pop (or marks the queue idle) once the group is active again. */
    fun tryShowNext(groupName: String) {
        if (this.groupName != groupName || inactiveGroups.contains(groupName)) return
        showNext()
    }

    fun pollNext(): PopItem? {
        return pendingPops.poll()
    }

    companion object {
        private var instance: PopManager? = null

        fun getInstance(): PopManager? {
            if (instance == null) {
                synchronized(PopManager::class.java) {
                    instance = PopManager()
                }
            }
            return instance
        }
    }
}
