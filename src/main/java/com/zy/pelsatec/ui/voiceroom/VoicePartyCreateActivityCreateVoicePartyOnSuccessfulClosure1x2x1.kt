/*
 * Enters the room just created by passing roomInfo.roomId and the activity's partyId to Router. It
 * then closes the create screen so it does not stay open.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.family.Router
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

internal class VoicePartyCreateActivityCreateVoicePartyOnSuccessfulClosure1x2x1(
    private val roomInfo: VoiceRoomInfo,
    private val activity: VoicePartyCreateActivity
) : () -> Unit {
    override fun invoke() {
        Router.routeTalkLiveRoom(
            roomInfo.roomId, true, activity.partyId, 0
        )

        activity.finish()
    }
}
