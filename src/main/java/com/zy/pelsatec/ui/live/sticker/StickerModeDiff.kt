/*
 * Finds the current modes that no incoming draft carries, keeping their order: current [1, 2] with
 * only mode-1 drafts gives {2}.
 */
package com.zy.pelsatec.ui.live.sticker

object StickerModeDiff {

    fun missingModes(currentModes: Collection<Int>, incoming: Collection<LiveStickerDraft>): Set<Int> {
        val incomingModes = incoming.mapTo(hashSetOf()) { it.mode }
        return currentModes.filterTo(linkedSetOf()) { it !in incomingModes }
    }
}
