package com.zy.pelsatec.ui.voiceroom.fragment

/**
 * 用户名片的目标用户、所在房间及当前用户信息。
 */
data class UserCardTarget(
    val toUserId: String,
    val targetUserName: String,
    val partyId: String,
    val anchorUserId: String,
    val currentUserId: String,
)
