/*
 * Wraps a ViewModelStoreOwner supplier and calls it again on each invocation.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
