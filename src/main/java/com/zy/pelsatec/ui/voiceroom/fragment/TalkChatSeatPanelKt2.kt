/*
 * Looks up the seat panel view by id in the binding's root and throws IllegalStateException when
 * the view is not in the hierarchy.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.R
import com.zentetec.trtc.talk.room.databinding.FragmentRoomTalkLiveBaseBinding
import com.zentetec.trtc.talk.room.ui.view.TalkChatSeatPanel

internal fun FragmentRoomTalkLiveBaseBinding.findTalkChatSeatPanel(): TalkChatSeatPanel {
    return root.findViewById<TalkChatSeatPanel>(R.id.talkChatSeatPanel)
        ?: error("TalkChatSeatPanel has not been added to talkChatSeatPanelContainer")
}
