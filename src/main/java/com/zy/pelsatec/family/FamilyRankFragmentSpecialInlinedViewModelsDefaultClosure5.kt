/*
 * Builds the ViewModelProvider.Factory for a lazily resolved store owner. The owner is resolved on
 * each call, not at construction, and its default factory is used if it offers one.
 */
package com.zy.pelsatec.family

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FamilyRankFragmentSpecialInlinedViewModelsDefaultClosure5(
    val thisViewModels: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value triggers the lazy owner lookup here, so the owner must be available by the
        // time a factory is requested.
        val owner = ownerDelegate.value
        // Prefer the owner's default factory, fall back to the fragment's
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }

}
