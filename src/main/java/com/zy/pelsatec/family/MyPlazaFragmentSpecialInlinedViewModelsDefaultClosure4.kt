/*
 * Supplies the creation extras used to build a view model, falling back step by step so that a
 * non-null value always results.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

class MyPlazaFragmentSpecialInlinedViewModelsDefaultClosure4(val extrasProducer: Function0<CreationExtras?>?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
       // The order is: the given producer's non-null result, then the owner's default extras if it
       // offers a default factory, else CreationExtras.Empty.
       return extrasProducer?.invoke() ?: ownerDelegate.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
    }
}
