/*
 * Wraps an owner-producing function so each invoke calls it again and returns its result.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.lifecycle.ViewModelStoreOwner

class SearchFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
