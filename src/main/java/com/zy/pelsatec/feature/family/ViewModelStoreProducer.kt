/*
 * Gives the ViewModelStore of the lazily resolved owner, which forces the Lazy on the first call.
 */
package com.zy.pelsatec.feature.family

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreProducer(private val ownerDelegate:Lazy<ViewModelStoreOwner>):Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore

    }
}
