/*
 * Holds one asynchronous layout inflation request: its key, layout resource, parent, callback and
 * resulting view, plus cancelled and inflating flags that are read and written under the item's
 * own lock.
 */
package com.zy.pelsatec.utils.asyncLayout

import android.view.View
import android.view.ViewGroup

class AsyncInflateItem {
    var inflateKey: String? = null

    var layoutResId: Int = 0

    var parent: ViewGroup? = null

    var callback: InflateCallback? = null

    var inflatedView: View? = null

    @get:Synchronized
    @set:Synchronized
    var cancelled: Boolean = false

    /**
     * Visible within the module only through the synchronized accessors below.
     */
    private var inflating = false

    interface InflateCallback {
        fun onInflated(item: AsyncInflateItem)
    }

    internal fun isInflating(): Boolean {
        return synchronized(this) {
            inflating
        }
    }

    internal fun setInflating(inflating: Boolean) {
        synchronized(this) {
            this.inflating = inflating
        }
    }

    override fun toString(): String {
        return "AsyncInflateItem(inflateKey='$inflateKey', layoutResId=$layoutResId, parent=$parent, callback=$callback, inflatedView=$inflatedView, cancelled=$cancelled, inflating=$inflating)"
    }
}
