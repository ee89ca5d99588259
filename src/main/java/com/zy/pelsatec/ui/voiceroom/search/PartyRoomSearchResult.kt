package com.zy.pelsatec.ui.voiceroom.search

/**
 * 派对房搜索结果项。
 *
 * 逻辑说明：
 * 1. 该模型只承载搜索页所需的字段，页面不直接依赖接口层实体。
 * 2. 字段命名保持与现有派对房列表语义一致。
 */
data class PartyRoomSearchResult(
    val partyId: Long,
    val partyTitle: String,
    val partyAvatar: String?,
    val audienceCount: Int,
    val onMicCount: Int,
    val micCount: Int
)
