/*
 * Turns a TalkChatSeatPanel into the mode-to-layout-manager function SeatLayoutApplier takes by
 * forwarding every mode to the panel's layoutManagerOf.
 */
package com.zentetec.trtc.talk.room.ui.view

import androidx.recyclerview.widget.RecyclerView

private class LayoutManagerOfReference(private val panel: TalkChatSeatPanel) : (SeatLayoutMode) -> RecyclerView.LayoutManager {
    override fun invoke(mode: SeatLayoutMode): RecyclerView.LayoutManager = panel.layoutManagerOf(mode)
}
