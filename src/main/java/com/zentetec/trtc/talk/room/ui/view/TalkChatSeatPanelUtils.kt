/*
 * Iterates from the last child down, so removals never shift indices still to be visited; each
 * panel is released once it has been removed.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.view.ViewGroup

/**
 * 移除 [ViewGroup] 中所有 [TalkChatSeatPanel]
 */
fun ViewGroup.removeSeatPanels() {
    for (i in childCount - 1 downTo 0) {
        val child = getChildAt(i)
        if (child is TalkChatSeatPanel) {
            removeViewAt(i)
            child.release()
        }
    }
}
