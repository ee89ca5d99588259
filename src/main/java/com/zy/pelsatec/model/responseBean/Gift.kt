/*
 * Groups a rank's gift items with its star dust values and receive flags.
 */
package com.zy.pelsatec.model.responseBean

/**
 * All eight fields are non-null with no defaults, so every value must be supplied.
 */
data class Gift(
    val canReceive: Boolean,
    val giftItems: List<GiftItem>,
    val rankLevel: Int,
    val rankName: String,
    val received: Boolean,
    val requiredStarDust: Int,
    val maxStarDust: Int,
    val shouldShake:Boolean
)
