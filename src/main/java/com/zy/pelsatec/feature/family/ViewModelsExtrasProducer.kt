/*
 * Supplies CreationExtras for a lazily created ViewModel: the extrasProducer result when it gives
 * one, otherwise the default extras of the owner from FragmentViewModelLazyKt.b(ownerDelegate),
 * otherwise CreationExtras.Empty.
 */
package com.zy.pelsatec.feature.family

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsExtrasProducer(
    private val extrasProducer: Function0<Any?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // The cast throws if the producer returns something other than CreationExtras or null.
        val factoryPromise = extrasProducer?.invoke() as CreationExtras?
        return factoryPromise ?: let {
            val storeOwner = FragmentViewModelLazyKt.b(ownerDelegate)
            return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }

}
