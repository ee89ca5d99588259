/*
 * Picks the creation extras for a view model request. A non-null result from the extras producer
 * wins; otherwise an owner implementing HasDefaultViewModelProviderFactory supplies its default
 * extras, and any other owner gets CreationExtras.Empty.
 */
package com.zy.pelsatec.family

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class UniversalPlazaFragmentSpecialInlinedViewModelsDefaultClosure4(
    public val `$extrasProducer`: Function0<CreationExtras?>?,
    public val `$owner$delegate`: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        `$extrasProducer`?.invoke()?.let { return it }
        return `$owner$delegate`.value.let { owner ->
          when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras ?: CreationExtras.Empty
            else -> CreationExtras.Empty
          }
        }
    }
}
