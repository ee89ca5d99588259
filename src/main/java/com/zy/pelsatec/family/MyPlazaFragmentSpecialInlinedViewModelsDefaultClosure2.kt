/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so any other result type
 * throws ClassCastException.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class MyPlazaFragmentSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: Function0<*>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
