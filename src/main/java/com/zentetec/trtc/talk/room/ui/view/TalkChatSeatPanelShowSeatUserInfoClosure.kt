package com.zentetec.trtc.talk.room.ui.view

/**
 * No-argument callback that performs no work when invoked.
 */
internal object TalkChatSeatPanelShowSeatUserInfoClosure : () -> Unit {
    override fun invoke() {
    }
}
