/*
 * Holds one online user's profile; hideMyself sits outside the constructor, so equals, hashCode
 * and copy ignore it.
 */
package com.zentetec.trtc.talk.room.bean

data class OnlineUser(
    val headImgUrl: String,
    val nickName: String,
    val userId: Int
) {
    var hideMyself = false //隐藏自己
}
