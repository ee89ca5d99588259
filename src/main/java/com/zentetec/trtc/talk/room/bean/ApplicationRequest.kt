/*
 * Carries one request's seq, numeric user id and attached UserInfo.
 */
package com.zentetec.trtc.talk.room.bean

data class ApplicationRequest(
    val seq: String,
    val userId: Int,
    val userInfo: UserInfo
)
