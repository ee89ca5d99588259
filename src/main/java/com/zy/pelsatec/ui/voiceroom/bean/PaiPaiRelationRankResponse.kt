/*
 * Wraps the list of rank rows; a missing list defaults to empty.
 */
package com.zy.pelsatec.ui.voiceroom.bean

data class PaiPaiRelationRankResponse(
    val records: List<PaiPaiRelationRankRecord> = emptyList()
)
