/*
 * Singleton factory that creates a fresh TalkRelationShipAdapter each time it is called.
 */
package com.zentetec.trtc.talk.room.ui.view

import com.zentetec.trtc.talk.room.ui.adapter.TalkRelationShipAdapter

private object RelationShipAdapterProvider : () -> TalkRelationShipAdapter {
    override fun invoke(): TalkRelationShipAdapter = TalkRelationShipAdapter()
}
