/*
 * Bundles the medal wall's orbit items, rank, star-dust figures and gifts into one state object.
 */
package com.zy.pelsatec.model.responseBean

data class MedalWallUiState(
    var hallList: List<MedalWallOrbitItem>,
    val rankName: String,
    val giftList: List<Gift> = emptyList(),
    val rankLevel: Int,
    val totalStarDust: Int,
    val currentRankStarDust: Int,
) {
    /**
     * This is read from hallList on every access, and first() throws when hallList is empty.
     */
    val selectedItem: MedalWallOrbitItem
        get() = hallList.first()
}
