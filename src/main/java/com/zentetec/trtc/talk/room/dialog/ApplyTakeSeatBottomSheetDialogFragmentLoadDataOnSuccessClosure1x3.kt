/*
 * On load failure the code is ignored, and the empty state appears only if no earlier load
 * succeeded.
 */
package com.zentetec.trtc.talk.room.dialog

internal class ApplyTakeSeatBottomSheetDialogFragmentLoadDataOnSuccessClosure1x3(private val fragment: ApplyTakeSeatBottomSheetDialogFragment)
    : (Int) -> Unit {

    override fun invoke(code: Int) {
        if (!fragment.isLoaded) {
            fragment.sheetBinding.commonPager.stateLayout.showEmpty()
        }
    }
}
