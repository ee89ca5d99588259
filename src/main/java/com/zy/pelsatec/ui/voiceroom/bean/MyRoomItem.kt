package com.zy.pelsatec.ui.voiceroom.bean

/**
 * 我创建的 partyNoList 里面的Room item
 */
data class MyRoomItem(
    val partyNo: Long = 0,
    var niceNo: String? = null,
    var partyOwner: String,
    val partyTitle: String = "",
    val partyAvatar: String = "",
    val isProcessing: Boolean = false,
    val isLucky: Boolean = false,
    val partyStatus: Int = 0,
    val roomId: String = "",
)
