/*
 * Runs the action paired with the picked option in a list of label and action pairs.
 */
package com.zentetec.trtc.talk.room.dialog

internal object SeatOptListBottomSheetFragmentLookMemberByOwner12 :
    (Int, List<Pair<CharSequence, () -> Unit>>) -> Unit {
    override fun invoke(index: Int, list: List<Pair<CharSequence, () -> Unit>>) {
        // Only the action half of the pair is invoked, and an index of -1 or past the end throws.
        list[index].second.invoke()
    }
}
