/*
 * On each invoke, returns the ViewModelStore of the owner from
 * FragmentViewModelLazyKt.b(ownerDelegate), without caching the owner or the store.
 */
package com.zy.pelsatec.feature.family

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        val storeOwner = FragmentViewModelLazyKt.b(ownerDelegate)
        return storeOwner.viewModelStore
    }

}
