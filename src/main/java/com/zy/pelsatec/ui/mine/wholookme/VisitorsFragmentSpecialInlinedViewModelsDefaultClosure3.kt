/*
 * Supplies the ViewModelStore of the lazily resolved owner; the first call forces ownerDelegate,
 * and later calls reuse it.
 */
package com.zy.pelsatec.ui.mine.wholookme

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// 取持有者的 ViewModelStore
class VisitorsFragmentSpecialInlinedViewModelsDefaultClosure3(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
