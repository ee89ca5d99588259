/*
 * Reads the ViewModelStore from a lazily resolved owner; the first call forces the Lazy and later
 * calls reuse that owner.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class EmoticonSearchBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
