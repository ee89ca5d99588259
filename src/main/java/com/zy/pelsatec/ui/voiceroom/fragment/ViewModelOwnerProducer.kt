/*
 * Each invoke calls ownerProducer again, so the owner is not cached here.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
