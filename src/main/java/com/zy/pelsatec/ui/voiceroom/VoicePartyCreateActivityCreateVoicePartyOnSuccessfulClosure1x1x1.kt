/*
 * Runs after a party is created. It opens roomInfo's room through Router with the activity's
 * current partyId, then finishes the create activity.
 */
package com.zy.pelsatec.ui.voiceroom

import com.zy.pelsatec.family.Router
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

internal class VoicePartyCreateActivityCreateVoicePartyOnSuccessfulClosure1x1x1(
    private val roomInfo: VoiceRoomInfo,
    private val activity: VoicePartyCreateActivity
) : () -> Unit {
    override fun invoke() {
        Router.routeTalkLiveRoom(
            roomInfo.roomId, true, activity.partyId, 0,
        )
        activity.finish()
    }
}
