/*
 * Runs the action paired with the option picked from a list of label and action pairs.
 */
package com.zentetec.trtc.talk.room.dialog

internal object SeatOptListBottomSheetFragmentLookMemberByAdmin9 :
    (Int, List<Pair<CharSequence, () -> Unit>>) -> Unit {
    override fun invoke(index: Int, list: List<Pair<CharSequence, () -> Unit>>) {
        // The label is not used; an index outside the list throws IndexOutOfBoundsException, so
        // callers must pass a valid position.
        list[index].second.invoke()
    }
}
