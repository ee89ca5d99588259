/*
 * Holds an AnimView and an item string, and when invoked with a File forwards all three to
 * TalkRelationShipAdapter.loadShow for display.
 */
package com.zentetec.trtc.talk.room.ui.view

import com.tencent.qgame.animplayer.AnimView
import com.zentetec.trtc.talk.room.ui.adapter.TalkRelationShipAdapter
import java.io.File

internal class TalkChatSeatPanelTalkRelationShipAdapterLoadClosure2(private val relationShipItem: AnimView, private val item: String) :
    (File) -> Unit {
    override fun invoke(file: File) {
        TalkRelationShipAdapter.loadShow(relationShipItem,item,file)
    }
}
