/*
 * Returns the ViewModelStore of a lazily resolved owner. The first invoke resolves the Lazy, and
 * later calls reuse that owner.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
