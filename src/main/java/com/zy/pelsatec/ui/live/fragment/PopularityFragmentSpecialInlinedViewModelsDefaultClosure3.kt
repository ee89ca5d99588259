/*
 * Returns the ViewModelStore of a lazily resolved owner; the owner is resolved only when this
 * function is first invoked.
 */
package com.zy.pelsatec.ui.live.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** 提供 owner 的 ViewModelStore */
class PopularityFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
