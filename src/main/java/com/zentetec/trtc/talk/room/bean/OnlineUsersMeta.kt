/*
 * Pairs a mutable online-user list with a total that is supplied separately, so it need not match
 * the list's size.
 */
package com.zentetec.trtc.talk.room.bean

data class OnlineUsersMeta(
    val onlineUsers: MutableList<OnlineUser>,
    val total: Int
)
