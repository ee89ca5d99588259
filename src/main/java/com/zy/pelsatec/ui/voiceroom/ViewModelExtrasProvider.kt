/*
 * Supplies ViewModel creation extras. It uses the producer's result when the producer exists and
 * returns non-null, and otherwise the activity's default extras.
 */
package com.zy.pelsatec.ui.voiceroom

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasProducerResult: CreationExtras? = extrasProducer?.invoke()
        return extrasProducerResult ?: activity.defaultViewModelCreationExtras
    }
}
