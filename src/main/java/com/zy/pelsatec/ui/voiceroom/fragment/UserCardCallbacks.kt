package com.zy.pelsatec.ui.voiceroom.fragment

import com.zy.pelsatec.dialogs.SeatUser

/**
 * 用户名片的回调集合。
 */
data class UserCardCallbacks(
    val onShowSeatOpt: (userId: String, onMic: Boolean) -> Unit,
    val onAiteTaClick: (userId: String, nickName: String) -> Unit,
    val onInviteTakeSeat: (userId: String) -> Unit,
    val onGiftClick: (seatUser: SeatUser, tempSingerUserId: String, userId: String) -> Unit,
    val onFollowClick: (userId: String, type: Int) -> Unit,
)
