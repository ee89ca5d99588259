/*
 * Maps a mute-duration menu choice to a prohibition call on the fragment, scaling the captured
 * hour unit.
 */
package com.zy.pelsatec.family

/**
 * 处理禁言策略监听
 * @see prohibition
 * @see mute
 */
internal class FamilyManageBottomSheetDialogFragmentProhibitionClosure1x1(
    private val hour: Int,
    private val fragment: FamilyManageBottomSheetDialogFragment,
    private val memberListItem: FamilyMemberListItem
) : (Int, List<CharSequence>) -> Unit {
    override fun invoke(which: Int, text: List<CharSequence>) {
        // Index -1 does nothing. Index 0 passes a fixed 600, 1 passes hour, 2 passes hour*6 and
        // any other index passes hour*24. For example, with hour 10, index 2 passes 60 and index 3
        // passes 240.
        when (which) {
            -1 -> {}
            0 -> fragment.prohibition(memberListItem, 600)
            1 -> fragment.prohibition(memberListItem, hour)
            2 -> fragment.prohibition(memberListItem, hour * 6)
            else -> fragment.prohibition(memberListItem, hour * 24)
        }
    }
}
