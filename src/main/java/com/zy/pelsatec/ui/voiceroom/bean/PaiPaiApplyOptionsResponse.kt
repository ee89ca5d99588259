/*
 * Bundles the base price, duration and relation lists; an omitted list defaults to empty, not
 * null.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class PaiPaiApplyOptionsResponse(
    val basePrices: List<PaiPaiApplyBasePrice> = emptyList(),
    val durations: List<PaiPaiApplyDuration> = emptyList(),
    val relations: List<PaiPaiApplyRelation> = emptyList(),
)
