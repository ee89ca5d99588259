/*
 * Returns the fragment it was built with on every call, without creating anything.
 */
package com.zentetec.trtc.talk.room.dialog

import androidx.fragment.app.Fragment

class ApplyTakeSeatBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment)
    : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
