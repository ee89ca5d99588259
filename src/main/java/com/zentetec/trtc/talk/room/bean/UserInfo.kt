/*
 * Immutable value type holding one user's profile and call settings, with equality, hashCode,
 * toString and copy generated by the data class.
 */
package com.zentetec.trtc.talk.room.bean

data class UserInfo(
    val age: Int,
    val autoRejectVideoCall: Boolean,
    val autoRejectVoiceCall: Boolean,
    val birthday: String,
    val gender: Int,
    val headImgUrl: String,
    val hideLocation: Boolean,
    val isCp: Boolean,
    val nickName: String,
    val nickNameStatus: Int,
    val officialAccount: Int,
    val online: Int,
    val userId: Int
)
