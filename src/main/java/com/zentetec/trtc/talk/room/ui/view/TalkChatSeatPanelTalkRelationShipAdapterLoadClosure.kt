/*
 * Receives a File and passes it, together with the AnimView and string captured at construction,
 * to TalkRelationShipAdapter.loadShow so the file is shown in that view.
 */
package com.zentetec.trtc.talk.room.ui.view

import com.tencent.qgame.animplayer.AnimView
import com.zentetec.trtc.talk.room.ui.adapter.TalkRelationShipAdapter
import java.io.File

internal class TalkChatSeatPanelTalkRelationShipAdapterLoadClosure(private val relationShipItem: AnimView, private val item: String) :
    (File) -> Unit {
    override fun invoke(file: File) {
        TalkRelationShipAdapter.loadShow(relationShipItem,item,file)
    }
}
