/*
 * Resolves CreationExtras for a ViewModel: an explicit extrasProducer wins; without one the lazy
 * owner is resolved and its default extras are used if it has a default factory, else
 * CreationExtras.Empty.
 */
package com.zy.pelsatec.redpackage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MultipleSelectCreationExtrasProvider(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
): Function0<CreationExtras> {
    override operator fun invoke() = extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
