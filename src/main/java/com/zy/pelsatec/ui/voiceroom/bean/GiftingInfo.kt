/*
 * Every field has a default, so GiftingInfo() gives false flags and zero amounts and deadline.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

data class GiftingInfo(
    val canQuickReach: Boolean = false,
    val canSendGift: Boolean = false,
    val currentProgress: Int = 0,
    val deadline: Long = 0L ,
    val remainPrice: Int = 0,
    val targetPrice: Int = 0,
    val winnerUid: Int = 0
) : Serializable
