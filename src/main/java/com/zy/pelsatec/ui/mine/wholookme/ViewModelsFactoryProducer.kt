/*
 * Picks the ViewModelProvider.Factory for a ViewModel lookup, preferring the lazily resolved
 * owner's default factory and falling back to the fragment's own default factory.
 */
package com.zy.pelsatec.ui.mine.wholookme

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy

class ViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<@JvmSuppressWildcards Any?>
) : Function0<@JvmSuppressWildcards Any?> {
    /**
     * The declared supertype returns Any?, and this override narrows the return to
     * ViewModelProvider.Factory, which Kotlin allows.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return with(ownerDelegate.value) {
            if (this is HasDefaultViewModelProviderFactory) {
                defaultViewModelProviderFactory
            } else {
                fragment.defaultViewModelProviderFactory
            }
        }
    }
}
