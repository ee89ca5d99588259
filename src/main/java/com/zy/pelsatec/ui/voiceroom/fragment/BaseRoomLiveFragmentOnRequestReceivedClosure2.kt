/*
 * A predicate that matches requests whose user id equals the captured request's user id, so
 * different request objects from one user all match.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.common.RoomDefine

class BaseRoomLiveFragmentOnRequestReceivedClosure2(private val request: RoomDefine.Request) :
    (RoomDefine.Request) -> Boolean {
    override fun invoke(it: RoomDefine.Request): Boolean {
        return it.userId == request.userId
    }
}
