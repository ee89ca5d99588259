/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved store owner, as a zero-argument
 * function usable wherever a factory producer is expected.
 */
package com.zy.pelsatec.feature.family

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's default view model factory, falling back to the fragment's own.
class FamilyRecruitFragmentFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner at this point, so it must be resolvable whenever
        // invoke runs.
        val owner = ownerDelegate.value
        val defaultFactory: ViewModelProvider.Factory? =
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelProviderFactory
            else null

        // A null result means the owner does not implement HasDefaultViewModelProviderFactory.
        return defaultFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
