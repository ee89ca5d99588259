/*
 * Returns the viewModelStore of the lazily resolved owner, which is resolved on the first invoke
 * and reused after that.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
