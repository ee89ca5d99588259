/*
 * Turns the in-party dialog's three choices into navigation. Picking an existing room opens the
 * creation screen with that room's title, cover and party number. Creating a room opens it with
 * the logged-in user's nickname and avatar, then reports a click event. A room in progress is
 * joined by its id through AppRouterDelegate.
 */
package com.zy.pelsatec.base

import android.content.Context
import android.util.ArrayMap
import com.tencent.qcloud.tuicore.TUILogin
import com.zy.pelsatec.ui.voiceroom.VoicePartyCreateActivity
import com.zy.pelsatec.ui.voiceroom.bean.MyRoomItem
import com.zy.pelsatec.ui.voiceroom.dialog.VoiceInPartyDialog
import com.zy.pelsatec.utils.PointReporter

class CreateRoomListener(
    private val context: Context,
    private val familyId: Int
) : VoiceInPartyDialog.VoiceInPartyDialogCallback {
    override fun onRoomItemSelected(item: MyRoomItem) {
        VoicePartyCreateActivity.navigateWithPartyNo(
            context = context,
            roomName = item.partyTitle,
            roomCover = item.partyAvatar,
            partyNo = item.partyNo
        )
    }

    override fun onCreateRoom() {
        VoicePartyCreateActivity.navigate(
            context = context,
            roomName = TUILogin.getNickName(),
            roomCover = TUILogin.getFaceUrl()
        )
        val map = ArrayMap<String, String>()
        map["familyId"] = familyId.toString()
        // The event is reported after the navigate call returns, with familyId sent as its decimal
        // string.
        PointReporter.reportEvent("familychat_createroom_click", map)
    }

    override fun onProcessingRoomClick(roomId: Long) {
        AppRouterDelegate.joinVoiceParty(roomId)
    }
}
