/*
 * Calls the stored producer and casts its result to ViewModelStoreOwner; a result of any other
 * type throws ClassCastException.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.ViewModelStoreOwner

public class UniversalPlazaFragmentSpecialInlinedViewModelsDefaultClosure2(
    public val `$ownerProducer`: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
    public override fun invoke(): ViewModelStoreOwner = `$ownerProducer`() as ViewModelStoreOwner
}
