/*
 * Base for bottom-sheet popups that take part in the dialog task queue. Higher priority sorts
 * first. On the lifecycle event ON_DESTROY, the DialogTaskManager instance, if one exists, is
 * unlocked.
 */
package com.zy.gamlib.base.dtask

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.BottomPopupView
import dialogtask.DialogTask
import dialogtask.DialogTaskManager

abstract class BaseBottomPopDialog(context: Context) : BottomPopupView(context), DialogTask, LifecycleEventObserver {

    override fun getPriority(): Int {
        return priority
    }

    override fun startTask(taskGroup: String) {
    }

    override fun finishTask(taskGroup: String) {
    }


    @JvmField
    var priority = 2

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_DESTROY) {
        unLockBlock()
    }
    }

    override fun compareTo(other: DialogTask): Int {
        // The comparison is reversed: priority 3 against 2 returns a negative value, so higher
        // priorities come first.
        return other.getPriority().compareTo(this.getPriority())
    }

    open fun getDuration(): Long = 0

    open fun getStatus(): Boolean = true

    open fun unLockBlock() {
        val ref = DialogTaskManager.getInstance()
        ref?.unlock()
    }
}
