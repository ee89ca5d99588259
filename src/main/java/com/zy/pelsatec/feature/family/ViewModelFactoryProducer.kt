/*
 * Picks the ViewModelProvider.Factory: the resolved owner's default factory when the owner
 * provides one, otherwise the default factory of the fragment passed in.
 */
package com.zy.pelsatec.feature.family

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
        ?: thisViewModels.defaultViewModelProviderFactory
}
