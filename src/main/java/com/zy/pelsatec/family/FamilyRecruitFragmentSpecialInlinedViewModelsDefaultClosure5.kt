/*
 * Supplies the ViewModelProvider.Factory for a lazily produced ViewModelStoreOwner. It uses the
 * owner's own default factory when the owner offers one, and falls back to the fragment's.
 */
package com.zy.pelsatec.family

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FamilyRecruitFragmentSpecialInlinedViewModelsDefaultClosure5(
    val fragment: Fragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner on each invoke, not at construction.
        val owner = ownerProducer.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
