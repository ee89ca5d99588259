package com.zentetec.trtc.talk.room.common

/**
 * Implementers supply an entry action and read-only room identity and image properties.
 */
interface GamRoomApi {
    fun enterRoom()

    val roomId: String
    val roomName: String
    val roomBackgroundUrl: String
    val roomBackgroundThumbUrl: String
    val roomCoverUrl: String
}
