/*
 * Forwards a click only after at least mDelayTime ms since the last forwarded click; a rejected
 * click does not restart the wait.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.view.View

/**
 * 防止按钮被重复点击的监听器
 */
class OnSingleClickListener(
    private val mDelayTime: Int,
    private val mListener: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= mDelayTime) {
            lastClickTime = currentTime
            mListener.invoke(v)
        }
    }
}
