// Click handler of the mute-duration list: maps the chosen row to a mute length in seconds.
package com.zy.pelsatec.feature.family

import com.zy.pelsatec.family.FamilyMemberListItem

internal class MuteItemClickListener(
    private val hour: Int,
    private val fragment: FamilyManageBottomSheetDialogFragment,
    private val item: FamilyMemberListItem
) : (Int, List<CharSequence>) -> Unit {
    // Rows are 10 minutes, 1 hour, 6 hours, 24 hours; -1 is the cancel button.
    override fun invoke(which: Int, text: List<CharSequence>) {
        when (which) {
            -1 -> {}
            0 -> fragment.changeMute(item, 600)
            1 -> fragment.changeMute(item, hour)
            2 -> fragment.changeMute(item, hour * 6)
            else -> fragment.changeMute(item, hour * 24)
        }
    }
}
