/*
 * Answers a prompt about an existing party. Confirm enters that room and finishes the activity,
 * while cancel logs partyId, closes that party and hands the reply to ReopenRoomCallback.
 */
package com.zy.pelsatec.ui.voiceroom

import com.blankj.utilcode.util.LogUtils
import com.zy.pelsatec.dialogs.BaseXpopup
import com.zy.pelsatec.family.Router

class RoomCloseListener(
    private val roomId: String,
    private val partyId: Long,
    private val activity: VoicePartyCreateActivity
) : BaseXpopup.ButtonListener {
    override fun onConfirm() {
        Router.routeToTalkLiveRoom(roomId, true, partyId, 0, "")
        activity.finish()
    }

    override fun cancel() {
        LogUtils.file("直播", "结束直播房间重新开播关闭直播:partyId:$partyId")
        activity.viewModel.closeVoiceParty(partyId, ReopenRoomCallback(activity))
    }
}
