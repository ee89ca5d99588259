package com.zy.pelsatec.ui.voiceroom.bean

/**
 * 我创建的
 */
data class MyRoomListResponse(
    val partyNoList: List<MyRoomItem> = emptyList(),
    var canCreateXS: Boolean = false,
    var canCreateKaraoke: Boolean = false,
)
