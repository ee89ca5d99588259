/*
 * Callback taking an Int; the body ignores the value and returns.
 */
package com.zentetec.trtc.talk.room.ui.view

internal object TalkChatSeatPanelReportGhostMicClosure2 : (Int) -> Unit {
    override fun invoke(value: Int) {

    }
}
