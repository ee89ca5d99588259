package com.zentetec.trtc.talk.room.ui.view

/**
 * No-argument callback whose body is empty, so invoking it has no effect.
 */
internal object TalkChatSeatPanelShowSeatOptbyOwnerClosure : () -> Unit {
    override fun invoke() {
    }
}
