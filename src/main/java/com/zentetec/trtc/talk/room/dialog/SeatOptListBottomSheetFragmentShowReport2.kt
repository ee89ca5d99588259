/*
 * Runs the action paired with the report option picked from a list of label and action pairs.
 */
package com.zentetec.trtc.talk.room.dialog

internal object SeatOptListBottomSheetFragmentShowReport2 :
(Int, List<Pair<CharSequence, () -> Unit>>) -> Unit {
override fun invoke(index: Int, list: List<Pair<CharSequence, () -> Unit>>) {
    // The label is skipped; the index must lie within the list, or an IndexOutOfBoundsException is
    // thrown.
    list[index].second.invoke()
}
}
