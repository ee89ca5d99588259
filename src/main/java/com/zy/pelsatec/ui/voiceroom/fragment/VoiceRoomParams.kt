/*
 * Builds a string map of the current user, anchor and room IDs, plus familyId when room info is
 * given.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.tencent.liteav.login.UserInfo
import com.zy.pelsatec.ui.voiceroom.bean.VoiceRoomInfo

/**
 * 语音房参数构建 helper
 */
object VoiceRoomParams {

    /**
     * Returns a new HashMap on each call; familyId is left out when voiceRoomInfo is null.
     */
    @JvmStatic
    fun buildParams(
        anchorUserId: Long,
        roomId: String,
        voiceRoomInfo: VoiceRoomInfo?,
    ): Map<String, String> = HashMap<String, String>().apply {
        put("myUid", UserInfo.getInstance().userId)
        put("anchorUid", anchorUserId.toString())
        put("roomId", roomId)
        voiceRoomInfo?.let {
            put("familyId", it.familyId.toString())
        }
    }
}
