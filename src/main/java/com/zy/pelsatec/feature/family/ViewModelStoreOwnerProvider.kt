/*
 * Wraps an owner-producing function and calls it again on each invoke, with no caching.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
