/*
 * Matches any request whose userId equals the held request's userId; requestId is not compared.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import com.zentetec.trtc.talk.room.common.RoomDefine

internal class RequestIdMatcher(
    private val request: RoomDefine.Request
) : (RoomDefine.Request) -> Boolean {
    override fun invoke(value: RoomDefine.Request): Boolean = value.userId == request.userId
}
