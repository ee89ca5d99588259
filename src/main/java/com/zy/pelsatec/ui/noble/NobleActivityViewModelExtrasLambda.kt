/*
 * Supplies ViewModel creation extras for an activity, using the given producer when one is set and
 * otherwise the activity's defaults.
 */
package com.zy.pelsatec.ui.noble

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class NobleActivityViewModelExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
