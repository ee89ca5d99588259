/*
 * Starts the room through VoiceChatManager, using the info's room id and the activity's room id,
 * then closes the creation activity.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo
import voice.bridge.VoiceChatManager

internal class StartRoomAfterCreate2(
    private val info: VoiceRoomInfo,
    private val activity: VoicePartyCreateActivity
) : Function0<Unit> {
    override fun invoke() {
        VoiceChatManager.startRoom(
            info.roomId,
            true,
            activity.getRoomId(),
            0
        )

        activity.finish()
    }
}
