/*
 * Carries one invite's ids, relation name, base price and status; every field has a default.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class PaiPaiInviteContent(
    val id: Long = 0,
    val partyId: Long = 0,
    val applyId: Long = 0,
    val guestUid: Long = 0,
    val relationName: String = "",
    val basePrice: Int = 0,
    val status: Int = 0,
)
