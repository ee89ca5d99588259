/*
 * Runs the action paired with the entry at index; an index outside the list, such as -1, throws.
 */
package com.zentetec.trtc.talk.room.dialog

import kotlin.Pair

internal object SeatOptListBottomSheetFragementLookMemberByAdminClosure9 : (Int, List<Pair<CharSequence, () -> Unit>>) -> Unit {
    override fun invoke(index: Int, list: List<Pair<CharSequence, () -> Unit>>) {
        list[index].second.invoke()
    }
}
