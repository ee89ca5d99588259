/*
 * Holds a single integer party status value.
 */
package com.tencent.qcloud.tim.uikit.component.face

data class VoiceRoomStatus(
    val partyStatus : Int
)
