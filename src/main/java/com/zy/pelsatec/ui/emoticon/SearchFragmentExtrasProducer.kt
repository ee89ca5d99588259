/*
 * Supplies ViewModel creation extras, trying three sources in order: the passed producer first. If
 * there is none, it uses the default extras of the lazily resolved owner when that owner has a
 * default factory. Otherwise it returns CreationExtras.Empty.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SearchFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
