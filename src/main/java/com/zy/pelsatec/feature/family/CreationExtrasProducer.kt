/*
 * Supplies CreationExtras for building a ViewModel: the caller's producer first, then the lazily
 * resolved owner's default extras, and finally CreationExtras.Empty.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class CreationExtrasProducer(private val extrasProducer: (Function0<CreationExtras>)?,
                             private val ownerDelegate:Lazy<ViewModelStoreOwner>):Function0<CreationExtras> {


    override fun invoke(): CreationExtras {
        // A null producer, or a producer that returns null, falls through to the owner.
        extrasProducer?.invoke()?.let {  return it  }
        val owner = ownerDelegate.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        }
        return owner ?: CreationExtras.Empty
    }
}
