/*
 * Supplies ViewModel creation extras for an activity: the given producer's result when one is
 * passed, otherwise the activity's default creation extras.
 */
package com.zy.pelsatec.ui.emoticon

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class EmoticonActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
