/*
 * Picks the ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner.
 */
package com.zy.pelsatec.feature.family

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the owner's default factory when it has one, and otherwise the fragment's own
        // default factory. The first call forces the lazy owner.
        return ownerDelegate.value.let { ownerProducer ->
            (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
