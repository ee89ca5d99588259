/*
 * Supplies CreationExtras for creating ViewModels, preferring a caller-given producer.
 */
package com.zentetec.map.choose

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class LocationChooseActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A null producer selects the activity's default extras. Otherwise the producer's result
        // is used.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
