/*
 * Holds one snapshot of a room's party game: a roomStatus code from the companion constants, the
 * chosen game, two seats, result data and one flag per allowed action. gameUrl is the only mutable
 * field. seatOf finds which of the two seats a user occupies.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

/**
 * 派对游戏实时同步数据.
 */
data class PartyGameSync(
    val roomId: String? = null,
    val roomStatus: Int = STATUS_IDLE,
    val gameType: String? = null,
    val gameName: String? = null,
    val gameId: String? = null,
    val gameIconUrl: String? = null,
    val captainUid: Long? = null,
    val leftSeat: PartyGameSeat? = null,
    val rightSeat: PartyGameSeat? = null,
    val resultDeadline: String? = null,
    var gameUrl: String? = null,
    val winnerUid: Long? = null,
    /** 嘉宾旁观链接. */
    val guestWatchUrl: String? = null,
    val canManagePartyGame: Boolean = false,
    val canSelectPartyGame: Boolean = false,
    val canJoinPartyGame: Boolean = false,
    val canLeavePartyGame: Boolean = false,
    val canSwitchPartyGame: Boolean = false,
    val canReadyPartyGame: Boolean = false,
    val canStartPartyGame: Boolean = false
) : Serializable {
    /**
     * Checks leftSeat before rightSeat, so the left seat wins if both hold the same userId. A null
     * seat never matches, and null is returned when neither seat matches.
     */
    fun seatOf(userId: Long): PartyGameSeat? =
        listOf(leftSeat, rightSeat).firstOrNull { it?.userId == userId }

    /**
     * Values for roomStatus, numbered 0 to 5; STATUS_IDLE is the constructor default.
     */
    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_SELECTING = 1
        const val STATUS_PREPARING = 2
        const val STATUS_PLAYING = 3
        const val STATUS_RESULT = 4
        const val STATUS_CLOSED = 5
    }
}
