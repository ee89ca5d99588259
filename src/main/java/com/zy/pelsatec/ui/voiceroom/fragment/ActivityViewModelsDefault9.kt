/*
 * Returns the host activity's default view model factory to an activity-scoped delegate, resolving
 * it afresh on each invocation.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the host activity's default view model factory.
 */
public final class ActivityViewModelsDefault9(val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException if the fragment is detached.
        val activity = fragment.requireActivity()
        val factory = activity.defaultViewModelProviderFactory
        return factory
    }
}
