/*
 * Sorts pairs by the hall stage slot's elevation alone; the pair's second value plays no part.
 */
package com.zy.pelsatec.ui.mine.medalwall

import kotlin.Pair

// Orders slots by elevation, highest first.
class BadgeOrderComparator<T> : Comparator<Pair<MedalWallGalleryActivity.HallStageSlot, *>> {

    override fun compare(
        slotA: Pair<MedalWallGalleryActivity.HallStageSlot, *>,
        slotB: Pair<MedalWallGalleryActivity.HallStageSlot, *>
    ): Int {
        // The arguments are swapped to get descending order: elevations 8 and 2 give
        // compareValues(2, 8) < 0, so 8 sorts first.
        return compareValues(slotB.first.elevationDp, slotA.first.elevationDp)
    }

}
