/*
 * Supplies the ViewModelStore of the lazily resolved owner, and the first call resolves that
 * owner.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SearchFragmentStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
