package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Supplies the host activity's [ViewModelStore] to an activity-scoped view model delegate.
 */
public final class ActivityViewModelsDefault1(val fragment: Fragment) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when the store
     * is first requested.
     */
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        val viewModelStore = activity.viewModelStore
        return viewModelStore
    }
}
