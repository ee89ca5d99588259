/*
 * Deferred room entry that RouteInternalResultAction queues until the Zego library finishes
 * loading. When run, it passes the stored arguments and the response's room info to
 * AppRouterDelegate.startTalkLiveRoom. It carries the same fields as the direct-entry branch, so
 * both paths open the room with identical arguments.
 */
package com.zy.pelsatec.base

import android.app.Activity
import com.zy.pelsatec.network.model.GamResponse
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

internal class RouteInternalOpenRoom(
    private val response: GamResponse<VoiceRoomInfo>,
    private val top: Activity,
    private val partyId: Long,
    private val roomId: String,
    private val anchor: Boolean,
    private val from: Int,
    private val shareUser: String,
    private val needExit: Boolean
) : () -> Unit {
    override fun invoke() {
        AppRouterDelegate.startTalkLiveRoom(
            context = top,
            partyId = partyId,
            roomId = roomId,
            anchor = anchor,
            from = from,
            shareUser = shareUser,
            needExit = needExit,
            voiceRoomInfo = response.data!!
        )
    }
}
