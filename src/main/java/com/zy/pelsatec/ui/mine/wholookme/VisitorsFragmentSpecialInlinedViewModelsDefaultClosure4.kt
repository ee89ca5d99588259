/*
 * Resolves CreationExtras for a ViewModel: a non-null extrasProducer result first, then the
 * owner's default extras, else CreationExtras.Empty.
 */
package com.zy.pelsatec.ui.mine.wholookme

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// 优先使用 extrasProducer，其次使用持有者的默认 CreationExtras，最后为空
class VisitorsFragmentSpecialInlinedViewModelsDefaultClosure4(
    val extrasProducer: (() -> CreationExtras?)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is only resolved when the producer is missing or returns null.
        extrasProducer?.invoke()?.let { return it }
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
