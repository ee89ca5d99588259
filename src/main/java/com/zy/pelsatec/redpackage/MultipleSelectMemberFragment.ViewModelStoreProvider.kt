/*
 * Returns the owner's ViewModelStore, resolving the lazy owner delegate only when first invoked.
 */
package com.zy.pelsatec.redpackage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MultipleSelectViewModelStoreProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelStore> {
    override operator fun invoke() = ownerDelegate.value.viewModelStore
}
