/*
 * Returns the ViewModelStore of the lazily resolved owner.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyPlazaFragmentV2SpecialInlinedViewModelsDefaultClosure3 (
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore>{
    override fun invoke(): ViewModelStore {
        // Reading the Lazy value on the first call creates the owner, and later calls reuse it.
        return ownerDelegate.value.viewModelStore
    }
}
