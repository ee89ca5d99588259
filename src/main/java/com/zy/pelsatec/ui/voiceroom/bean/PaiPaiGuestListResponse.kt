package com.zy.pelsatec.ui.voiceroom.bean

/**
 * 派派队列列表响应。
 */
data class PaiPaiGuestListResponse(
    val canManage: Boolean = false,
    val records: List<PaiPaiGuestRecord> = emptyList()
)
