/*
 * Holds per-tab paging progress and the accumulated rows. copy() shares the same items list, so a
 * mutation shows in every copy.
 */
package com.zy.pelsatec.ui.voiceroom.mythical

data class MythicalRankPageState(
    val tab: MythicalRankTab,
    val page: Int = 1,
    val hasMore: Boolean = true,
    val loading: Boolean = false,
    val loaded: Boolean = false,
    val items: MutableList<MythicalRankItem> = mutableListOf(),
    val selfRoom: MythicalSelfRoomInfo? = null
)
