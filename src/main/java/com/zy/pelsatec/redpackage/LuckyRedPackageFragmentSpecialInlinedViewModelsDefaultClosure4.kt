/*
 * Picks the CreationExtras for a ViewModel request in three steps: the caller's producer, then the
 * owner's default extras, then CreationExtras.Empty, so the result is never null.
 */
package com.zy.pelsatec.redpackage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Uses the given extras if any, else the owner's default extras, else empty extras.
 */
class LuckyRedPackageFragmentSpecialInlinedViewModelsDefaultClosure4(
    val extrasProducer: (() -> CreationExtras?)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // The safe cast yields null for owners without default extras, so they fall through to
            // Empty.
            val extras2 = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            extras2 ?: CreationExtras.Empty
        }
    }
}
