/*
 * Holds a mic user's numeric id, gender and head image URL.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class MicUser(
    val gender: Int,
    val headImgUrl: String,
    val userId: Int
)
