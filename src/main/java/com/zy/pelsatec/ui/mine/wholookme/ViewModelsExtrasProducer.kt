/*
 * Resolves the CreationExtras for a ViewModel lookup: an explicit producer wins when it returns
 * non-null, otherwise the lazily resolved owner's default extras are used, or empty extras when
 * the owner has no default factory support.
 */
package com.zy.pelsatec.ui.mine.wholookme

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelsExtrasProducer(
    private val extrasProducer: Function0<@JvmSuppressWildcards CreationExtras?>?,
    private val ownerDelegate: Lazy<@JvmSuppressWildcards Any?>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The lazy owner is read only when the explicit producer is absent or returns null.
        return extrasProducer?.invoke() ?: with(ownerDelegate.value) {
            if (this is HasDefaultViewModelProviderFactory) {
                defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
