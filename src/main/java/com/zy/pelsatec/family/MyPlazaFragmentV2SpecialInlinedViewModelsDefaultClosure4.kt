/*
 * Picks the CreationExtras for a ViewModel in falling order: the given producer's result, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MyPlazaFragmentV2SpecialInlinedViewModelsDefaultClosure4 (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras>{
    override fun invoke(): CreationExtras {
        // A non-null producer always wins, and the owner is only resolved when the producer is
        // null; an owner without a default factory yields Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
