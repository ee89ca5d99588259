package com.zentetec.trtc.talk.room.ui.view

/**
 * No-argument callback; calling it does nothing and returns Unit.
 */
internal object TalkChatSeatPanelShowSeatOptbyGeneralClosure : () -> Unit {
    override fun invoke() {
    }
}
