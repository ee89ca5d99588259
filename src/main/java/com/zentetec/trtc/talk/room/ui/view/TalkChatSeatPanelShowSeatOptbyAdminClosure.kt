package com.zentetec.trtc.talk.room.ui.view

/**
 * No-argument callback whose invocation performs no action and returns.
 */
internal object TalkChatSeatPanelShowSeatOptbyAdminClosure : () -> Unit {
    override fun invoke() {
    }
}
