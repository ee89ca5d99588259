/*
 * Holds the song being sung for one queue entry and who sings it, as a Serializable data class.
 */
package com.zentetec.trtc.talk.room.karaoke

import java.io.Serializable

/**
 * Defaults mean the singer is not on a temporary seat, with index -1 and countdownEndTime 0.
 */
data class KaraokeSingState(
    val queueId: String,
    val currentSong: KaraokeSong,
    val singerUserId: String,
    val singerName: String,
    val singerAvatar: String = "",
    val singerGender: Int = 0,
    val isTemporarySeat: Boolean = false,
    val temporarySeatIndex: Int = -1,
    val countdownEndTime: Long = 0
) : Serializable
