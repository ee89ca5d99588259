package com.zentetec.trtc.talk.room.ui.view

/**
 * Builds a new adapter on every call; no instance is cached.
 */
internal object TalkChatSeatPanelRelationShipAdapterClosure2 : () -> TalkChatSeatPanel.TalkRelationShipAdapter {
    override fun invoke(): TalkChatSeatPanel.TalkRelationShipAdapter {
        return TalkChatSeatPanel.TalkRelationShipAdapter()
    }
}
