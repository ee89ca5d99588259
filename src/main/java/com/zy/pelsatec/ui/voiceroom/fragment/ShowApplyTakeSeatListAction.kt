/*
 * Callback that opens the fragment's bottom sheet listing take-seat applications.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

internal class ShowApplyTakeSeatListAction(
    private val fragment: BaseRoomLiveFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showApplyTakeSeatListBottomSheetDialog()
    }
}
