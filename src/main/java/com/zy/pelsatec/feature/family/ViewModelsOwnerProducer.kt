/*
 * Calls the untyped producer and casts its result, throwing if it is null or not a
 * ViewModelStoreOwner.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerProducer(
    private val ownerProducer: Function0<Any?>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }

}
