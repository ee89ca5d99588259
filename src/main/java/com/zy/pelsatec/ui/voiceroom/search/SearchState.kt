package com.zy.pelsatec.ui.voiceroom.search

/**
 * 搜索页状态。
 *
 * 逻辑说明：
 * 1. 搜索页共有空态、成功态、错误态三种状态。
 * 2. 历史记录作为独立 LiveData 维护，不混入主状态。
 */
sealed class SearchState {
    /**
     * 空态：初始状态，或关键词为空时使用。
     */
    object Empty : SearchState()

    /**
     * 成功态：搜索成功后返回的结果列表。
     *
     * 逻辑说明：
     * 1. 状态中带有当前关键字，以及该关键字能否作为派对 ID 快速进房。
     * 2. 结果列表为页面消费模型 [PartyRoomSearchResult]，不直接暴露接口实体。
     */
    data class Success(
        val keyword: String,
        val results: List<PartyRoomSearchResult>,
        val canQuickJoinByPartyId: Boolean
    ) : SearchState()

    /**
     * 错误态：搜索请求失败时使用。
     */
    data class Error(val message: String) : SearchState()
}
