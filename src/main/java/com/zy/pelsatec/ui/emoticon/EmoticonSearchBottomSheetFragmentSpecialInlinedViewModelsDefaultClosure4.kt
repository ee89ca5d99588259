/*
 * Picks CreationExtras for a view model in a fixed order: the explicit producer's result, then the
 * owner's default extras, then an empty set.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class EmoticonSearchBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is resolved only when the producer is absent or returns null.
        val owner = ownerDelegate.value
        // An owner that lacks a default factory ends at CreationExtras.Empty, never null.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
