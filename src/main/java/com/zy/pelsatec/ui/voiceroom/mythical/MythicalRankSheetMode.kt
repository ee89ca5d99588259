/*
 * Pairs each sheet mode with its rank tab; only ROOM shows the self footer.
 */
package com.zy.pelsatec.ui.voiceroom.mythical

enum class MythicalRankSheetMode(val rankTab: MythicalRankTab, val showSelfFooter: Boolean) {
    ROOM(MythicalRankTab.ROOM_RANK, true),
    PERSONAL(MythicalRankTab.PERSONAL_RANK, false)
}
