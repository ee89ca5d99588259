/*
 * Supplies the CreationExtras used when a ViewModel is created.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // An explicit producer wins. Otherwise the lazy owner is read, which may create it. Its
        // default extras are used, or Empty if it has no default factory.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { ownerProducer ->
            (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
