/*
 * Returns the result of the wrapped producer cast to ViewModelStoreOwner; a result that is not an
 * owner throws ClassCastException.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.ViewModelStoreOwner

class BaseRoomLiveFragmentSpecialInlinedViewModelsDefaultClosure(private val ownerProducer: () -> Any): () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
