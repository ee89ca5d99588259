/*
 * Holds four strings for one user: id, name, avatar and requestId.
 */
package com.zentetec.trtc.talk.room.bean

data class SimpleUser(
    val userId: String, val name: String, val avatar: String, val requestId: String
)
