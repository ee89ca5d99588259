/*
 * Maps a lazily resolved owner to its ViewModelStore; the first invoke forces the Lazy, so the
 * owner is resolved only at that point.
 */
package com.zy.pelsatec.redpackage

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the ViewModelStore of the lazily resolved owner.
 */
class LuckyRedPackageFragmentSpecialInlinedViewModelsDefaultClosure3(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
