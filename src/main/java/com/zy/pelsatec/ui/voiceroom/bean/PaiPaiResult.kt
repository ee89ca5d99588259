/*
 * Holds one round's outcome with no default values; Java serialization of it also needs
 * CurrentGuest and PaiPaiResultWinner to be Serializable.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

data class PaiPaiResult(
    val finalPrice: Int,
    val guest: CurrentGuest,
    val relationDurationSeconds: Int,
    val relationName: String,
    val roomId: String,
    val roundId: Int,
    val success: Boolean,
    val winner: PaiPaiResultWinner
): Serializable
