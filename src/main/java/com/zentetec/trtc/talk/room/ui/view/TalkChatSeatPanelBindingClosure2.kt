/*
 * Supplies a factory that inflates the seat panel's view binding using a LayoutInflater from the
 * given context.
 */
package com.zentetec.trtc.talk.room.ui.view

import android.content.Context
import android.view.LayoutInflater
import com.zentetec.trtc.talk.room.databinding.ViewTalkChatSeatPanelBinding

internal class TalkChatSeatPanelBindingClosure2(private val context: Context, private val panel: TalkChatSeatPanel) : () -> ViewTalkChatSeatPanelBinding {
    override fun invoke(): ViewTalkChatSeatPanelBinding {
        // Passing true as attachToParent adds the inflated root to panel as a child, so the caller
        // must not add it a second time.
        return ViewTalkChatSeatPanelBinding.inflate(
            LayoutInflater.from(
                context
            ), panel, true
        )
    }
}
