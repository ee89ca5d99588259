/*
 * Holds one ranking row linking a guest and a winner through a named relation, with its duration
 * in seconds and its final price.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class PaiPaiRelationRankRecord(
    val rank: Int = 0,
    val guestUid: Long = 0L,
    val guestName: String = "",
    val guestAvatar: String = "",
    val winnerUid: Long = 0L,
    val winnerName: String = "",
    val winnerAvatar: String = "",
    val relationName: String = "",
    val relationDurationSeconds: Int = 0,
    val finalPrice: Int = 0,
    val finalPriceText: String = "",
    val createTime: Long = 0L
)
