/*
 * Resolves the creation extras for an activity-scoped view model: a caller-supplied producer wins,
 * otherwise the host activity's defaults are read each time this is invoked.
 */
package com.zy.pelsatec.ui.voiceroom.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies creation extras from the given producer, falling back to the host activity's defaults.
 */
public final class ActivityViewModelsDefault2(
    val extrasProducer: (() -> CreationExtras)?,
    val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        val extras = if (producer != null) {
            producer.invoke()
        } else null
        // Only a missing producer reaches the activity branch, since the producer's return type is
        // non-null; requireActivity throws IllegalStateException if the fragment is detached.
        return if (extras != null) {
            extras
        } else {
            val activity = fragment.requireActivity()
            val creationExtras = activity.defaultViewModelCreationExtras
            creationExtras
        }
    }
}
