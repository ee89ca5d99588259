/*
 * Picks the ViewModelProvider.Factory after resolving the lazy owner: the owner's default factory
 * when it implements HasDefaultViewModelProviderFactory, otherwise the default factory of the
 * fragment passed in.
 */
package com.zy.pelsatec.redpackage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MultipleSelectFactoryProvider(val fragment: Fragment, val ownerDelegate: Lazy<ViewModelStoreOwner>): Function0<ViewModelProvider.Factory> {
    override operator fun invoke() = ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
