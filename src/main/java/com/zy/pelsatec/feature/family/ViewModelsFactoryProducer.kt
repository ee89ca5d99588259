/*
 * Picks the ViewModelProvider.Factory: the owner's default factory when the owner from
 * FragmentViewModelLazyKt.b(ownerDelegate) has one, otherwise the fragment's own default factory.
 */
package com.zy.pelsatec.feature.family

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is fetched again on every invoke; nothing is cached here.
        val storeOwner = FragmentViewModelLazyKt.b(ownerDelegate)
        val factoryPromise =
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        return factoryPromise
    }

}
