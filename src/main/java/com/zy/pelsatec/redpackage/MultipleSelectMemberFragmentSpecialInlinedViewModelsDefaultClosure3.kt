/*
 * Maps a lazily resolved owner to its ViewModelStore; the first invoke forces the Lazy, so the
 * owner is resolved only at that point.
 */
package com.zy.pelsatec.redpackage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Returns the ViewModelStore of the lazily resolved owner.
 */
class MultipleSelectMemberFragmentSpecialInlinedViewModelsDefaultClosure3(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
