/*
 * Holds one ranked seat entry: bid value, decorations and user details; Serializable.
 */
package com.zy.pelsatec.ui.voiceroom.bean

import java.io.Serializable

data class VipSeat(
    val bidValue: Int,
    val decorateResources: List<DecorateResource>,
    val headImgUrl: String,
    val nickName: String,
    val rank: Int,
    val userId: Int
) : Serializable
