/*
 * Delegates each call to the wrapped producer and returns its ViewModelStoreOwner unchanged, with
 * no caching of its own.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.lifecycle.ViewModelStoreOwner

class EmoticonSearchBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
