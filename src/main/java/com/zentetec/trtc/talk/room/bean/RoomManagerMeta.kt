/*
 * Immutable lists of manager and host id strings, both empty when omitted.
 */
package com.zentetec.trtc.talk.room.bean

data class RoomManagerMeta(
    val managerList: List<String> = emptyList(),
    val hostList: List<String> = emptyList()
)
