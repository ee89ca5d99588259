/*
 * Adapts ownerProducer into a function object; every call reruns the producer, so nothing is
 * cached here.
 */
package com.zy.pelsatec.ui.mine.wholookme

import androidx.lifecycle.ViewModelStoreOwner

// 调用 ownerProducer 获取 ViewModelStoreOwner
class VisitorsFragmentSpecialInlinedViewModelsDefaultClosure2(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
