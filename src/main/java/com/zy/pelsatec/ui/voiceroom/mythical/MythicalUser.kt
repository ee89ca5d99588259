package com.zy.pelsatec.ui.voiceroom.mythical

// One user row of the mythical leaderboard response (voicePath 173).
data class MythicalUser(
    val userId: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val giftValue: Long = 0L
)
