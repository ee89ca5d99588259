/*
 * Forwards network results to a wrapped ResultCallback, and drops them when the owner is a
 * Fragment that is detached or not added. The owner is held only through a SoftReference. If it
 * was never given, has been cleared, or is not a Fragment, every result passes through. Server
 * failures also show msg as a short toast before being forwarded.
 */
package com.zy.pelsatec.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import java.lang.ref.SoftReference

class LifecycleCallback<T>() : ResultCallback<T>() {
    private var ownerRef: SoftReference<LifecycleOwner>? = null
    /**
     * Assigned only by the two-argument constructor; because it is lateinit, forwarding from an
     * instance built with the empty constructor throws.
     */
    private lateinit var netWorkCallback: ResultCallback<T>

    /**
     * lifecycleOwner is held in ownerRef, so the Fragment checks below can suppress a callback once
     * the owner is detached or removed.
     */
    constructor(
        lifecycleOwner: LifecycleOwner? = null,
        netWorkCallback: ResultCallback<T>,
    ) : this() {
        this.ownerRef = lifecycleOwner?.let { SoftReference(it) }
        this.netWorkCallback = netWorkCallback
    }

    override fun onSuccess(data: T) {
        val lifecycleOwner = ownerRef?.get()
        if (lifecycleOwner is Fragment) {
            if (lifecycleOwner.isDetached || !lifecycleOwner.isAdded) return
        }
        netWorkCallback.onSuccess(data)
    }

    override fun onFailure(def: Int, msg: String?) {
        val lifecycleOwner = ownerRef?.get()
        if (lifecycleOwner is Fragment) {
            if (lifecycleOwner.isDetached || !lifecycleOwner.isAdded) return
        }
        netWorkCallback.onFailure(def, msg)
    }

    override fun onServerFailure(code: Int, msg: String?) {
        val lifecycleOwner = ownerRef?.get()
        if (lifecycleOwner is Fragment) {
            if (lifecycleOwner.isDetached || !lifecycleOwner.isAdded) return
        }
        // The toast is shown for every unsuppressed server failure, before the wrapped callback
        // runs and whatever it does.
        ToastUtil.toastShortMessage(msg)
        netWorkCallback.onServerFailure(code, msg)
    }
}
