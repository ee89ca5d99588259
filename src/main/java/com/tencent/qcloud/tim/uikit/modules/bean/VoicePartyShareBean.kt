/*
 * Holds voice party share data. All ten properties are required, non-null vals, but the list of
 * head image URLs is still a mutable ArrayList.
 */
package com.tencent.qcloud.tim.uikit.modules.bean

data class VoicePartyShareBean(
    val familyName: String,
    val onMicCount: Int,
    val onMicUserHeadImgUrls: ArrayList<String>,
    val partyAvatar: String,
    val partyOwner: String,
    val partyTitle: String,
    val partyVisible: Int,
    val roomId: String,
    val partyId: Long,
    val sourceUserId: String,
)
