/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner supplier; a result that is not an
 * owner makes the cast throw.
 */
package com.zy.pelsatec.ui.mine.wholookme

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val ownerProducer: Function0<@JvmSuppressWildcards Any?>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
