/*
 * Picks creation extras in order: those from extrasProducer when it is given, else the owner's
 * default extras when it has a default factory, else CreationExtras.Empty.
 */
package com.zentetec.trtc.talk.room.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ApplyTakeSeatBottomSheetDialogFragmentSpecialInlinedViewModelsDefaultClosure4(private val extrasProducer: (() -> CreationExtras)?,
                                         private val ownerDelegate: Lazy<ViewModelStoreOwner>)
    : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The lazy owner is read only when extrasProducer is null.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
