package com.zy.pelsatec.ui.voiceroom.mythical

// Payload of the mythical leaderboard request: the ranked users and the caller's own entry.
data class MythicalLeaderboardResponse(
    val rankList: List<MythicalUser>? = null,
    val selfInfo: MythicalUser? = null
)
