/*
 * Forwards to ownerProducer on every call, so the owner is produced at call time, not when built.
 */
package com.zentetec.trtc.talk.room.dialog

import androidx.lifecycle.ViewModelStoreOwner

class ApplyTakeSeatBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner)
    : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
