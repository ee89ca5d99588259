/*
 * Provides a no-argument factory that returns a new TalkRelationShipAdapter on every call.
 */
package com.zentetec.trtc.talk.room.ui.view

import com.zentetec.trtc.talk.room.ui.adapter.TalkRelationShipAdapter

internal object TalkChatSeatPanelRelationShipAdapterClosure2 : () -> TalkRelationShipAdapter {
    override fun invoke(): TalkRelationShipAdapter {
        return TalkRelationShipAdapter()
    }
}
