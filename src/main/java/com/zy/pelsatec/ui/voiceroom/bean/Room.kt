/*
 * Carries one room's state as fourteen read-only number fields, with createTime and updateTime as
 * Longs; Serializable lets it go through Java object serialization.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

data class Room(
    val accompanyVolume: Int,
    val createTime: Long,
    val currentQueueId: Int,
    val currentSingerId: Int,
    val earReturnSwitch: Int,
    val id: Int,
    val lyricSpeed: Int,
    val originSwitch: Int,
    val partyId: Int,
    val partyOwner: Int,
    val status: Int,
    val toneLevel: Int,
    val updateTime: Long,
    val vocalVolume: Int
) : Serializable
