/*
 * Centered popup that reports to PopManager: dismissal calls finishPop once and unbinds the
 * lifecycle, while ON_DESTROY from the bound owner calls removePop. Ordering follows priority
 * through compareTo, and subclasses must supply showing because show2 only throws.
 */
package com.zy.gamlib.base.popmanager

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.CenterPopupView

abstract class BaseCenterPopDialog<D> : CenterPopupView, IPop, LifecycleEventObserver {

    private var removed = false
    var clickCallBack: PopCallback<D>? = null
    private var lifecycleOwner: LifecycleOwner? = null

    constructor(context: Context) : super(context)

    protected open fun removeFromPopManager() {
        // Keeps finishPop to one call per instance, even if onDismiss runs again.
        if (removed) return
        removed = true
        PopManager.getInstance()?.finishPop(getPopName())
    }

    protected open fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        // Unbinding first means at most one owner observes this popup, so rebinding stops events
        // from the previous owner.
        unbindLifecycle()
        this.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    protected fun unbindLifecycle() {
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner = null
    }

    override fun getPopName(): String = javaClass.name
    override var priority: Int = 2

    override fun getActivityContext(): Context ?= context

    override fun onDismiss() {
        super.onDismiss()
        removeFromPopManager()
        unbindLifecycle()
    }

    override fun isBlocking(): Boolean = isShow

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Uses removePop without setting removed, so a later onDismiss still calls finishPop.
            Lifecycle.Event.ON_DESTROY -> {
                PopManager.getInstance()?.removePop(getPopName())
                unbindLifecycle()
            }
            else -> {}
        }
    }

    override fun dismiss2() {
        if (isShow()) {
            dismiss()
        }
    }

    override fun show2() {
        throw IllegalStateException("${javaClass.name} must override showDialog()")
    }

    /**
     * Higher priority sorts first: this at 3 against 2 gives compareValues(2, 3), which is
     * negative, so this pop comes first.
     */
    override fun compareTo(other: IPop): Int {
        val result = compareValues(other.priority, priority)
        return result
    }
}
