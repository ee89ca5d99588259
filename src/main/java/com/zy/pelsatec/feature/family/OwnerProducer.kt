/*
 * Delegates to the wrapped producer on each call and returns whatever ViewModelStoreOwner it
 * yields, with no caching.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerProducer(private val ownerProducer:Function0<ViewModelStoreOwner>):Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
