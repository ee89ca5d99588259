/*
 * Holds one room's paipai state as a single value: permission flags, queue size, the current guest
 * and round, approved guests, VIP seats, bid options and expected relation level values. result is
 * nullable but, unlike the other nullable fields, has no default.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

/**
 * Java serialization of this class succeeds only if the nested types it holds, such as
 * ApprovedGuest and VipSeat, are serializable too.
 */
data class PaiPaiInfo(
    val approvedGuests: List<ApprovedGuest>,
    val canApplyPaipai: Boolean,
    val canBidPaipai: Boolean,
    val canEndPaipai: Boolean,
    val canManagePaipai: Boolean,
    val currentGuest: CurrentGuest? = null,
    val currentRound: CurrentRound? = null,
    val guestQueueSize: Int,
    val hasPendingApply: Boolean,
    val roomId: String,
    val roomStatus: Int,
    val bidOptions: List<PaiPaiBidOption> = emptyList(),
    val expectedRelationLevel: Int = 1,
    val expectedCurrentLevelValue: Int = 0,
    val expectedNextLevelValue: Int = 0,
    val expectedCompletedValue: Int = 0,
    val giftingInfo: GiftingInfo? = null,
    val result: PaiPaiResultContent?,
    val vipSeats: List<VipSeat>,
    val thresholdMsg: String? = null
) : Serializable
