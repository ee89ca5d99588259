/*
 * Calls the owner producer and returns its result as a ViewModelStoreOwner.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.ViewModelStoreOwner

class MyPlazaFragmentV2SpecialInlinedViewModelsDefaultClosure2 (
    private val ownerProducer: () -> Any
) : Function0<ViewModelStoreOwner>{
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException if the producer returns anything else.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
