/*
 * Handles the result of a room-creation request. A null or non-zero code reports sync status 4 and
 * toasts the message, and the screen stays open. Code 0 reports status 0, registers the party room
 * and closes the activity.
 */
package com.zy.pelsatec.ui.voiceroom

import com.tencent.qcloud.tuicore.util.ToastUtil
import voice.bridge.VoiceChatManager

internal class CreateRoomCallback(
    private val activity: VoicePartyCreateActivity,
    private val roomId: String,
    private val partyId: Long
) : Function2<Int?, String?, Unit> {
    override fun invoke(code: Int?, message: String?) {
        if (code == null || code != 0) {
            activity.launchSyncStatus(4)
            ToastUtil.toastShortMessage(message)
            return
        }

        activity.launchSyncStatus(0)
        // 设置直播间信息
        VoiceChatManager.setPartyRoom(
            roomId,
            true,
            partyId,
            0,
            ""
        )
        activity.finish()
    }
}
