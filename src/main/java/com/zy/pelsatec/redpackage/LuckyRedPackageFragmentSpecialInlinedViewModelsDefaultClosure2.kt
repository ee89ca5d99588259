/*
 * Wraps an owner producer as a function object that returns whatever ViewModelStoreOwner the
 * producer yields on every call, without caching it.
 */
package com.zy.pelsatec.redpackage

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the ViewModelStoreOwner from the owner producer.
 */
class LuckyRedPackageFragmentSpecialInlinedViewModelsDefaultClosure2(
    val ownerProducer: () -> ViewModelStoreOwner
) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
