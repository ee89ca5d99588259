/*
 * Returns true when a room request is older than 60 seconds, comparing the current time in
 * milliseconds with the request's timestamp.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.common.RoomDefine

internal object BaseRoomLiveFragmentAgreeRequestByUserClosure2 : (RoomDefine.Request) -> Boolean {
    // 邀请超时检测
    override fun invoke(request: RoomDefine.Request): Boolean {
        if (System.currentTimeMillis() - request.timestamp > 60 * 1000) {
            return true
        }
        return false
    }
}
