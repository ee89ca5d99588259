/*
 * Supplies CreationExtras for a view model lookup. It returns the producer's extras when a
 * producer is given and yields non-null, and otherwise returns the activity's default extras.
 */
package com.zy.pelsatec.ui.daily

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DailyTaskCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        var extras: CreationExtras?
        if (producer != null) {
            extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        extras = activity.defaultViewModelCreationExtras
        return extras
    }
}
